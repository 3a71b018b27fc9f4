/*
 * Thin pass-throughs to android.util.Log at verbose, debug, info, error and warning levels; only
 * the warning method also takes a Throwable, whose stack trace Log appends.
 */
package com.welvirex.creditReport.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }
}
