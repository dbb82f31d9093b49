package com.norlero.imageresizer.utility;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class MessageUtil {
    /**
     * Every message uses the "#PhotoResizer" tag, so one logcat filter shows all app output.
     */
    public static void logD(String str) {
        Log.d("#PhotoResizer", str);
    }

    public static void showToast(String str, Context context) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(String str, Context context) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

    /**
     * The text is logged with a "**** App Error:" prefix, then passed on with an "Error:" prefix.
     */
    public static void logError(String str, Context context) {
        Log.e("#PhotoResizer", "**** App Error: " + str);
        reportError("Error: " + str, context);
    }

    public static void reportError(String str, Context context) {

    }

    public static class MessageSinks {

        public static void handleInfo(String str) {
        }

        public static void handleDetail(String str) {
        }

        public static void handleProgress(String str) {
        }

        public static void handleSuccess(String str) {
        }

        public static void handleFailure(String str) {
        }

        public static void handleNotice(String str) {
        }

        public static void handleWarning(String str) {
        }

        public static void handleTrace(String str) {
        }

        public static void handleAlert(String str) {
        }

        public static void handleDebug(String str) {
        }
    }
}
