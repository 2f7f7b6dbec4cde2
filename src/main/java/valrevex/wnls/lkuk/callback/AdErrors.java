package valrevex.wnls.lkuk.callback;

import app.data.AdItem;

/**
 * Immutable error value that names its kind as text and carries the AdItem involved. The private
 * constructor limits the kinds to those the two factories create, noQueryInfoError and
 * notLoadedError.
 */
public class AdErrors {
    public final String type;
    public final AdItem adItem;

    private AdErrors(String type, AdItem adItem) {
        this.type = type;
        this.adItem = adItem;
    }

    public static AdErrors noQueryInfoError(AdItem adItem) {
        return new AdErrors("noQueryInfoError", adItem);
    }

    public static AdErrors notLoadedError(AdItem adItem) {
        return new AdErrors("notLoadedError", adItem);
    }
}
