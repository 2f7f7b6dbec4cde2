package app.util;

/**
 * Holds one public static session flag, which is false until setSessionActive changes it.
 */
public class SessionManager {

    public static boolean sessionActive;

    public static void setSessionActive(boolean active) {
        sessionActive = active;
    }
}
