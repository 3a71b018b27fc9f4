/*
 * Unlike JPush, init starts nothing and setAlias only keeps the alias locally.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client SDK, which no registry serves. It keeps the alias that the app sets
 * and delivers nothing by itself: push messages reach the app's receiver only as broadcasts that a
 * test sends.
 */
public class JPushInterface {
    private static String alias;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static String getAlias() {
        return alias;
    }
}
