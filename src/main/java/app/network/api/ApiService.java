package app.network.api;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ApiService {

    @POST(".")
    Observable<ResponseBody> postForm(@HeaderMap Map<String,String> headers, @Body RequestBody data);
}
