/*
 * Binds AccoutActivity's toolbar, the text views tvInt and tvFloat, and the pull-to-refresh list
 * to their layout views, and forwards debounced clicks on the recharge view to the activity's
 * no-argument onViewClicked. Each lookup by id throws if the required view is absent. After unbind
 * the activity fields are null and the recharge listener is removed; a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

public class AccoutActivityUnbinder<T extends AccoutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the recharge listener once the target is released.
   */
  private View rechargeView;

  public AccoutActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvInt = finder.findRequiredViewAsType(source, R.id.tv_int, "field 'tvInt'", TextView.class);
    target.tvFloat = finder.findRequiredViewAsType(source, R.id.tv_float, "field 'tvFloat'", TextView.class);
    target.prrcvAccoutList = finder.findRequiredViewAsType(source, R.id.prrcv_accout_list, "field 'prrcvAccoutList'", PullToRefreshRecycleView.class);
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvInt = null;
    target.tvFloat = null;
    target.prrcvAccoutList = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;

    this.target = null;
  }
}
