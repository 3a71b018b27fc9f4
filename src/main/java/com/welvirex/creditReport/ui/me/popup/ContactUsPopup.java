/*
 * Shows a fixed-width contact sheet with phone, QQ, email and cancel rows. Each action row hands
 * off to an AppUtil launcher, then dismisses the popup and sets the host activity window's alpha
 * back to 1.0. This undoes any dimming applied earlier through the public setWindowAlpha.
 */
package com.welvirex.creditReport.ui.me.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.ScreenUtils;

public class ContactUsPopup extends PopupWindow {

    protected View contentView;
    private LayoutInflater inflater;
    private TextView phoneView;
    private TextView qqView;
    private TextView emailView;
    private TextView cancelView;
    private Activity activity;

    /**
     * Needs an Activity rather than any Context: the activity supplies both the inflater and the
     * window whose alpha setWindowAlpha changes.
     */
    public ContactUsPopup(Activity context) {
        this.inflater = LayoutInflater.from(context);
        this.activity = context;
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the layout root's own size params are not applied; the
        // size comes from setWidth and setHeight below.
        contentView = inflater.inflate(R.layout.dialog_contract_us, null);

        //电话
        phoneView = (TextView) contentView.findViewById(R.id.tv_phone);
        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action row launches first, then closes the popup and restores full window
                // opacity, in that order; cancel only does the last two steps.
                AppUtil.startPhone(activity, "075500000000");
                dismiss();
                setWindowAlpha(1.0f);
            }
        });

        //qq
        qqView = (TextView) contentView.findViewById(R.id.tv_qq);
        qqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.startQQ("123456789", activity);
                dismiss();
                setWindowAlpha(1.0f);
            }
        });

        //mail
        emailView = (TextView) contentView.findViewById(R.id.tv_email);
        emailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtil.startMail(activity, "service@support.example");
                dismiss();
                setWindowAlpha(1.0f);
            }
        });

        //取消
        cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                setWindowAlpha(1.0f);
            }
        });
        setContentView(contentView);
        // Width is 330dp passed through ScreenUtils.dpToPx and truncated to an int; height follows
        // the content.
        setWidth((int) ScreenUtils.dpToPx(activity, 330.0f));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a background set, let a touch outside the
        // popup or the back key close it. PopupWindow on older platform versions does not dismiss
        // on outside touch without a background drawable.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

    }

    /**
     * Writes the value into the activity window's attributes: 1.0 is fully opaque, and a smaller
     * value such as 0.7 makes the whole activity behind the popup fainter.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
