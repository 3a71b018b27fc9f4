/*
 * Butter Knife binder for BidEmailActivity: bind forwards to createBinding, which returns a new
 * BidEmailActivityBinding built from target, finder and source.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BidEmailActivity_ViewBinder implements ViewBinder<BidEmailActivity> {
  @Override
  public Unbinder bind(Finder finder, BidEmailActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, BidEmailActivity target, Object source) {
    return new BidEmailActivityBinding<>(target, finder, source);
  }
}
