/*
 * Binds OrderDetailActivity's display-only screen. The constructor finds twelve views in source by
 * ID and writes each into the matching activity field, and unbind() sets those same twelve fields
 * back to null. No click listeners are attached, so the binder keeps no view references of its
 * own, only the activity.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class OrderDetailActivityUnbinder<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * target needs no final modifier here because no anonymous listener captures it.
   */
  public OrderDetailActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // A missing ID, or a view of another class, makes the Finder throw at that lookup, before the
    // later fields are set.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPrice = finder.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOayStatus = finder.findRequiredViewAsType(source, R.id.tv_oay_status, "field 'tvOayStatus'", TextView.class);
    target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayDetail = finder.findRequiredViewAsType(source, R.id.tv_pay_detail, "field 'tvPayDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.imgIcon = null;
    target.tvCompany = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvOrderPrice = null;
    target.tvOayStatus = null;
    target.tvPayTime = null;
    target.tvPayDetail = null;

    // Setting target to null last is what makes the guard above reject any later call.
    this.target = null;
  }
}
