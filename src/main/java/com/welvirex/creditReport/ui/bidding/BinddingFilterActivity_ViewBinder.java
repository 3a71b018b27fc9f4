/*
 * Connects ButterKnife to BinddingFilterActivity: bind forwards to createUnbinder, which wraps the
 * activity, the finder and the source object in a FilterActivityBinder and returns it as the
 * Unbinder for that binding.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BinddingFilterActivity_ViewBinder implements ViewBinder<BinddingFilterActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BinddingFilterActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final BinddingFilterActivity target,
      Object source) {
    return new FilterActivityBinder<>(target, finder, source);
  }
}
