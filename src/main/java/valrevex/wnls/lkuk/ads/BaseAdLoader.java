package valrevex.wnls.lkuk.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

import valrevex.wnls.lkuk.callback.AdErrors;
import valrevex.wnls.lkuk.callback.ErrorCallback;
import app.data.ActivityDisplayer;
import app.data.AdItem;
import app.data.EmptyMarker;

public abstract class BaseAdLoader<T> implements ActivityDisplayer {
    public Context context;
    public AdItem adConfig;
    public ErrorCallback errorCallback;
    public QueryInfo queryInfo;
    public T ad;
    public AdLoadListener listener;

    public BaseAdLoader(Context context, AdItem adConfig, QueryInfo queryInfo, ErrorCallback errorCallback) {
        this.context = context;
        this.adConfig = adConfig;
        this.queryInfo = queryInfo;
        this.errorCallback = errorCallback;
    }

    public void load(EmptyMarker marker) {
        if (queryInfo != null) {
            AdInfo adInfo = new AdInfo(queryInfo, adConfig.getAdString());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
            listener.onAdLoaded(marker);
            loadAd(adRequest, marker);
        } else {
            errorCallback.handleError(AdErrors.noQueryInfoError(adConfig));
        }
    }

    public abstract void loadAd(AdRequest adRequest, EmptyMarker marker);
}
