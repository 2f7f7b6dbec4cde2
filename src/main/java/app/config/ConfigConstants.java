package app.config;

import app.ui.screens.StringDecoder;

public class ConfigConstants {
    public static boolean whitePackage;
    public static final long appSecretId;
    public static final long appSecretInfo1;
    public static final long appSecretInfo2;
    public static final long appSecretInfo3;
    public static final long appSecretInfo4;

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
        whitePackage = false;
        appSecretId = Long.parseLong(StringDecoder.decode("", "").replaceFirst("^$", "0"));
        appSecretInfo1 = Long.parseLong(StringDecoder.decode("", "").replaceFirst("^$", "0"));
        appSecretInfo2 = Long.parseLong(StringDecoder.decode("", "").replaceFirst("^$", "0"));
        appSecretInfo3 = Long.parseLong(StringDecoder.decode("", "").replaceFirst("^$", "0"));
        appSecretInfo4 = Long.parseLong(StringDecoder.decode("", "").replaceFirst("^$", "0"));
    }
}
