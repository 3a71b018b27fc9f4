/*
 * Binds the order-list screen. Twelve views found in source are written into OrderActivity's
 * fields, and four views forward clicks to the activity's single onClick(View). Because all four
 * share one handler, onClick can tell them apart only by the View it receives. The constructor
 * performs every lookup in order and stops at the first missing ID. unbind() nulls the twelve
 * fields, detaches the four listeners and clears target, so it works once.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

public class OrderActivityUnbinder<T extends OrderActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep every clickable view so its listener can be removed later. Three of
   * them, the linear_order_type, linear_pay_status and linear_time views, have no field on the
   * activity and are held only here.
   */
  private View btnNoDataSubmitView;

  private View linearOrderTypeView;

  private View linearPayStatusView;

  private View linearTimeView;

  public OrderActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent from source or if the view is not of the given class.
    // The quoted description names the field in that error.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOrderType = finder.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.imgOrderArrow = finder.findRequiredViewAsType(source, R.id.img_order_arrow, "field 'imgOrderArrow'", ImageView.class);
    target.tvPayStatus = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.imgPayArrow = finder.findRequiredViewAsType(source, R.id.img_pay_arrow, "field 'imgPayArrow'", ImageView.class);
    target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.imgTimeArrow = finder.findRequiredViewAsType(source, R.id.img_time_arrow, "field 'imgTimeArrow'", ImageView.class);
    target.prrcvOrderList = finder.findRequiredViewAsType(source, R.id.prrcv_order_list, "field 'prrcvOrderList'", PullToRefreshRecycleView.class);
    target.lienarNoData = finder.findRequiredViewAsType(source, R.id.lienar_no_data, "field 'lienarNoData'", LinearLayout.class);
    target.linear_type = finder.findRequiredViewAsType(source, R.id.linear_type, "field 'linear_type'", LinearLayout.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // The button is both stored and made clickable. It is found once here and then cast, instead
    // of being looked up twice.
    view = finder.findRequiredView(source, R.id.btn_no_data_submit, "field 'btn_no_data_submit' and method 'onClick'");
    target.btn_no_data_submit = finder.castView(view, R.id.btn_no_data_submit, "field 'btn_no_data_submit'", Button.class);
    btnNoDataSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Nothing is assigned to the activity for this view. It is saved locally only so unbind() can
    // detach its listener.
    view = finder.findRequiredView(source, R.id.linear_order_type, "method 'onClick'");
    linearOrderTypeView = view;
    // The activity's onClick is called through a debouncing listener, so rapid repeated taps on
    // this view are collapsed into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_pay_status, "method 'onClick'");
    linearPayStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_time, "method 'onClick'");
    linearTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once unbind() has run, target is null, so a repeated call fails here instead of touching
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvOrderType = null;
    target.imgOrderArrow = null;
    target.tvPayStatus = null;
    target.imgPayArrow = null;
    target.tvOrderTime = null;
    target.imgTimeArrow = null;
    target.prrcvOrderList = null;
    target.lienarNoData = null;
    target.linear_type = null;
    target.tv_desc = null;
    target.btn_no_data_submit = null;

    // The listeners capture the activity, so each one is cleared before its view reference is
    // dropped.
    btnNoDataSubmitView.setOnClickListener(null);
    btnNoDataSubmitView = null;
    linearOrderTypeView.setOnClickListener(null);
    linearOrderTypeView = null;
    linearPayStatusView.setOnClickListener(null);
    linearPayStatusView = null;
    linearTimeView.setOnClickListener(null);
    linearTimeView = null;

    // Clearing target last marks the binding as finished and releases the binder's hold on the
    // activity.
    this.target = null;
  }
}
