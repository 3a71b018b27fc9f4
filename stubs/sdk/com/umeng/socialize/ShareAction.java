package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for umeng share (the share SDK and the apps it hands on to are not here): share() sends
 * nothing and reports the share back to the listener as done, on the activity's main thread.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        // With no callback this returns at once; umeng's ShareAction would still open the chosen
        // platform.
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        activity.runOnUiThread(() -> listener.onResult(platform));
    }
}
