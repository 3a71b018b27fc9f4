/*
 * Implements ButterKnife's binder hook for RecommendResultActivity by passing the target, finder
 * and source to a new RecommendResultActivityBinding, which is returned as the Unbinder.
 */
package com.welvirex.creditReport.ui.creditReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendResultActivity_ViewBinder implements ViewBinder<RecommendResultActivity> {
  @Override
  public Unbinder bind(Finder finder, RecommendResultActivity target, Object source) {
    return new RecommendResultActivityBinding<>(target, finder, source);
  }
}
