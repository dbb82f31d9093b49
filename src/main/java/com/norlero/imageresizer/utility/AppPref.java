/*
 * Every getter and setter opens the same private preferences file, so a value written by one call
 * is read back by later calls, and a key never written reads as false. Setters use apply, which
 * changes the in-memory value at once and writes it to disk in the background.
 */
package com.norlero.imageresizer.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's flags, kept in SharedPreferences: ad-free purchase, rating asked, rating action taken.
 */
public class AppPref {
    /**
     * These strings are the keys stored on disk; renaming one makes its saved value read as false.
     */
    private static final String IS_ADFREE = "IsAdfree";
    private static final String IS_RATE_US = "IsRateUS";
    private static final String IS_RATE_US_ACTION = "IsRateUsAction";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
    }

    public static boolean getIsAdfree(Context context) {
        return getPref(context).getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean value) {
        getPref(context).edit().putBoolean(IS_ADFREE, value).apply();
    }

    public static boolean IsRateUS(Context context) {
        return getPref(context).getBoolean(IS_RATE_US, false);
    }

    public static void setIsRateUS(Context context, boolean value) {
        getPref(context).edit().putBoolean(IS_RATE_US, value).apply();
    }

    public static boolean getIsRateUsAction(Context context) {
        return getPref(context).getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setIsRateUsAction(Context context, boolean value) {
        getPref(context).edit().putBoolean(IS_RATE_US_ACTION, value).apply();
    }
}
