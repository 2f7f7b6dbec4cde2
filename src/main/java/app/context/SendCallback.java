package app.context;

import com.fensavio.game.response.ParamResponse;
import com.fensavio.game.response.ZeusResponse;
import com.fensavio.game.window.LoadingWindow;
import com.fensavio.game.window.NetErrorWindow;

import java.util.Map;

import okhttp3.ResponseBody;

import app.network.api.ParsingObserver;
import io.reactivex.disposables.Disposable;
import app.util.Logger;
import app.ui.screens.StringDecoder;

/**
 * 请求回调
 */
public class SendCallback extends ParsingObserver<ResponseBody> {
    public final boolean isSilent;
    public final ParsingObserver callback;
    public final Map params;
    public final String encryptedBody;

    public SendCallback(boolean isSilent, ParsingObserver callback, Map params, String encryptedBody) {
        this.isSilent = isSilent;
        this.callback = callback;
        this.params = params;
        this.encryptedBody = encryptedBody;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        if (isSilent) {
            LoadingWindow.dismissWindow();
            RewardBridge.flushPendingCounts();
        }

        if (callback != null) {
            try {
                // 响应体只能读取一次
                String responseText = responseBody.string();
                Object data = callback.parseBody(responseText, callback);
                if (data == null) {
                    callback.onError(new Exception(StringDecoder.decode("", "") + responseText));
                    return;
                }

                int code = 0;
                String msg = "";
                if (data instanceof ParamResponse) {
                    code = ((ParamResponse) data).getResCode();
                    msg = ((ParamResponse) data).getMsg();
                } else if (data instanceof ZeusResponse) {
                    code = ((ZeusResponse) data).getResCode();
                    msg = ((ZeusResponse) data).getMsg();
                }

                if (code != 0) {
                    callback.onError(new Exception(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + msg));
                } else {
                    callback.onNext(data);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                callback.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.log(e.getMessage());

        if (!isSilent) {
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }

        LoadingWindow.dismissWindow();
        AppPrefs.incrementStartCount();

        NetErrorWindow.showWindow(new RetryCallback(this));
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (callback != null) {
            try {
                callback.onSubscribe(d);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
