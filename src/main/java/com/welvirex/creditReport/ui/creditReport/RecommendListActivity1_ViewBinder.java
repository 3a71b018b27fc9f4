/*
 * Implements ButterKnife's binder hook for RecommendListActivity1 by passing the target, finder
 * and source to a new RecommendListActivity1Binding, which is returned as the Unbinder.
 */
package com.welvirex.creditReport.ui.creditReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendListActivity1_ViewBinder implements ViewBinder<RecommendListActivity1> {
  @Override
  public Unbinder bind(Finder finder, RecommendListActivity1 target, Object source) {
    return new RecommendListActivity1Binding<>(target, finder, source);
  }
}
