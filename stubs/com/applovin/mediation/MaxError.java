package com.applovin.mediation;

// Stand-in for AppLovin's MaxError (not served here): what describeError reads; loads never fail here.
public interface MaxError {
    int getCode();

    String getMessage();

    int getMediatedNetworkErrorCode();

    String getMediatedNetworkErrorMessage();

    MaxAdWaterfallInfo getWaterfall();
}
