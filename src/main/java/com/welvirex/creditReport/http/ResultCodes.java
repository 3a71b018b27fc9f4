/*
 * Maps a result code to a user-facing message: 98 and 97 have fixed texts, and any other code
 * gives a generic failure that includes the code, for example 500 gives "请求失败(500)".
 */
package com.welvirex.creditReport.http;

/**
 * 接口返回码对应的提示
 */
public class ResultCodes {

    public static String getErrorMessage(int code) {
        switch (code) {
            case 98:
                return "登录已过期，请重新登录!";
            case 97:
                return "网络开小差了，请稍后再试~";
            default:
                return "请求失败(" + code + ")";
        }
    }
}
