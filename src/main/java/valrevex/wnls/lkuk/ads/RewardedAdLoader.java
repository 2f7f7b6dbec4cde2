package valrevex.wnls.lkuk.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import valrevex.wnls.lkuk.callback.AdErrors;
import valrevex.wnls.lkuk.callback.Callback;
import valrevex.wnls.lkuk.callback.ErrorCallback;
import app.data.AdItem;
import app.data.EmptyMarker;

public class RewardedAdLoader extends BaseAdLoader<RewardedAd> {
    public RewardedAdLoader(Context context, QueryInfo queryInfo, AdItem adConfig,
                            ErrorCallback errorCallback, Callback callback) {
        super(context, adConfig, queryInfo, errorCallback);
        listener = new RewardedCallbacks(callback, this);
    }

    @Override
    public void loadAd(AdRequest adRequest, EmptyMarker marker) {
        RewardedAd.load(context, adConfig.getAdUnitId(), adRequest,
                ((RewardedCallbacks) listener).getLoadCallback());
    }

    @Override
    public void show(Activity activity) {
        if (ad != null) {
            ad.show(activity, ((RewardedCallbacks) listener).getRewardListener());
        } else {
            errorCallback.handleError(AdErrors.notLoadedError(adConfig));
        }
    }
}
