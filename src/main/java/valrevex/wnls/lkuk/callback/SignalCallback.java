package valrevex.wnls.lkuk.callback;

/**
 * Reports success with a placement id, or failure with an error message.
 */
public interface SignalCallback {
    void onSuccess(String placementId);

    void onFailure(String errorMessage);
}
