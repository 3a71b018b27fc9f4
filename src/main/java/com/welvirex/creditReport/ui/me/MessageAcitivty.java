/*
 * Shows a screen with two message tabs. A scrollable tab indicator is wired to a no-preload view
 * pager through IndicatorViewPager. A TabFragmentAdapter builds each page from the MessageFragment
 * class name and the shared titles list. initData runs the setup in order: toolbar, tab titles,
 * indicator styling, adapter, and finally selection of the first tab.
 */
package com.welvirex.creditReport.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.TabFragmentAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.utils.ScreenUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.viewpager.NoPreloadViewPager;

import java.util.ArrayList;

public class MessageAcitivty extends BaseActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_message;
    }

    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.moretab_viewPager)
    NoPreloadViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    float textSizeNormal = 15;
    /**
     * Computed from textSizeNormal when the object is built: 15 × 1.1 = 16.5. Changing
     * textSizeNormal later does not update it.
     */
    float textSizeSelected = textSizeNormal * 1.1f;
    private ArrayList<String> titles = new ArrayList<>();
    private TabFragmentAdapter pagerAdapter;
    private int currentTab = 0;

    private Context context;

    @Override
    protected void initData(Bundle savedInstanceState) {

        setupToolbarIcon(toolbar, R.string.message,true, R.mipmap.ic_login_back);

        context = this;
        // The tab titles must already be in the list when it is handed to the adapter below.
        showPermissionSettingsDialog();

        // tab text colors (selected, unselected) and sizes (selected, unselected)
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF37C5FE, 0xFFAFAFAF).setSize(textSizeSelected, textSizeNormal));

        // The indicator bar uses the same color as the selected tab text, with 8 as its height
        // argument. Its width is 90 dp converted to pixels for this screen.
        ColorBar colorBar = new ColorBar(this, 0xFF37C5FE, 8);
        colorBar.setWidth((int) ScreenUtils.dpToPx(this, 90));
        scrollIndicatorView.setScrollBar(colorBar);

        viewPager.setOffscreenPageLimit(1);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), context,titles,"com.welvirex.creditReport.ui.me.MessageFragment");

        indicatorViewPager.setAdapter(pagerAdapter);
        // currentTab is 0 here, so the page of the first title is selected.
        indicatorViewPager.setCurrentItem(currentTab, true);
    }

    private void showPermissionSettingsDialog() {
        titles.add("个人消息");
        titles.add("系统消息");
    }
}
