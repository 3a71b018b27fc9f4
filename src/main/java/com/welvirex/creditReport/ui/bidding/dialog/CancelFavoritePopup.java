/*
 * Shows a full-width, focusable popup whose confirm action comes from the caller and whose cancel
 * action only dismisses it. The caller dims the host window with setWindowAlpha on show and
 * restores it on dismiss.
 */
package com.welvirex.creditReport.ui.bidding.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welvirex.creditReport.R;

/**
 * 取消收藏弹框：确认按钮交给调用方处理，取消按钮只关闭
 */
public class CancelFavoritePopup extends PopupWindow {

    /**
     * Used only by setWindowAlpha, which casts it to Activity, so the popup must be built with an
     * Activity context.
     */
    private Context context;

    public CancelFavoritePopup(Context context, View.OnClickListener confirmListener) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_cancel_favorite, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        // PopupWindow needs a background, here transparent, for setOutsideTouchable(true) to
        // dismiss the popup on taps outside it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        // The confirm listener does not dismiss the popup; the caller's listener must call dismiss
        // itself.
        getContentView().findViewById(R.id.tv_cancel_favorite).setOnClickListener(confirmListener);
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 弹出时背景变暗，关闭时恢复
     */
    public void setWindowAlpha(float alpha) {
        // Changing lp.alpha alone has no effect until the attributes are written back with
        // setAttributes. For example, 0.5f dims the window and 1f restores it.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
