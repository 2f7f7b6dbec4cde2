// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here.
// Only the members this project calls: the query info and ad string an ad request is built with.
package com.google.android.gms.ads.query;

public class AdInfo {
    private final QueryInfo queryInfo;
    private final String adString;

    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
