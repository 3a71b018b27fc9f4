/*
 * One static list holds the registered activities; addActivity appends, removeActivity drops and
 * finishes one, and finishAll finishes the rest and empties the list.
 */
package com.welvirex.creditReport.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的Activity, 用于统一关闭
 */
public class ActivityManagerUtil {

    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 移除并关闭页面
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void finishAll() {
        // Loops over a copy so the list may change while activities are being finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
