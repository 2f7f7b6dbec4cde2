package app.ui.screens.constants;

import app.ui.screens.StringDecoder;

/**
 * Holds one decoded key string, built once when the class loads.
 */
public class ReportKeys {
    public static final String elapsedTimeKey = StringDecoder.decode("", "");
}
