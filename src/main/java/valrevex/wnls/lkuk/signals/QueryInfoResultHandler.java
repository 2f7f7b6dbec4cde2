package valrevex.wnls.lkuk.signals;

import valrevex.wnls.lkuk.callback.SignalCallback;

/**
 * Adapts the untyped QueryInfoListener to three receivers. On success it casts the query info to T
 * and hands it to the QueryCallback, then notifies the SignalCallback and finally the
 * SignalListener. On failure only the SignalCallback and the SignalListener get the message. All
 * three fields must be non-null, or the matching call throws.
 */
public class QueryInfoResultHandler<T> implements QueryInfoListener {
    public SignalCallback signalCallback;
    public QueryCallback<T> queryCallback;
    public SignalListener signalListener;

    public QueryInfoResultHandler(SignalCallback signalCallback, QueryCallback<T> queryCallback,
                                  SignalListener signalListener) {
        this.signalCallback = signalCallback;
        this.queryCallback = queryCallback;
        this.signalListener = signalListener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(String placementId, Object queryInfo) {
        // The cast is unchecked, so a wrongly typed value fails only where the receiver uses it as
        // T.
        queryCallback.onQueryResult(placementId, (T) queryInfo);
        signalCallback.onSuccess(placementId);
        signalListener.onSignalsCollected();
    }

    @Override
    public void onFailure(String errorMessage) {
        signalCallback.onFailure(errorMessage);
        signalListener.onSignalsCollectionFailed(errorMessage);
    }
}
