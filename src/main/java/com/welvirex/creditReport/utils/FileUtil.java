/*
 * Small file-system helpers: picking app cache and files directories that prefer external storage,
 * reading a file into a UTF-8 string, writing a stream or byte array to a path, clearing a
 * directory and listing files. All reading and writing goes through the private copy loop, which
 * moves data in 8 KB chunks until the input is exhausted. Failures are printed and reported as
 * null or false rather than thrown.
 */
package com.welvirex.creditReport.utils;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    private static boolean externalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 缓存目录, 优先使用外部存储
     */
    public static File getCacheDir(Context context) {
        // getExternalCacheDir can return null even when storage reports mounted, so the internal
        // cache directory is the fallback in both cases.
        File dir = externalMounted() ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 文件目录, 优先使用外部存储
     */
    public static File getFilesDir(Context context) {
        File dir = externalMounted() ? context.getExternalFilesDir(null) : null;
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * 读取文本文件, 文件不存在或读取失败返回null
     */
    public static String readFileStr(String path) {
        File file = new File(path);
        // Missing paths and directories both fail isFile, so either gives null without opening a
        // stream.
        if (!file.isFile()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存到指定路径, 上级目录不存在时创建
     */
    public static boolean saveFile(InputStream in, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            OutputStream out = new FileOutputStream(file);
            copy(in, out);
            out.close();
            // The caller's input stream is closed here on success, so it cannot be reused after
            // this call.
            in.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean saveFile(byte[] data, String dir, String fileName) {
        // new File(dir, fileName) joins the two with the platform separator, e.g. "/a" and "b.txt"
        // give "/a/b.txt".
        return saveFile(new ByteArrayInputStream(data), new File(dir, fileName).getPath());
    }

    /**
     * 删除文件; 是目录时删除其中所有内容, 保留目录本身
     */
    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // The recursive call empties a subdirectory first, because File.delete only
                    // removes a directory that is already empty; the next line then deletes the
                    // child itself.
                    deleteFile(child.getPath());
                    child.delete();
                }
            }
        } else {
            file.delete();
        }
    }

    /**
     * 目录下所有文件的路径
     *
     * @param recursive 是否包含子目录中的文件
     */
    public static List<String> getAllFile(String dirPath, boolean recursive) {
        List<String> paths = new ArrayList<>();
        // listFiles returns null when dirPath does not exist or is not a directory, which yields
        // an empty list.
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                } else if (recursive && file.isDirectory()) {
                    // Subdirectories are entered only when recursive is true; with false, files
                    // inside them are skipped and only the top level is returned.
                    paths.addAll(getAllFile(file.getPath(), true));
                }
            }
        }
        return paths;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        // read returns -1 at end of stream; each pass writes only the len bytes actually read,
        // since the rest of the buffer may hold data from an earlier pass.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
