package app.context;

import com.fensavio.game.window.LoadingWindow;
import com.fensavio.game.window.NetErrorWindow;

import app.util.TaskRunner;

/**
 * 重试回调
 */
public class RetryCallback implements NetErrorWindow.RetryListener {
    public final SendCallback sendCallback;

    public RetryCallback(SendCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    @Override
    public void onRetry() {
        AppPrefs.incrementVisitCount();

        NetErrorWindow.dismissWindow();
        LoadingWindow.showWindow();

        // 重试发送
        TaskRunner.getHandler().postDelayed(new RetryTask(this), 1000);
    }
}
