package app.config;

import app.ui.screens.StringDecoder;

public class ConfigConstants {
    public static boolean enabled;
    public static final long firstLongValue;
    public static final long secondLongValue;
    public static final long thirdLongValue;
    public static final long fourthLongValue;
    public static final long fifthLongValue;

    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        enabled = false;
        firstLongValue = Long.parseLong(StringDecoder.decode("", ""));
        secondLongValue = Long.parseLong(StringDecoder.decode("", ""));
        thirdLongValue = Long.parseLong(StringDecoder.decode("", ""));
        fourthLongValue = Long.parseLong(StringDecoder.decode("", ""));
        fifthLongValue = Long.parseLong(StringDecoder.decode("", ""));
    }
}
