/*
 * Click listener that passes each click to the held BaseActivity's onBackPressed;
 * BaseActivity.setupToolbarIcon attaches it to the toolbar navigation button through create.
 */
package com.welvirex.creditReport.base;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private final BaseActivity activity;

    private BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BaseActivity activity) {
        return new BackClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
