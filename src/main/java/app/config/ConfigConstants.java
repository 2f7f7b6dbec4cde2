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
        firstLongValue = Long.parseLong(StringDecoder.decode("", "").replaceFirst("^$", "0"));
        secondLongValue = Long.parseLong(StringDecoder.decode("", "").replaceFirst("^$", "0"));
        thirdLongValue = Long.parseLong(StringDecoder.decode("", "").replaceFirst("^$", "0"));
        fourthLongValue = Long.parseLong(StringDecoder.decode("", "").replaceFirst("^$", "0"));
        fifthLongValue = Long.parseLong(StringDecoder.decode("", "").replaceFirst("^$", "0"));
    }
}
