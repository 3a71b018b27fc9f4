package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a SubBiddingDetailActivityBinder for the target; the Unbinder it returns releases
 * the bound views.
 */
public final class SubBiddingDetailActivity_ViewBinder implements ViewBinder<SubBiddingDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SubBiddingDetailActivity target, Object source) {
    return new SubBiddingDetailActivityBinder<>(target, finder, source);
  }
}
