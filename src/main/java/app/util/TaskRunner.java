package app.util;

import android.os.Handler;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Runs a task's call() off the main thread and hands its result to onResult on the main thread.
 */
public class TaskRunner {

    public interface TaskCallback<T> {
        /**
         * Runs on a pooled background thread and may throw.
         */
        T call() throws Throwable;

        void onResult(T result);
    }

    public static Handler getHandler() {
        return ThreadUtils.getMainHandler();
    }

    public static <T> void execute(final TaskCallback<T> callback) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<T>() {
            @Override
            public T doInBackground() throws Throwable {
                // A throw from call() means onResult is never invoked.
                return callback.call();
            }

            @Override
            public void onSuccess(T result) {
                callback.onResult(result);
            }
        });
    }
}
