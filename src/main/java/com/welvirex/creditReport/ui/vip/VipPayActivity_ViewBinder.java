/*
 * ButterKnife binder for VipPayActivity: bind only delegates to createUnbinder. That returns a new
 * VipPayActivityBinding for the target, finder and source as the Unbinder.
 */
package com.welvirex.creditReport.ui.vip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipPayActivity_ViewBinder implements ViewBinder<VipPayActivity> {
  @Override
  public Unbinder bind(Finder finder, VipPayActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, VipPayActivity target, Object source) {
    return new VipPayActivityBinding<>(target, finder, source);
  }
}
