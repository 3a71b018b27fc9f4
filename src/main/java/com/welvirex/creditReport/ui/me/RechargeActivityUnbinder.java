/*
 * Binds the recharge screen. The amount input and two status icons are written into
 * RechargeActivity's fields. Three views (the relative_alipay and relative_wechat rows and
 * btn_next) forward clicks to onViewClicked(View), which must tell them apart by the View passed
 * in. unbind() clears both the fields and the listeners, and works only once.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.DecimalEditText;

public class RechargeActivityUnbinder<T extends RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * These click-only views have no field on the activity. The binder holds them solely so unbind()
   * can detach their listeners.
   */
  private View relativeAlipayView;

  private View relativeWechatView;

  private View btnNextView;

  public RechargeActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view must be a DecimalEditText or a subclass of it, otherwise this lookup throws.
    target.etTotalMoney = finder.findRequiredViewAsType(source, R.id.et_total_money, "field 'etTotalMoney'", DecimalEditText.class);
    target.imgAlipayStatus = finder.findRequiredViewAsType(source, R.id.img_alipay_status, "field 'imgAlipayStatus'", ImageView.class);
    target.imgWechatStatus = finder.findRequiredViewAsType(source, R.id.img_wechat_status, "field 'imgWechatStatus'", ImageView.class);
    view = finder.findRequiredView(source, R.id.relative_alipay, "method 'onViewClicked'");
    relativeAlipayView = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_wechat, "method 'onViewClicked'");
    relativeWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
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
    // The guard turns a repeated unbind() into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.etTotalMoney = null;
    target.imgAlipayStatus = null;
    target.imgWechatStatus = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // captured activity.
    relativeAlipayView.setOnClickListener(null);
    relativeAlipayView = null;
    relativeWechatView.setOnClickListener(null);
    relativeWechatView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
