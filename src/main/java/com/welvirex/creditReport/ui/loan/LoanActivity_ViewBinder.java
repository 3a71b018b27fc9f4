/*
 * Creates the unbinder for a LoanActivity, which attaches its three click listeners as soon as it
 * is constructed.
 */
package com.welvirex.creditReport.ui.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanActivity_ViewBinder implements ViewBinder<LoanActivity> {
  @Override
  public Unbinder bind(Finder finder, LoanActivity target, Object source) {
    return new LoanActivityUnbinder<>(target, finder, source);
  }
}
