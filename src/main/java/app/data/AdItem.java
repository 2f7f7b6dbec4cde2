package app.data;

/**
 * Pairs an ad string with its ad unit id. Both fields are public and mutable, so the getters
 * return whatever was last assigned.
 */
public class AdItem {
    public String adString;
    public String adUnitId;

    public AdItem(String adString, String adUnitId) {
        this.adString = adString;
        this.adUnitId = adUnitId;
    }

    public String getAdString() {
        return adString;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
