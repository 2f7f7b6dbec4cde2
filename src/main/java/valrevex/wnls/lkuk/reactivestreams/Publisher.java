package valrevex.wnls.lkuk.reactivestreams;

public interface Publisher<T> {
    void abonare(Subscriber<? super T> subscriber);
}
