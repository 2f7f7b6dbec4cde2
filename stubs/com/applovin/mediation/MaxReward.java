package com.applovin.mediation;

// Stand-in for AppLovin's MaxReward (not served here): handed to onUserRewarded.
public class MaxReward {
}
