/*
 * Binds a toolbar, a ScrollIndicatorView and a NoPreloadViewPager from source onto fields of the
 * activity by resource id, with no click listeners, and nulls those fields again on unbind.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.NoPreloadViewPager;

public class MessageActivityBinding<T extends MessageAcitivty> implements Unbinder {
    protected T target;

    public MessageActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The indicator and the pager use the moretab ids; a missing id or a wrong view type makes
        // the Finder throw.
        target.scrollIndicatorView = finder.findRequiredViewAsType(source, R.id.moretab_indicator, "field 'scrollIndicatorView'", ScrollIndicatorView.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.moretab_viewPager, "field 'viewPager'", NoPreloadViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one leaves this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.scrollIndicatorView = null;
        target.viewPager = null;


        this.target = null;
    }
}
