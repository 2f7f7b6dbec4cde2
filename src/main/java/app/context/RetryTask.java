package app.context;

public class RetryTask implements Runnable {
    public final RetryCallback retryCallback;

    public RetryTask(RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void run() {
        RequestSender.doRequest(
                retryCallback.sendCallback.params,
                retryCallback.sendCallback.encryptedBody,
                retryCallback.sendCallback.callback,
                retryCallback.sendCallback.isSilent
        );
    }
}
