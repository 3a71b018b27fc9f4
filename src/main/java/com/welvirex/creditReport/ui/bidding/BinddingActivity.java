/*
 * Bidding home screen with three tabs (search, my subscriptions, my favorites) in a
 * NoPreloadViewPager tied to a ScrollIndicatorView. The titles and fragments arrays are parallel
 * by index: the adapter takes its count and tab labels from titles and its pages from fragments.
 * The starting tab comes from the "bid_type" extra. Clicks can close the screen, jump back to the
 * search tab or open AddSubActivity.
 */
package com.welvirex.creditReport.ui.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.utils.ScreenUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.viewpager.NoPreloadViewPager;

/**
 *  标讯主页：搜索、订阅、收藏三个tab
 */
public class BinddingActivity extends BaseActivity {

    ViewPager vpMainPicture;
    LinearLayout llMainDot;
    RelativeLayout rlMainAd;
    ScrollIndicatorView scrollIndicatorView;
    NoPreloadViewPager viewPager;
    ImageView img_bid;
    ImageView img_add_sub;

    private final String[] titles = {"标讯搜索", "我的订阅", "我的收藏"};
    /**
     * Created once with the activity, and the adapter returns these same instances; their order
     * must match titles, since both are looked up by position.
     */
    private final Fragment[] fragments = {new BinddingFragment(), new SubFragment(), new MyFavoriteFragment()};
    private IndicatorViewPager indicatorViewPager;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bindding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The selected tab is shown in 0xFF37C5FE at 16.5, and the others in 0xFFAFAFAF at 15.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(0xFF37C5FE, 0xFFAFAFAF).setSize(16.5f, 15));
        ColorBar colorBar = new ColorBar(this, 0xFF37C5FE, 8);
        // The indicator bar is 90dp wide, converted to pixels for this screen, and 8 high.
        colorBar.setWidth((int) ScreenUtils.dpToPx(this, 90));
        scrollIndicatorView.setScrollBar(colorBar);
        // With three pages, a limit of 2 keeps every loaded page alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The count comes from titles, so adding a tab means adding to both arrays, or
                // getFragmentForPage will go out of bounds.
                return titles.length;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // Reuses the tab view when one is passed in; the cast below requires tab_top's
                // root to be a TextView.
                if (convertView == null) {
                    convertView = LayoutInflater.from(BinddingActivity.this).inflate(R.layout.tab_top, container, false);
                }
                ((TextView) convertView).setText(titles[position]);
                return convertView;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                return fragments[position];
            }
        });
        // 推送（JpushReceiver, "bid_type"=1）打开订阅tab，其它入口打开搜索tab
        indicatorViewPager.setCurrentItem(getIntent().getIntExtra("bid_type", 0), false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_bid:
                // Scrolls with animation to the search tab, unlike the initial jump.
                indicatorViewPager.setCurrentItem(0, true);
                break;
            case R.id.img_add_sub:
                startActivity(new Intent(this, AddSubActivity.class));
                break;
        }
    }
}
