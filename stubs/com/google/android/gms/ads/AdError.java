// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here.
// Only the type is named by this project; the stand-in's loads and shows never fail.
package com.google.android.gms.ads;

public class AdError {
}
