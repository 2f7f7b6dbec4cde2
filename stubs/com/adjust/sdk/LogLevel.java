package com.adjust.sdk;

// Stand-in for the Adjust SDK's LogLevel (not served here): the level the app sets.
public enum LogLevel {
    /**
     * Only ERROR here; Adjust's LogLevel has more levels.
     */
    ERROR
}
