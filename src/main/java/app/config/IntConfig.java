package app.config;

import app.ui.screens.StringDecoder;

public class IntConfig {
    public static int failureType;
    public static int successType;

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
        failureType = 0;
        successType = 1;
    }

    public static String getServerAddress() {
        return StringDecoder.decode("", "");
    }
}
