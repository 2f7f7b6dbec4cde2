/*
 * Receives the outcome of a signal collection: success carries no data, failure carries a message.
 */
package valrevex.wnls.lkuk.signals;

public interface SignalListener {
    void onSignalsCollected();

    void onSignalsCollectionFailed(String errorMessage);
}
