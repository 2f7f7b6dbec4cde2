package valrevex.wnls.lkuk.scar;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import valrevex.wnls.lkuk.signals.QueryInfoListener;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

    public QueryInfoCallback(String placementId, QueryInfoListener listener) {
    }
}
