// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here.
// Only the members this project calls.
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.query.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    private final AdInfo adInfo;
    private final String requestAgent;
    private final Map<Class<?>, Bundle> networkExtras;
    private final String adString;

    private AdRequest(Builder builder) {
        this.adInfo = builder.adInfo;
        this.requestAgent = builder.requestAgent;
        this.networkExtras = builder.networkExtras;
        this.adString = builder.adString;
    }

    public static class Builder {
        private AdInfo adInfo;
        private String requestAgent;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private String adString;

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
