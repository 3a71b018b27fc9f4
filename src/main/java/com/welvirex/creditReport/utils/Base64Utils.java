/*
 * Turns standard Base64 text into raw bytes with Android's DEFAULT flags.
 */
package com.welvirex.creditReport.utils;

import android.util.Base64;

public class Base64Utils {

    /**
     * Base64文本转成字节
     */
    public static byte[] decode2(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
