package valrevex.wnls.lkuk.signals;

/**
 * Untyped listener: gets a placement id with query info on success, or a message on failure.
 */
public interface QueryInfoListener {
    void onSuccess(String placementId, Object queryInfo);

    void onFailure(String errorMessage);
}
