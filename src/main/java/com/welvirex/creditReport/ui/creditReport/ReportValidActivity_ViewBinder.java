/*
 * Hooks ReportValidActivity into ButterKnife: bind forwards to bindActivity, which returns a new
 * ReportValidActivityBinder for the activity, finder and source as its Unbinder.
 */
package com.welvirex.creditReport.ui.creditReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unused")
public final class ReportValidActivity_ViewBinder implements ViewBinder<ReportValidActivity> {
  @Override
  public Unbinder bind(Finder finder, ReportValidActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, ReportValidActivity target, Object source) {
    return new ReportValidActivityBinder<>(target, finder, source);
  }
}
