/*
 * Validates an 18-character identity number in a fixed order: non-empty, format, area prefix,
 * birth date, then check character. check returns the message for the first failing step or null,
 * and idCardNoValidate shows that message through App.showMessage and turns it into a boolean.
 */
package com.welvirex.creditReport.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welvirex.creditReport.App;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 18位身份证号码校验: 地区码、出生日期、校验码; 不通过时提示原因并返回false
 */
public class IdCardNoValidate {

    private static final List<String> AREA_CODES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65", "71", "81", "82", "91");

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private static final String CHECK_CODES = "10X98765432";

    public static boolean idCardNoValidate(String idCardNo, Context context) {
        String error = check(idCardNo);
        if (error != null) {
            App.showMessage(error);
            return false;
        }
        return true;
    }

    /**
     * 返回不通过的原因, 通过返回null
     */
    static String check(String idCardNo) {
        if (TextUtils.isEmpty(idCardNo)) {
            return "请输入身份证号码！";
        }
        // Upper-casing lets a trailing lowercase x pass both the pattern and the check-character
        // comparison.
        String no = idCardNo.toUpperCase(Locale.ROOT);
        if (!no.matches("\\d{17}[\\dX]")) {
            return "身份证号码应为18位数字（末位可为X）！";
        }
        if (!AREA_CODES.contains(no.substring(0, 2))) {
            return "身份证号码地区编码错误！";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as 19990230 instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            Date birthday = format.parse(no.substring(6, 14));
            // Characters 7 to 14 hold the date, which must fall between 1900-01-01 and the current
            // moment.
            if (birthday.after(new Date()) || birthday.before(format.parse("19000101"))) {
                return "身份证号码出生日期无效！";
            }
        } catch (ParseException e) {
            return "身份证号码出生日期无效！";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Only the first 17 characters are weighted; all are digits because the pattern check
            // above already passed.
            sum += (no.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum modulo 11 indexes CHECK_CODES, e.g. a sum of 189 gives 189 % 11 = 2, so
        // the last character must be X.
        if (CHECK_CODES.charAt(sum % 11) != no.charAt(17)) {
            return "身份证号码校验码错误，不是合法的身份证号码！";
        }
        return null;
    }
}
