/*
 * Helps pick and locate images: opening the gallery picker, building a Uri for a file that can be
 * handed to other apps, and turning a picked Uri back into a file path. getPath returns file Uris
 * directly, rewrites media-documents Uris into MediaStore image Uris, and otherwise queries the
 * content resolver for the DATA column.
 */
package com.welvirex.creditReport.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class PhotoUtil {

    /**
     * 打开相册选择图片
     */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 交给相机或裁剪程序的文件Uri; 7.0起须经FileProvider, 否则传出file Uri会抛异常
     */
    public static Uri getShareableUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match the FileProvider declared in the app manifest, or
            // getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, "com.welvirex.creditReport.provider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 相册返回的Uri转成文件路径, 查不到时返回null
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // 文档Id形如 "image:123"
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            // The id is appended to the external images table Uri so the generic DATA query below
            // can read the row.
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(id));
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row is read; an empty result gives null, and the finally block closes
            // the cursor on every path.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
        } finally {
            cursor.close();
        }
    }
}
