package com.applovin.mediation;

// Stand-in for AppLovin's MaxAd (not served here): an ad of an ad unit; no network serves it, so it
// has no network name or placement and earns no revenue.
public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Null here; the real SDK names the serving network.
     */
    public String getNetworkName() {
        return null;
    }

    public String getNetworkPlacement() {
        return null;
    }

    public double getRevenue() {
        return 0;
    }

    public String getRevenuePrecision() {
        return null;
    }
}
