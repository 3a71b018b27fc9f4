package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a SubFragmentBinding for the target; the Unbinder it returns releases the bound
 * views.
 */
public final class SubFragment_ViewBinder implements ViewBinder<SubFragment> {
  @Override
  public Unbinder bind(Finder finder, SubFragment target, Object source) {
    return new SubFragmentBinding<>(target, finder, source);
  }
}
