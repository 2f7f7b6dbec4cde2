package valrevex.wnls.lkuk.reactivestreams;

public interface Subscription {
    void request(long n);
    void cancel();
}
