/*
 * Binds TodayPushFragment's status label and icon, pull-to-refresh push list, description and
 * empty-state layout, and routes taps on the filter button and the status row to onViewClicked.
 * The constructor stores the two clickable views so unbind can detach their listeners. unbind then
 * clears every field the constructor set and finally the target, after which another unbind
 * throws.
 */
package com.welvirex.creditReport.ui.bidding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

public class TodayPushFragmentBinding<T extends TodayPushFragment> implements Unbinder {
  protected T target;

  private View filterView;

  private View linearStatusView;

  public TodayPushFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each of these lookups throws when its id is missing from source or holds a view of another
    // type, so binding fails at once rather than leaving a null field.
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.prrcvPushList = finder.findRequiredViewAsType(source, R.id.prrcv_push_list, "field 'prrcvPushList'", PullToRefreshRecycleView.class);
    target.tvDesc1 = finder.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    target.lienarNoData = finder.findRequiredViewAsType(source, R.id.lienar_no_data, "field 'lienarNoData'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_status, "method 'onViewClicked'");
    linearStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStatus = null;
    target.imgStatus = null;
    target.prrcvPushList = null;
    target.tvDesc1 = null;
    target.lienarNoData = null;

    // The listeners reference target, so they are removed before the view fields are dropped.
    filterView.setOnClickListener(null);
    filterView = null;
    linearStatusView.setOnClickListener(null);
    linearStatusView = null;

    this.target = null;
  }
}
