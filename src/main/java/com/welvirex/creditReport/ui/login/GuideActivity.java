/*
 * Shows three inflated guide pages in a ViewPager and moves on to MainActivity when the user taps
 * the skip image or the start image on the last page. initData fills pages, and pagerAdapter
 * serves them, adding and removing those same views as the pager needs them. Moving on also writes
 * true under the "is_guide" preference.
 */
package com.welvirex.creditReport.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.ui.common.MainActivity;
import com.welvirex.creditReport.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {


    /**
     * The three pages in swipe order. The list is null until initData runs, and getCount reports 0
     * while it is null.
     */
    private List<RelativeLayout> pages;
    private RelativeLayout page1, page2, page3;
    @BindView(R.id.img_jump)
    ImageView img_jump;
    @BindView(R.id.guide_vp)
    ViewPager mViewPager;

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_guide;
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key object, so comparing
            // identities is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same page view is added here and later removed by destroyItem, so each position
            // always maps to one fixed view.
            container.addView(pages.get(position), 0);
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        getLayoutInflater();
        LayoutInflater lf = LayoutInflater.from(this);
        page1 = (RelativeLayout) lf.inflate(R.layout.guide_page1, null);
        page2 = (RelativeLayout) lf.inflate(R.layout.guide_page2, null);
        page3 = (RelativeLayout) lf.inflate(R.layout.guide_page3, null);

        pages = new ArrayList<>();
        pages.add(page1);
        pages.add(page2);
        pages.add(page3);
        // The start image on the last page and the skip image both lead to
        // showPermissionSettingsDialog.
        View v = page3.findViewById(R.id.img_start);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPermissionSettingsDialog();
            }
        });
        mViewPager.setAdapter(pagerAdapter);

        img_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPermissionSettingsDialog();
            }
        });
    }

    /**
     * Opens MainActivity, finishes the guide, and then writes true under "is_guide".
     */
    private void showPermissionSettingsDialog() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        PreferencesUtils.putBoolean(this, "is_guide", true);
    }
}
