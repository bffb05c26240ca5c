// Stand-in for the rate-me library's timer: counts the app's starts and tells when to ask for a rating.
package com.androidsx.rateme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class RateMeDialogTimer {
    public static void onStart(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("rateme", Context.MODE_PRIVATE);
        prefs.edit().putInt("starts", prefs.getInt("starts", 0) + 1).apply();
    }

    public static boolean shouldShowRateDialog(Context context, int installDays, int launchTimes) {
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return context.getSharedPreferences("rateme", Context.MODE_PRIVATE).getInt("starts", 0) >= launchTimes
                && System.currentTimeMillis() - installed >= installDays * 86400000L;
    }
}
