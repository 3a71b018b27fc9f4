/*
 * Connects ButterKnife to BinddingResultActivity. bind delegates to bindActivity, which returns a
 * ResultActivityBinder built from the target, the finder and the source object.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BinddingResultActivity_ViewBinder implements ViewBinder<BinddingResultActivity> {
  @Override
  public Unbinder bind(Finder finder, BinddingResultActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, BinddingResultActivity target, Object source) {
    return new ResultActivityBinder<>(target, finder, source);
  }
}
