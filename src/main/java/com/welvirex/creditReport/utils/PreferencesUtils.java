/*
 * Reads and writes one private SharedPreferences file named by PREFERENCE_NAME. Strings, booleans
 * and ints are stored directly; putEntity and getEntity go through Java serialization and Base64
 * so an object fits in a string entry, using putString and getString. Writes use apply, so the
 * call returns before the data reaches disk.
 */
package com.welvirex.creditReport.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 读写; 实体对象须实现Serializable, 序列化后以Base64文本保存
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "credit_report";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Missing keys return null, which getEntity uses to tell a never-saved key apart from
        // stored text.
        return getPreferences(context).getString(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public static void putEntity(Context context, String key, Object entity) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(entity);
            out.close();
            // NO_WRAP keeps the Base64 text on one line, and getEntity decodes with the same flag.
            putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // Serialization failures, such as an entity that is not Serializable, are only
            // printed; nothing is stored and the previous value stays.
            e.printStackTrace();
        }
    }

    /**
     * 没有保存或无法读取时返回null
     */
    public static Object getEntity(Context context, String key) {
        String value = getString(context, key);
        if (value == null) {
            return null;
        }
        try {
            // Decoding reverses putEntity: Base64 text to bytes, then readObject; the caller casts
            // the result to the saved type.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            Object entity = in.readObject();
            in.close();
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
