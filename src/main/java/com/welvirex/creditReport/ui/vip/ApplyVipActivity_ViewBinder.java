/*
 * ButterKnife binder for ApplyVipActivity: bind only delegates to createUnbinder. That returns a
 * new ApplyVipActivityBinding for the target, finder and source, which is the Unbinder handed back
 * to the caller.
 */
package com.welvirex.creditReport.ui.vip;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyVipActivity_ViewBinder implements ViewBinder<ApplyVipActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyVipActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, ApplyVipActivity target, Object source) {
    return new ApplyVipActivityBinding<>(target, finder, source);
  }
}
