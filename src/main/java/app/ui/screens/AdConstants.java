package app.ui.screens;

/**
 * Holds a global on/off flag that is off by default, plus a decoded preference key.
 */
public class AdConstants {
    public static boolean globalSwitch = false;
    public static final String prefKey = StringDecoder.decode("", "");
}
