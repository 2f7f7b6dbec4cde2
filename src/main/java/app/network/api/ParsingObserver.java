package app.network.api;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.util.JsonHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ParsingObserver<T> implements Observer<T> {

    @SuppressWarnings("unchecked")
    public T parseBody(String body, ParsingObserver<T> observer) {
        try {
            Class<? > cls = observer.getClass();
            ParameterizedType type = (ParameterizedType) cls.getGenericSuperclass();
            if (type != null) {
                Type[] typeArguments = type.getActualTypeArguments();
                Type clazz = typeArguments[0];
                if (clazz == String.class) {
                    return (T) body;
                } else {
                    return JsonHelper.fromJson(body, clazz);
                }
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return null;
    }

    @Override
    public void onSubscribe(Disposable s) {}

    @Override
    public void onNext(T t) {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
