/*
 * Hands butterknife a binder that wires a CompanySearchActivity from the given source and returns
 * it for a later unbind.
 */
package com.welvirex.creditReport.ui.company;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanySearchActivity_ViewBinder implements ViewBinder<CompanySearchActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanySearchActivity target, Object source) {
    return new CompanySearchActivityUnbinder<>(target, finder, source);
  }
}
