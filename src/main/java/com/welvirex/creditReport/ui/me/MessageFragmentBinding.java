/*
 * Binds a PullToRefreshRecycleView and a LinearLayout found in source onto the fragment's fields,
 * attaches no listeners, and clears both fields on unbind; unbind may be called only once.
 */
package com.welvirex.creditReport.ui.me;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

public class MessageFragmentBinding<T extends MessageFragment> implements Unbinder {
    protected T target;

    public MessageFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.prrcvReportList = finder.findRequiredViewAsType(source, R.id.prrcv_report_list, "field 'prrcvReportList'", PullToRefreshRecycleView.class);
        target.lienarNoData = finder.findRequiredViewAsType(source, R.id.lienar_no_data, "field 'lienarNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a repeated call, because the first unbind sets this.target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.prrcvReportList = null;
        target.lienarNoData = null;


        this.target = null;
    }
}
