package valrevex.wnls.lkuk.callback;

public interface Callback extends AdCallback {
    void onUserEarnedReward();
}
