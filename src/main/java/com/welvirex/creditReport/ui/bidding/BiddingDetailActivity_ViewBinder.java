/*
 * ButterKnife view binder for BiddingDetailActivity: bind passes the target, finder and source to
 * BiddingDetailActivityBinding and returns it as the Unbinder.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BiddingDetailActivity_ViewBinder implements ViewBinder<BiddingDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BiddingDetailActivity target, Object source) {
    return new BiddingDetailActivityBinding<>(target, finder, source);
  }
}
