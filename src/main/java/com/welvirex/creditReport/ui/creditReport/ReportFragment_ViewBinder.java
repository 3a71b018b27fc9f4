/*
 * Hooks ReportFragment into ButterKnife: bind forwards to bindFragment, which returns a new
 * ReportFragmentBinder for the fragment, finder and source, and that Unbinder later releases the
 * bindings.
 */
package com.welvirex.creditReport.ui.creditReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unused")
public final class ReportFragment_ViewBinder implements ViewBinder<ReportFragment> {
  @Override
  public Unbinder bind(Finder finder, ReportFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, ReportFragment target, Object source) {
    return new ReportFragmentBinder<>(target, finder, source);
  }
}
