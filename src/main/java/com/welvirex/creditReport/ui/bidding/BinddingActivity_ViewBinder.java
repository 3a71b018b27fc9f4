/*
 * ButterKnife view binder for BinddingActivity: bind passes the target, finder and source to
 * BinddingActivityBinding and returns it as the Unbinder.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BinddingActivity_ViewBinder implements ViewBinder<BinddingActivity> {
  @Override
  public Unbinder bind(Finder finder, BinddingActivity target, Object source) {
    return new BinddingActivityBinding<>(target, finder, source);
  }
}
