package app.ui.screens;

/**
 * Stand-in for the decoder of the code's hidden strings. It decodes nothing: every call hands back its
 * first argument unchanged, so every hidden value is the empty string.
 */
public class StringDecoder {

    /**
     * The key argument is never read.
     */
    public static String decode(String value, String key) {
        return value;
    }
}
