/*
 * Connects a VipPayActivity to its layout. Each view is looked up by id through ButterKnife's
 * Finder, and the alipay, wechat, linear_pay and img_vip views all send clicks to the activity's
 * single onViewClicked handler. linear_pay and img_vip get only a listener and no activity field.
 * unbind clears the seven fields and the four listeners, and a second call throws because the
 * target is already null.
 */
package com.welvirex.creditReport.ui.vip;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class VipPayActivityBinding<T extends VipPayActivity> implements Unbinder {
  protected T target;

  /**
   * Raw views for the four clickable ids are held here so unbind can detach their listeners, even
   * though two of them have no field on the activity.
   */
  private View viewRelativeAlipay;

  private View viewRelativeWechat;

  private View viewLinearPay;

  private View viewImgVip;

  public VipPayActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerType = finder.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    target.imgAlipayStatus = finder.findRequiredViewAsType(source, R.id.img_alipay_status, "field 'imgAlipayStatus'", ImageView.class);
    target.imgWechatStatus = finder.findRequiredViewAsType(source, R.id.img_wechat_status, "field 'imgWechatStatus'", ImageView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The description names both the field and the method, and ButterKnife uses it in the error it
    // raises when the id is missing from the layout.
    viewRelativeAlipay = finder.findRequiredView(source, R.id.relative_alipay, "field 'relative_alipay' and method 'onViewClicked'");
    target.relative_alipay = finder.castView(viewRelativeAlipay, R.id.relative_alipay, "field 'relative_alipay'", RelativeLayout.class);
    viewRelativeAlipay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    viewRelativeWechat = finder.findRequiredView(source, R.id.relative_wechat, "field 'relative_wechat' and method 'onViewClicked'");
    target.relative_wechat = finder.castView(viewRelativeWechat, R.id.relative_wechat, "field 'relative_wechat'", RelativeLayout.class);
    viewRelativeWechat.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Only a listener is bound here; the activity keeps no reference to this view, so the binding
    // reaches it only through viewLinearPay.
    viewLinearPay = finder.findRequiredView(source, R.id.linear_pay, "method 'onViewClicked'");
    viewLinearPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All four clickable views share onViewClicked, so the handler must branch on the clicked
        // view's id.
        target.onViewClicked(view);
      }
    });
    viewImgVip = finder.findRequiredView(source, R.id.img_vip, "method 'onViewClicked'");
    viewImgVip.setOnClickListener(new DebouncingOnClickListener() {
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
    target.recyclerType = null;
    target.imgAlipayStatus = null;
    target.imgWechatStatus = null;
    target.tv_price = null;
    target.relative_alipay = null;
    target.relative_wechat = null;

    // Listeners are cleared through the kept views, because linear_pay and img_vip never had
    // activity fields and the other fields were just nulled.
    viewRelativeAlipay.setOnClickListener(null);
    viewRelativeAlipay = null;
    viewRelativeWechat.setOnClickListener(null);
    viewRelativeWechat = null;
    viewLinearPay.setOnClickListener(null);
    viewLinearPay = null;
    viewImgVip.setOnClickListener(null);
    viewImgVip = null;

    this.target = null;
  }
}
