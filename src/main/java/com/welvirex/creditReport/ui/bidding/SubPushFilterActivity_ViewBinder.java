/*
 * View binder for SubPushFilterActivity: both bind and createBinding return a new
 * SubPushFilterActivityBinding built from the target, finder and source.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubPushFilterActivity_ViewBinder implements ViewBinder<SubPushFilterActivity> {
  @Override
  public Unbinder bind(Finder finder, SubPushFilterActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, SubPushFilterActivity target, Object source) {
    return new SubPushFilterActivityBinding<>(target, finder, source);
  }
}
