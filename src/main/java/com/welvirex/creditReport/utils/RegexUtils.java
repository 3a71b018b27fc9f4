/*
 * Validation checks for passwords, account names and email addresses; each returns false for null
 * or empty input before any pattern runs.
 */
package com.welvirex.creditReport.utils;

import android.text.TextUtils;

public class RegexUtils {

    /**
     * 密码: 6-16位, 须同时包含字母和数字
     */
    public static boolean isRealPass(String pass) {
        // The two lookaheads require at least one digit and one letter anywhere, so "abcdef12"
        // passes but "abcdefgh" fails.
        return !TextUtils.isEmpty(pass) && pass.matches("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}");
    }

    /**
     * 账号: 8-20位字母、数字或下划线
     */
    public static boolean isRealAccount(String account) {
        return !TextUtils.isEmpty(account) && account.matches("[a-zA-Z0-9_]{8,20}");
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("[\\w.+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}");
    }
}
