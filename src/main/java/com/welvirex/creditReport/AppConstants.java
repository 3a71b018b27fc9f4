package com.welvirex.creditReport;

import android.os.Environment;

import java.io.File;

/**
 * 全局常量
 */
public class AppConstants {

    /** 接口地址, 未设置时取 R.string.api_base_url */
    public static String BASE_URL;

    /** 外部存储根目录 */
    public static final String EXTERNAL_ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "creditReport" + File.separator;

    /** 报告下载目录 */
    public static final String REPORT_DIR = EXTERNAL_ROOT_DIR + "report/";

    /** 接口缓存目录 (cacheDir 下) */
    public static final String HTTP_PATH_SEGMENT = "/http";
}
