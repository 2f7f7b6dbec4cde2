package valrevex.wnls.lkuk.reactivestreams;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
