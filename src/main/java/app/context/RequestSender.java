package app.context;

import java.util.Map;

import app.network.api.ApiClient;
import app.network.api.ParsingObserver;
import app.network.api.RequestBodies;
import app.media.CryptoUtils;
import app.util.JsonHelper;
import app.util.Logger;

/**
 * 请求发送器：加密、发起请求、回调处理
 */
public class RequestSender {

    /**
     * 发送请求（自动添加调试信息参数）
     */
    public static <T> void send(Object requestData, ParsingObserver<T> callback, boolean isSilent) {
        Map<String, String> params = RewardBridge.createDebugInfo();
        sendWithParams(params, requestData, callback, isSilent);
    }

    public static <T> void send(Object requestData, ParsingObserver<T> callback) {
        send(requestData, callback, false);
    }

    /**
     * 发送请求（指定参数）
     */
    public static <T> void sendWithParams(Map<String, String> params, Object requestData, ParsingObserver<T> callback, boolean isSilent) {
        String body;

        if (requestData instanceof String) {
            body = (String) requestData;
            Logger.log(body);
        } else {
            String json = JsonHelper.toJson(requestData);
            Logger.log(json);
            body = CryptoUtils.encryptString(json);
            Logger.log(body);
        }

        doRequest(params, body, callback, isSilent);
    }

    /**
     * 执行网络请求
     */
    public static <T> void doRequest(Map<String, String> params, String encryptedBody,
                                      final ParsingObserver<T> callback, final boolean isSilent) {
        try {
            ApiClient.getInstance().post(params, RequestBodies.toRequestBody(encryptedBody),
                    new SendCallback(isSilent, callback, params, encryptedBody));
        } catch (Throwable e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}
