/*
 * Formats millisecond timestamps, given as numbers or numeric text, into date-time or date-only
 * text in the device's default time zone.
 */
package com.welvirex.creditReport.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 毫秒时间戳转日期文本
 */
public class DateFormatUtil {

    public static String longToDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    public static String longToDate(String time) {
        // Null or empty text gives ""; text that is not a whole number after trimming makes
        // parseLong throw NumberFormatException.
        return TextUtils.isEmpty(time) ? "" : longToDate(Long.parseLong(time.trim()));
    }

    public static String longToymd(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    public static String longToymd(String time) {
        return TextUtils.isEmpty(time) ? "" : longToymd(Long.parseLong(time.trim()));
    }
}
