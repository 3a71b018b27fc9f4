/*
 * Binds a HistoryPushFragment's status text and icon, its PullToRefreshRecycleView list, a
 * description text and the lienar_no_data layout. It routes clicks on tv_filter and linear_status
 * to the fragment's onViewClicked(View). The constructor needs the inflated view hierarchy in
 * source. unbind nulls those fields, detaches both listeners, and then refuses to run again.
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

public class HistoryPushFragmentBinder<T extends HistoryPushFragment> implements Unbinder {
  protected T target;

  private View viewTvFilter;

  private View viewLinearStatus;

  public HistoryPushFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.prrcvPushList = finder.findRequiredViewAsType(source, R.id.prrcv_push_list, "field 'prrcvPushList'", PullToRefreshRecycleView.class);
    target.tvDesc1 = finder.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    target.lienarNoData = finder.findRequiredViewAsType(source, R.id.lienar_no_data, "field 'lienarNoData'", LinearLayout.class);
    // The clickable views here have no target field, so the binder keeps its own reference for
    // unbind. A missing id throws after the five fields above are already set.
    view = finder.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    viewTvFilter = view;
    // Clicks are debounced until the main thread has re-enabled them, then handed to the shared
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_status, "method 'onViewClicked'");
    viewLinearStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null once unbound, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStatus = null;
    target.imgStatus = null;
    target.prrcvPushList = null;
    target.tvDesc1 = null;
    target.lienarNoData = null;

    // Removing the listeners releases the views' hold on the captured target.
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewLinearStatus.setOnClickListener(null);
    viewLinearStatus = null;

    this.target = null;
  }
}
