/*
 * Implements ButterKnife's ViewBinder for RecommendInfoActivity; bind returns a new
 * RecommendInfoActivityBinding built from target, finder and source, which serves as the Unbinder.
 */
package com.welvirex.creditReport.ui.creditReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of RecommendInfoActivity's views to RecommendInfoActivityBinding.
 */
public final class RecommendInfoActivity_ViewBinder implements ViewBinder<RecommendInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, RecommendInfoActivity target, Object source) {
    return new RecommendInfoActivityBinding<>(target, finder, source);
  }
}
