/*
 * ButterKnife view binder for PayResultActivity: bind hands off to createUnbinder, which returns a
 * PayResultActivityBinding built from the target, finder and source.
 */
package com.welvirex.creditReport.ui.creditReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultActivity_ViewBinder implements ViewBinder<PayResultActivity> {
  @Override
  public Unbinder bind(Finder finder, PayResultActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, PayResultActivity target, Object source) {
    return new PayResultActivityBinding<>(target, finder, source);
  }
}
