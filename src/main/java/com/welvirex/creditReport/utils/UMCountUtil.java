/*
 * Single shared instance that forwards click events to the analytics SDK's MobclickAgent.onEvent
 * with the given event id.
 */
package com.welvirex.creditReport.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 友盟点击事件统计
 */
public class UMCountUtil {

    private static final UMCountUtil instance = new UMCountUtil();

    private UMCountUtil() {
    }

    public static UMCountUtil getInstance() {
        return instance;
    }

    public void clickEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
