package valrevex.wnls.lkuk.scar;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import valrevex.wnls.lkuk.signals.QueryInfoListener;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public String placementId;
    public QueryInfoListener listener;

    public QueryInfoCallback(String placementId, QueryInfoListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        listener.onSuccess(placementId, queryInfo);
    }

    @Override
    public void onFailure(String errorMessage) {
        listener.onFailure(errorMessage);
    }
}
