/*
 * Every caller shares one instance, so setCallback must come before compress, and whichever
 * callback is set when a worker thread finishes receives that result. Each compress call starts
 * its own thread, and the Handler on the main looper carries the path back.
 */
package com.welvirex.creditReport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩: 在后台线程按比例缩小到最长边不超过1280像素, 以JPEG保存到缓存目录,
 * 完成后在主线程回调压缩后的路径(失败时为空字符串)
 */
public class CompressImgUtil {

    private static final int MAX_SIDE = 1280;

    private static final CompressImgUtil instance = new CompressImgUtil();

    private CompressCallback callback;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface CompressCallback {
        void compressCallback(String outPath);
    }

    private CompressImgUtil() {
    }

    public static CompressImgUtil getInstance() {
        return instance;
    }

    public void setCallback(CompressCallback callback) {
        this.callback = callback;
    }

    public void compress(final String path, final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String outPath = compressSync(path, FileUtil.getCacheDir(context));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.compressCallback(outPath);
                        }
                    }
                });
            }
        }).start();
    }

    private static String compressSync(String path, File outDir) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels; an
        // unreadable file leaves them at -1, so the loop is skipped and the real decode returns
        // null, giving "".
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until the longest side fits: 4000x3000 gives 4000, 2000, then
        // 1000, so sampleSize is 4 and the decode is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        File outFile = new File(outDir, "compress_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(outFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            return outFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // Runs after the return value is computed, so the bitmap is freed on success and
            // failure alike.
            bitmap.recycle();
        }
    }
}
