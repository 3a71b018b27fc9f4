/*
 * Implements ButterKnife's binder hook for ReportApplyActivity by passing the target, finder and
 * source to a new ReportApplyActivityBinder, which is returned as the Unbinder.
 */
package com.welvirex.creditReport.ui.creditReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportApplyActivity_ViewBinder implements ViewBinder<ReportApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, ReportApplyActivity target, Object source) {
    return new ReportApplyActivityBinder<>(target, finder, source);
  }
}
