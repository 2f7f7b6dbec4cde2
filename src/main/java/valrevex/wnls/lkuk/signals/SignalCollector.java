/*
 * Reports an unsupported or failed signal collection by passing the same message first to the
 * caller's callback and then to the listener.
 */
package valrevex.wnls.lkuk.signals;

import valrevex.wnls.lkuk.callback.SignalCallback;

public class SignalCollector {
    public void reportUnsupported(String message, SignalCallback signalCallback,
                                  SignalListener signalListener) {
        signalCallback.onFailure(message);
        signalListener.onSignalsCollectionFailed(message);
    }
}
