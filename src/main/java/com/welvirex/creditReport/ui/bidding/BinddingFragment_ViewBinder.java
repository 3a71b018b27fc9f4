/*
 * Connects ButterKnife to BinddingFragment: bind forwards to createUnbinder, which wraps the
 * fragment, finder and source in a SearchFragmentBinder and returns it as that binding's Unbinder.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BinddingFragment_ViewBinder implements ViewBinder<BinddingFragment> {
  @Override
  public Unbinder bind(final Finder finder, final BinddingFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(final Finder finder, final BinddingFragment target,
      Object source) {
    return new SearchFragmentBinder<>(target, finder, source);
  }
}
