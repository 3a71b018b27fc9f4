/*
 * ButterKnife binder for RechargeActivity. bind delegates to createUnbinder, which constructs a
 * RechargeActivityUnbinder from the target, finder and source and returns it.
 */
package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeActivity_ViewBinder implements ViewBinder<RechargeActivity> {
  @Override
  public Unbinder bind(Finder finder, RechargeActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      RechargeActivity target, Object source) {
    return new RechargeActivityUnbinder<>(target, finder, source);
  }
}
