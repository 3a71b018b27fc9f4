package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a SubDetailActivityBinding for the target; the Unbinder it returns releases the
 * bound views.
 */
public final class SubDetailActivity_ViewBinder implements ViewBinder<SubDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SubDetailActivity target, Object source) {
    return new SubDetailActivityBinding<>(target, finder, source);
  }
}
