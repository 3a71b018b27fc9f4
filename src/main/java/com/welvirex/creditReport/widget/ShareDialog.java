/*
 * Shows a full-width dialog at the bottom of the screen with five platform buttons and cancel.
 * onClick dismisses first and maps the tapped id to a SHARE_MEDIA value. It then tells
 * ShareDialogListener and builds a UMWeb link card from url, title and content. Finally it starts
 * a umeng ShareAction whose callback is resultListener. resultListener shows the outcome message
 * and then forwards each event to the UMShareListener given to the constructor, so callers receive
 * the same four callbacks as with a direct share.
 */
package com.welvirex.creditReport.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.utils.ScreenUtils;

/**
 * 分享弹框: a bottom sheet of platforms. A tap shares the link with its title and content through
 * umeng, tells the user the result and hands it on to the caller's listener, which may be null.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private String url;
    private String title;
    private String content;
    /**
     * The caller's share listener; it may be null, and every forward in resultListener checks it.
     */
    private UMShareListener umShareListener;
    /**
     * Set after construction and optional. It is told only when a real platform is chosen, before
     * the share starts, and never on cancel.
     */
    private ShareDialogListener shareDialogListener;

    public interface ShareDialogListener {
        void onShareSelected();//选择了分享平台
    }

    public ShareDialog(Activity activity, String url, String title, String content, String imageUrl, int type, UMShareListener umShareListener) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.content = content;
        this.umShareListener = umShareListener;
    }

    public void setShareDialogListener(ShareDialogListener shareDialogListener) {
        this.shareDialogListener = shareDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width from ScreenUtils makes the sheet span the screen whatever width the dialog
        // style gives it; the gravity on the next line keeps it at the bottom.
        params.width = ScreenUtils.getScreenWidth(activity);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);

        findViewById(R.id.tv_wechat).setOnClickListener(this);
        findViewById(R.id.tv_wechat_circle).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
        findViewById(R.id.tv_qzone).setOnClickListener(this);
        findViewById(R.id.tv_sina).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the switch, so every button, cancel included, closes the sheet before
        // anything else happens.
        dismiss();
        SHARE_MEDIA platform;
        switch (v.getId()) {
            case R.id.tv_wechat:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.tv_wechat_circle:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.tv_qq:
                platform = SHARE_MEDIA.QQ;
                break;
            case R.id.tv_qzone:
                platform = SHARE_MEDIA.QZONE;
                break;
            case R.id.tv_sina:
                platform = SHARE_MEDIA.SINA;
                break;
            // Cancel, and any id not listed above, returns here without calling either listener or
            // starting a share.
            default://取消
                return;
        }
        if (shareDialogListener != null) {
            shareDialogListener.onShareSelected();
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // The content goes both as plain text and as the web card's description; the title only
        // goes on the card.
        new ShareAction(activity).setPlatform(platform).withText(content).withMedia(web).setCallback(resultListener).share();
    }

    /**
     * Wraps the caller's listener rather than being handed to umeng directly, so the result
     * message shows even when the caller passed null.
     */
    private UMShareListener resultListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (umShareListener != null) {
                umShareListener.onStart(platform);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            App.showMessage("分享成功");
            if (umShareListener != null) {
                umShareListener.onResult(platform);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            App.showMessage("分享失败");
            if (umShareListener != null) {
                umShareListener.onError(platform, t);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            App.showMessage("分享已取消");
            if (umShareListener != null) {
                umShareListener.onCancel(platform);
            }
        }
    };
}
