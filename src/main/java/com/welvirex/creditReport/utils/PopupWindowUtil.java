/*
 * Computes screen coordinates for a popup from the anchor's on-screen position and the content
 * view's unconstrained measured size.
 */
package com.welvirex.creditReport.utils;

import android.util.DisplayMetrics;
import android.view.View;

public class PopupWindowUtil {

    /**
     * 计算弹窗位置: 锚点下方空间不够时显示在上方, 右侧与屏幕对齐
     *
     * @return 弹窗左上角在屏幕上的坐标 {x, y}
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] windowPos = new int[2];
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        DisplayMetrics metrics = anchorView.getContext().getResources().getDisplayMetrics();
        // Measuring with UNSPECIFIED gives the content its natural size before it is shown, since
        // a view that is not yet laid out has no size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        windowPos[0] = metrics.widthPixels - windowWidth;
        // Example: screen height 1920, anchor top 1500 and height 100 leave 320 px below; a 400 px
        // window then goes above, at y = 1100.
        if (metrics.heightPixels - anchorLoc[1] - anchorHeight < windowHeight) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}
