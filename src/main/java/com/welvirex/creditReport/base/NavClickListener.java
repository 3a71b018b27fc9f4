package com.welvirex.creditReport.base;

import android.view.View;

/**
 * Sends a toolbar navigation click to onBackPressed, so it acts like the system back key.
 */
final class NavClickListener implements View.OnClickListener {

    private final BaseActivity activity;

    private NavClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BaseActivity activity) {
        return new NavClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
