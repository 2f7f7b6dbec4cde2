package valrevex.wnls.lkuk.scar;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import valrevex.wnls.lkuk.callback.SignalCallback;
import valrevex.wnls.lkuk.signals.QueryCallback;
import valrevex.wnls.lkuk.signals.QueryInfoResultHandler;
import valrevex.wnls.lkuk.signals.SignalCollector;
import valrevex.wnls.lkuk.signals.SignalCollectorApi;
import valrevex.wnls.lkuk.signals.SignalListener;

public class ScarSignalCollector extends SignalCollector implements SignalCollectorApi {

    public QueryCallback<QueryInfo> callback = null;

    public ScarSignalCollector(QueryCallback<QueryInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void collect(
            Context context,
            boolean isInterstitial,
            SignalCallback signalCallback,
            SignalListener signalListener) {
        // GMA v2000 - SCAR signal retrieval without a placementId not relevant
        reportUnsupported(
                "GMA v2000 - SCAR signal retrieval without a placementId not relevant",
                signalCallback,
                signalListener);
    }

    @Override
    public void collectWithPlacement(
            Context context,
            String placementId,
            boolean isInterstitial,
            SignalCallback signalCallback,
            SignalListener signalListener) {
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryInfo.generate(
                context,
                isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                adRequest,
                new QueryInfoCallback(
                        placementId,
                        new QueryInfoResultHandler<>(signalCallback, callback, signalListener)));
    }


}
