/*
 * Delegates to Encrypt.MD5, returning the 32-character lowercase hex digest.
 */
package com.welvirex.creditReport.utils;

public class Md5EncryptUtils {

    public static String encryptMD5ToString(String data) {
        return Encrypt.MD5(data);
    }
}
