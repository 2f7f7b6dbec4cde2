package com.applovin.mediation;

import android.os.Bundle;

// Stand-in for AppLovin's MaxNetworkResponseInfo (not served here): what describeError reads.
public interface MaxNetworkResponseInfo {
    String getMediatedNetwork();

    long getLatencyMillis();

    Bundle getCredentials();

    MaxError getError();
}
