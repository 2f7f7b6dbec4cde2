package app.network.api;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.config.IntConfig;
import app.ui.screens.StringDecoder;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApiClient {

    static {
        // Return value is discarded
        StringDecoder.decode("", "");
    }

    public static String baseUrl = IntConfig.getServerAddress();

    public static int connectTimeout = 60;
    public static int readTimeout = 60;
    public static int writeTimeout = 60;

    public ApiService service;

    public static volatile ApiClient instance;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    ApiClient client = new ApiClient();
                    client.createService();
                    instance = client;
                }
            }
        }
        return instance;
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void createService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createHttpClient(connectTimeout, readTimeout, writeTimeout))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        service = retrofit.create(ApiService.class);
    }

    public final OkHttpClient createHttpClient(int connectTimeout, int readTimeout, int writeTimeout) {
        return new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void post(Map<String,String> headers, RequestBody data, Observer<ResponseBody> callback) {
        service.postForm(headers, data)
                .compose(applySchedulers())
                .subscribe(callback);
    }
}
