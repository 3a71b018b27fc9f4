/*
 * Implements ButterKnife's ViewBinder for CompanyResultActivity: bind passes straight to
 * createUnbinder, which returns a new CompanyResultActivityUnbinder built from the target, finder
 * and source.
 */
package com.welvirex.creditReport.ui.company;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyResultActivity_ViewBinder implements ViewBinder<CompanyResultActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanyResultActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder,
      final CompanyResultActivity target, Object source) {
    return new CompanyResultActivityUnbinder<>(target, finder, source);
  }
}
