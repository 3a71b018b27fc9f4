/*
 * Butter Knife binder for AddSubActivity: bind forwards to createBinding, which returns a new
 * AddSubActivityBinding built from target, finder and source.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSubActivity_ViewBinder implements ViewBinder<AddSubActivity> {
  @Override
  public Unbinder bind(Finder finder, AddSubActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, AddSubActivity target, Object source) {
    return new AddSubActivityBinding<>(target, finder, source);
  }
}
