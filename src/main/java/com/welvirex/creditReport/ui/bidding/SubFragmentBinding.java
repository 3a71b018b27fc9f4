/*
 * Binds SubFragment's status label, status icon, pull-to-refresh list, description text and
 * empty-state layout to its fields, and sends clicks on the status row and the add button to
 * onViewClicked. The lookups search the source view, and the clickable views are kept here so
 * unbind can detach them. unbind reverses the constructor and throws if it is called again.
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

public class SubFragmentBinding<T extends SubFragment> implements Unbinder {
  protected T target;

  private View linearStatusView;

  private View addSubView;

  public SubFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A lookup fails with an exception naming the field when the id is missing from source or the
    // view has another type, so a layout that drops one of these ids breaks binding at once.
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.prrcvSubscribeList = finder.findRequiredViewAsType(source, R.id.prrcv_subscribe_list, "field 'prrcvSubscribeList'", PullToRefreshRecycleView.class);
    target.tvDesc1 = finder.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    target.lienarNoData = finder.findRequiredViewAsType(source, R.id.lienar_no_data, "field 'lienarNoData'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.linear_status, "method 'onViewClicked'");
    linearStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_sub, "method 'onViewClicked'");
    addSubView = view;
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
    target.prrcvSubscribeList = null;
    target.tvDesc1 = null;
    target.lienarNoData = null;

    // Clearing the listeners drops the references from the views back to target, so the fragment
    // can be collected even if its view hierarchy is kept.
    linearStatusView.setOnClickListener(null);
    linearStatusView = null;
    addSubView.setOnClickListener(null);
    addSubView = null;

    this.target = null;
  }
}
