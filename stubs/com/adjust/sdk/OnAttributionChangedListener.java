package com.adjust.sdk;

// Stand-in for the Adjust SDK's OnAttributionChangedListener (not served here): AdjustTracker implements it.
public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
