package valrevex.wnls.lkuk.signals;

/**
 * Receives a placement id together with its typed query info.
 */
public interface QueryCallback<T> {
    void onQueryResult(String placementId, T queryInfo);
}
