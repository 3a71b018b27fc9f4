/*
 * Looks up the toolbar, the scroll tab indicator and the view pager of a MyReportActivity by id,
 * stores them on the activity, and clears those fields again in unbind. No click listeners are
 * set, so unbind only nulls fields. A second unbind throws because target is already null.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.NoPreloadViewPager;

public class MyReportActivityBinding<T extends MyReportActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws through the Finder if its id is missing from source.
     */
    public MyReportActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scrollIndicatorView = finder.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'viewPager'", NoPreloadViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.scrollIndicatorView = null;
        target.viewPager = null;

        this.target = null;
    }
}
