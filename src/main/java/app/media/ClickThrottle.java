/*
 * Throttles rapid repeat calls, using one static timestamp shared by all callers.
 */
package app.media;

public class ClickThrottle {

    public static long lastCallTime = 0; // Время последнего вызова метода
    public static int thresholdMs = 400; // Пороговое значение в мс

    public static boolean checkThrottle() {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastCallTime;

        boolean isThrottled = timeDiff <= thresholdMs;
        // Updated even when throttled, so calls 300 ms apart keep returning true indefinitely.
        lastCallTime = currentTime;

        return isThrottled;
    }
}
