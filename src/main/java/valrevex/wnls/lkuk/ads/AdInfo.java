package valrevex.wnls.lkuk.ads;

import android.os.Bundle;

/**
 * Pairs a request agent string with a Bundle of extras. The fields are public and mutable, and the
 * constructor stores the Bundle reference as passed, without copying it.
 */
public class AdInfo {
    public String requestAgent;
    public Bundle extrasBundle;

    public AdInfo(String requestAgent, Bundle extrasBundle) {
        this.requestAgent = requestAgent;
        this.extrasBundle = extrasBundle;
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public Bundle getExtrasBundle() {
        return extrasBundle;
    }
}
