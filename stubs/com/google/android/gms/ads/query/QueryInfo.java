// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here.
// Only the members this project calls. generate answers its callback's onSuccess at once with a QueryInfo.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final AdFormat adFormat;
    private final AdRequest adRequest;

    private QueryInfo(AdFormat adFormat, AdRequest adRequest) {
        this.adFormat = adFormat;
        this.adRequest = adRequest;
    }

    public static void generate(Context context, AdFormat adFormat, AdRequest adRequest,
                                QueryInfoGenerationCallback callback) {
        // Always succeeds at once; the real generation is asynchronous.
        callback.onSuccess(new QueryInfo(adFormat, adRequest));
    }
}
