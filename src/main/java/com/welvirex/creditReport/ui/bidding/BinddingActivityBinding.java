/*
 * Binds the views of a BinddingActivity layout into the activity's fields: a picture pager with
 * its dot row, and a tab indicator over a NoPreloadViewPager. It also sends clicks on three image
 * views to the activity's onViewClicked(View). The constructor binds everything at once. unbind()
 * removes the three listeners, nulls every field it set and then the target, so a second unbind()
 * throws IllegalStateException.
 */
package com.welvirex.creditReport.ui.bidding;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.NoPreloadViewPager;

public class BinddingActivityBinding<T extends BinddingActivity> implements Unbinder {
    protected T target;

    /**
     * These fields are held so that unbind() can detach the listeners; backView is bound only for
     * its click and has no field on the activity.
     */
    private View bidView;

    private View addSubView;

    private View backView;

    public BinddingActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup fails early with a ButterKnife error that names the quoted field if the id
        // is missing from the source.
        target.vpMainPicture = finder.findRequiredViewAsType(source, R.id.vp_main_picture, "field 'vpMainPicture'", ViewPager.class);
        target.llMainDot = finder.findRequiredViewAsType(source, R.id.ll_main_dot, "field 'llMainDot'", LinearLayout.class);
        target.rlMainAd = finder.findRequiredViewAsType(source, R.id.rl_main_ad, "field 'rlMainAd'", RelativeLayout.class);
        // The moretab_indicator and moretab_viewPager ids are stored under the different field
        // names scrollIndicatorView and viewPager.
        target.scrollIndicatorView = finder.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'viewPager'", NoPreloadViewPager.class);
        bidView = finder.findRequiredView(source, R.id.img_bid, "field 'img_bid' and method 'onViewClicked'");
        target.img_bid = finder.castView(bidView, R.id.img_bid, "field 'img_bid'", ImageView.class);
        // All three listeners share onViewClicked, so the activity tells img_bid, img_add_sub and
        // img_back apart by id.
        bidView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        addSubView = finder.findRequiredView(source, R.id.img_add_sub, "field 'img_add_sub' and method 'onViewClicked'");
        target.img_add_sub = finder.castView(addSubView, R.id.img_add_sub, "field 'img_add_sub'", ImageView.class);
        addSubView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        backView = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vpMainPicture = null;
        target.llMainDot = null;
        target.rlMainAd = null;
        target.scrollIndicatorView = null;
        target.viewPager = null;
        target.img_bid = null;
        target.img_add_sub = null;

        // Listeners are removed before the references are dropped, since each one captures the
        // activity.
        bidView.setOnClickListener(null);
        bidView = null;
        addSubView.setOnClickListener(null);
        addSubView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
