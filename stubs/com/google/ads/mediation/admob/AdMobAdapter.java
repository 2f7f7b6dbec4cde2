// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not served here.
// This project only names the class (as the key of an AdRequest's network extras bundle).
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
