/*
 * ButterKnife view binder for CreditReportActivity: bind hands off to createUnbinder, which
 * returns a CreditReportActivityBinding built from the target, finder and source.
 */
package com.welvirex.creditReport.ui.creditReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditReportActivity_ViewBinder implements ViewBinder<CreditReportActivity> {
  @Override
  public Unbinder bind(Finder finder, CreditReportActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, CreditReportActivity target, Object source) {
    return new CreditReportActivityBinding<>(target, finder, source);
  }
}
