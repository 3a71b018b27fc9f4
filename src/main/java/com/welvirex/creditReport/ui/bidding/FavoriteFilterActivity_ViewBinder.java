/*
 * Connects FavoriteFilterActivity to ButterKnife: bind passes the target, finder and source to a
 * new FavoriteFilterActivityBinder and returns it as the Unbinder.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FavoriteFilterActivity_ViewBinder implements ViewBinder<FavoriteFilterActivity> {
  @Override
  public Unbinder bind(Finder finder, FavoriteFilterActivity target, Object source) {
    return new FavoriteFilterActivityBinder<>(target, finder, source);
  }

}
