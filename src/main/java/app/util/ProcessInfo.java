package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import app.context.CurrentActivityTracker;

/**
 * Finds this process's name by matching Process.myPid against ActivityManager's running processes.
 * The process counts as the main one when that name equals the package name.
 */
public class ProcessInfo {

    public static String getProcessName() {
        ActivityManager am = (ActivityManager) CurrentActivityTracker.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        // Null when no entry matches; isMainProcess then returns false, because equals(null) is
        // false.
        return null;
    }

    public static boolean isMainProcess() {
        return CurrentActivityTracker.getApplication().getPackageName().equals(getProcessName());
    }
}
