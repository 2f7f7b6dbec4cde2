package valrevex.wnls.lkuk.reactivestreams;

public interface Subscriber<T> {
    void onSubscribe(Subscription sub);

    void onNext(T val);

    void onError(Throwable e);

    void onComplete();
}
