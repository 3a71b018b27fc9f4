/*
 * Binds the views of a BidEmailActivity layout into the activity's fields and sends clicks on its
 * two buttons to onViewClicked(View). The constructor binds everything at once. unbind() removes
 * both listeners and nulls each field. It may run only once, because it nulls the target and a
 * repeat call throws IllegalStateException.
 */
package com.welvirex.creditReport.ui.bidding;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

public class BidEmailActivityBinding<T extends BidEmailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind() can clear its listener; the same view is also stored on the activity
     * as btn_no_data_submit.
     */
    private View noDataSubmitView;

    /**
     * btn_comfrim has no field on the activity, so this is the only reference unbind() can use to
     * remove its listener.
     */
    private View confirmView;

    public BidEmailActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.prrcvEmailList = finder.findRequiredViewAsType(source, R.id.prrcv_email_list, "field 'prrcvEmailList'", PullToRefreshRecycleView.class);
        target.relativeEmail = finder.findRequiredViewAsType(source, R.id.relative_email, "field 'relativeEmail'", RelativeLayout.class);
        target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.lienarNoData = finder.findRequiredViewAsType(source, R.id.lienar_no_data, "field 'lienarNoData'", LinearLayout.class);
        noDataSubmitView = finder.findRequiredView(source, R.id.btn_no_data_submit, "field 'btn_no_data_submit' and method 'onViewClicked'");
        target.btn_no_data_submit = finder.castView(noDataSubmitView, R.id.btn_no_data_submit, "field 'btn_no_data_submit'", Button.class);
        // Both listeners share onViewClicked, so the activity must branch on the id of the clicked
        // view.
        noDataSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        confirmView = finder.findRequiredView(source, R.id.btn_comfrim, "method 'onViewClicked'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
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

        target.toolbar = null;
        target.prrcvEmailList = null;
        target.relativeEmail = null;
        target.tvDesc = null;
        target.lienarNoData = null;
        target.btn_no_data_submit = null;

        // Listeners are cleared before the references are dropped, since each anonymous listener
        // holds the activity.
        noDataSubmitView.setOnClickListener(null);
        noDataSubmitView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        this.target = null;
    }
}
