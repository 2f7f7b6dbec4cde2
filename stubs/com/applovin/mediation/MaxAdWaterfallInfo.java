package com.applovin.mediation;

import java.util.List;

// Stand-in for AppLovin's MaxAdWaterfallInfo (not served here): what describeError reads.
public interface MaxAdWaterfallInfo {
    String getName();

    String getTestName();

    long getLatencyMillis();

    List<MaxNetworkResponseInfo> getNetworkResponses();
}
