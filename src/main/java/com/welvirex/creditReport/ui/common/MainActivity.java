/*
 * Opens the guide screen and closes itself until the "is_guide" preference is true. After that it
 * hosts a home tab and a me tab in R.id.frame_main. showTab creates each fragment the first time
 * its tab is shown, adds it under the tag "home" or "me", and hides the other tab. initData looks
 * fragments up by those same tags, so fragments restored after recreation are reused.
 */
package com.welvirex.creditReport.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.ui.home.HomeFragment;
import com.welvirex.creditReport.ui.login.GuideActivity;
import com.welvirex.creditReport.ui.me.MeFragment;
import com.welvirex.creditReport.utils.PreferencesUtils;

/**
 * 启动页 + 主界面：首次启动先进引导页；首页、我的两个 tab。
 * fragment 的 startActivityForResult 与权限请求的回调由 FragmentActivity 转交给发起的 fragment
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTabHome;
    private TextView tvTabMe;
    private Fragment homeFragment;
    private Fragment meFragment;

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The return is needed: without it the tab views would be looked up and a fragment
        // committed on an activity that is already finishing.
        if (!PreferencesUtils.getBoolean(this, "is_guide")) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        tvTabHome = (TextView) findViewById(R.id.tv_tab_home);
        tvTabMe = (TextView) findViewById(R.id.tv_tab_me);
        tvTabHome.setOnClickListener(this);
        tvTabMe.setOnClickListener(this);
        // 重建时沿用已恢复的 fragment，避免重复添加
        homeFragment = getSupportFragmentManager().findFragmentByTag("home");
        meFragment = getSupportFragmentManager().findFragmentByTag("me");
        // Restores the previous tab. It picks the me tab (1) only if a restored me fragment exists
        // and is visible, and otherwise the home tab (0). On a first launch both lookups are null,
        // so home is shown.
        showTab(meFragment != null && !meFragment.isHidden() ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not on the me tab selects home.
        showTab(v.getId() == R.id.tv_tab_me ? 1 : 0);
    }

    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (index == 0) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
                // The tag must match the findFragmentByTag lookup in initData, or recreation would
                // add a second copy.
                ft.add(R.id.frame_main, homeFragment, "home");
            }
            ft.show(homeFragment);
            if (meFragment != null) ft.hide(meFragment);
        } else {
            if (meFragment == null) {
                meFragment = new MeFragment();
                ft.add(R.id.frame_main, meFragment, "me");
            }
            ft.show(meFragment);
            if (homeFragment != null) ft.hide(homeFragment);
        }
        ft.commit();
        // The selected state of the tab labels follows the index, so exactly one label is
        // selected.
        tvTabHome.setSelected(index == 0);
        tvTabMe.setSelected(index == 1);
    }

}
