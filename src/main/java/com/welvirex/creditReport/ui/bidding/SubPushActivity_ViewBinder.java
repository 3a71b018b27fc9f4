package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a SubPushActivityBinding for the target; the Unbinder it returns releases the bound
 * views.
 */
public final class SubPushActivity_ViewBinder implements ViewBinder<SubPushActivity> {
  @Override
  public Unbinder bind(Finder finder, SubPushActivity target, Object source) {
    return new SubPushActivityBinding<>(target, finder, source);
  }
}
