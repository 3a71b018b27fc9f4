/*
 * Reads a whole file into memory and returns it as Base64 text without line breaks, or null if
 * reading fails.
 */
package com.welvirex.creditReport.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageBase64Util {

    /**
     * 图片文件转成Base64文本, 读取失败返回null
     */
    public static String GetImageStr(String imgFile) {
        byte[] data;
        try {
            InputStream in = new FileInputStream(imgFile);
            data = new byte[(int) new File(imgFile).length()];
            int off = 0;
            int n;
            // read may return fewer bytes than asked, so the loop keeps filling from off until the
            // array is full or the stream ends.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
