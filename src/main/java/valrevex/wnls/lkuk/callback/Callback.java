package valrevex.wnls.lkuk.callback;

public interface Callback {
}
