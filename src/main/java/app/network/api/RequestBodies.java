package app.network.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.ui.screens.StringDecoder;
import app.util.JsonHelper;

public class RequestBodies {

    public static <T> RequestBody toRequestBody(T data) {
        if (data == null) {
            return null;
        }

        String json = data instanceof String ? (String) data : JsonHelper.toJson(data);
        return RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), json);
    }
}
