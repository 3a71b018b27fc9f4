/*
 * ButterKnife view binder for RecommendActivity: bind hands off to createUnbinder, which returns a
 * RecommendActivityBinding built from the target, finder and source.
 */
package com.welvirex.creditReport.ui.creditReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendActivity_ViewBinder implements ViewBinder<RecommendActivity> {
  @Override
  public Unbinder bind(Finder finder, RecommendActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, RecommendActivity target, Object source) {
    return new RecommendActivityBinding<>(target, finder, source);
  }
}
