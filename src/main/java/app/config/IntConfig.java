package app.config;

import app.ui.screens.StringDecoder;

public class IntConfig {
    public static int firstIntValue;
    public static int secondIntValue;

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
        firstIntValue = 0;
        secondIntValue = 1;
    }

    public static String getDecodedString() {
        return StringDecoder.decode("", "");
    }
}
