/*
 * String.matches tests the whole string, so surrounding spaces or a country prefix make the number
 * fail.
 */
package com.welvirex.creditReport.utils;

import android.text.TextUtils;

/**
 * 手机号码校验: 11位, 1开头, 第二位3-9
 */
public class PhoneNumValid {

    public static boolean isPhoneValid(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }
}
