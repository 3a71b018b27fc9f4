/*
 * Connects an ApplyVipActivity to its layout. The constructor looks up each view by id through
 * ButterKnife's Finder, stores it in the activity's fields, and sends clicks on the renew and
 * apply views to the activity's onClick. unbind undoes every assignment and listener, and it can
 * run only once, because it clears the stored target and throws when called again.
 */
package com.welvirex.creditReport.ui.vip;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class ApplyVipActivityBinding<T extends ApplyVipActivity> implements Unbinder {
  protected T target;

  /**
   * Kept as a plain View so unbind can remove the click listener from the same object it was set
   * on, after the activity's renew field has been nulled.
   */
  private View viewRenew;

  private View viewBtnApply;

  public ApplyVipActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearUnVip = finder.findRequiredViewAsType(source, R.id.linear_un_vip, "field 'linearUnVip'", LinearLayout.class);
    target.tvVipPhone = finder.findRequiredViewAsType(source, R.id.tv_vip_phone, "field 'tvVipPhone'", TextView.class);
    target.tvVipTime = finder.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.lienarVipInfo = finder.findRequiredViewAsType(source, R.id.lienar_vip_info, "field 'lienarVipInfo'", LinearLayout.class);
    // Found first as a plain View and then cast, so one lookup serves both the typed field and the
    // listener.
    viewRenew = finder.findRequiredView(source, R.id.renew, "field 'renew' and method 'onClick'");
    target.renew = finder.castView(viewRenew, R.id.renew, "field 'renew'", TextView.class);
    // ButterKnife's debouncing listener ignores a second click that follows too quickly, so a
    // double tap on renew reaches onClick once.
    viewRenew.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tv_vip_desc = finder.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tv_vip_desc'", TextView.class);
    target.recyclerType = finder.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    viewBtnApply = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = finder.castView(viewBtnApply, R.id.btn_apply, "field 'btnApply'", Button.class);
    // Shares onClick with renew, so the activity has to tell the two apart by the clicked view.
    viewBtnApply.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here with an exception, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.linearUnVip = null;
    target.tvVipPhone = null;
    target.tvVipTime = null;
    target.lienarVipInfo = null;
    target.renew = null;
    target.tv_vip_desc = null;
    target.recyclerType = null;
    target.btnApply = null;

    viewRenew.setOnClickListener(null);
    viewRenew = null;
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;

    this.target = null;
  }
}
