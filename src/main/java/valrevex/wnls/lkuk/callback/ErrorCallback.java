package valrevex.wnls.lkuk.callback;

/**
 * Receives an AdErrors value that describes an ad failure.
 */
public interface ErrorCallback {
    void handleError(AdErrors error);
}
