/*
 * Implements ButterKnife's ViewBinder for CompanyDetailActivity: bind passes straight to
 * createUnbinder, which returns a new CompanyDetailActivityUnbinder built from the target, finder
 * and source.
 */
package com.welvirex.creditReport.ui.company;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyDetailActivity_ViewBinder implements ViewBinder<CompanyDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanyDetailActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder,
      final CompanyDetailActivity target, Object source) {
    return new CompanyDetailActivityUnbinder<>(target, finder, source);
  }
}
