/*
 * Static helpers that write messages to logcat under one fixed tag and show them as long toasts,
 * plus an error-report hook and message-sink methods whose bodies are empty, so calling those has
 * no effect.
 */
package com.norlero.imageresizer.utility;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class MessageUtil {
    public static void logD(String message) {
        Log.d("#PhotoResizer", message);
    }

    /**
     * Uses Toast.LENGTH_LONG, the same duration as showLongToast; Toast.makeText needs a thread
     * with a Looper, normally the main thread.
     */
    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Logs at error level with a fixed prefix, then passes the message, prefixed with "Error: ",
     * to reportError.
     */
    public static void logError(String message, Context context) {
        Log.e("#PhotoResizer", "**** App Error: " + message);
        reportError("Error: " + message, context);
    }

    public static void reportError(String message, Context context) {

    }

    public static class MessageSinks {

        public static void handleInfo(String message) {
        }

        public static void handleDetail(String message) {
        }

        public static void handleProgress(String message) {
        }

        public static void handleSuccess(String message) {
        }

        public static void handleFailure(String message) {
        }

        public static void handleNotice(String message) {
        }

        public static void handleWarning(String message) {
        }

        public static void handleTrace(String message) {
        }

        public static void handleAlert(String message) {
        }

        public static void handleDebug(String message) {
        }
    }
}
