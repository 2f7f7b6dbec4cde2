package valrevex.wnls.lkuk.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

import valrevex.wnls.lkuk.callback.AdCallback;
import valrevex.wnls.lkuk.callback.AdErrors;
import valrevex.wnls.lkuk.callback.ErrorCallback;
import app.data.AdItem;
import app.data.EmptyMarker;

public class InterstitialAdLoader extends BaseAdLoader<InterstitialAd> {
    public InterstitialAdLoader(Context context, QueryInfo queryInfo, AdItem adConfig,
                                ErrorCallback errorCallback, AdCallback adCallback) {
        super(context, adConfig, queryInfo, errorCallback);
        listener = new InterstitialCallbacks(adCallback, this);
    }

    @Override
    public void loadAd(AdRequest adRequest, EmptyMarker marker) {
        InterstitialAd.load(context, adConfig.getAdUnitId(), adRequest,
                ((InterstitialCallbacks) listener).getLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        if (ad != null) {
            ad.show(activity);
        } else {
            errorCallback.handleError(AdErrors.notLoadedError(adConfig));
        }
    }
}
