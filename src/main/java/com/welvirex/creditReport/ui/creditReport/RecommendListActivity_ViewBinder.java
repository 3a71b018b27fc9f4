/*
 * Implements ButterKnife's binder hook for RecommendListActivity by passing the target, finder and
 * source to a new RecommendListActivityBinding, which is returned as the Unbinder.
 */
package com.welvirex.creditReport.ui.creditReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendListActivity_ViewBinder implements ViewBinder<RecommendListActivity> {
  @Override
  public Unbinder bind(Finder finder, RecommendListActivity target, Object source) {
    return new RecommendListActivityBinding<>(target, finder, source);
  }
}
