/*
 * Stores the toolbar, expandable sticky header list and swipe refresh layout of a
 * RecommendListActivity on the activity, finding each by id, and nulls them in unbind. No
 * listeners are set, so refresh and list events are not handled here.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.SuperSwipeRefreshLayout;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class RecommendListActivityBinding<T extends RecommendListActivity> implements Unbinder {
    protected T target;

    /**
     * If any of the three ids is missing from source, the Finder throws.
     */
    public RecommendListActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recommendList = finder.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", ExpandableStickyListHeadersListView.class);
        target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, since target is then null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.recommendList = null;
        target.swipeRefresh = null;

        this.target = null;
    }
}
