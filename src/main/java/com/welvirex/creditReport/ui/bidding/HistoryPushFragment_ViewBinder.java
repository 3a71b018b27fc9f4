/*
 * Returns a new HistoryPushFragmentBinder, built from the target fragment, the finder and the
 * source view, as the Unbinder for ButterKnife's binding of a HistoryPushFragment.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryPushFragment_ViewBinder implements ViewBinder<HistoryPushFragment> {
  @Override public Unbinder bind(Finder finder, HistoryPushFragment target, Object source) {
    return new HistoryPushFragmentBinder<>(target, finder, source);
  }
}
