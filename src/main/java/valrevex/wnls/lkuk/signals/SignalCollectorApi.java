/*
 * Contract for gathering signals and reporting the outcome through a SignalCallback and a
 * SignalListener, either with no placement or for a given placement id.
 */
package valrevex.wnls.lkuk.signals;

import android.content.Context;

import valrevex.wnls.lkuk.callback.SignalCallback;

public interface SignalCollectorApi {
    void collect(Context context, boolean isInterstitial, SignalCallback signalCallback,
                 SignalListener signalListener);

    /**
     * In ScarSignalCollector this variant reports success for the given id, while collect, which
     * has no placement, reports failure.
     */
    void collectWithPlacement(Context context, String placementId, boolean isInterstitial,
                              SignalCallback signalCallback, SignalListener signalListener);
}
