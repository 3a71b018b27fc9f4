/*
 * Gives ButterKnife the binder for LoginNewActivity, which creates a LoginNewActivityBinding over
 * the target, finder and source.
 */
package com.welvirex.creditReport.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginNewActivity_ViewBinder implements ViewBinder<LoginNewActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginNewActivity target, Object source) {
    return new LoginNewActivityBinding<>(target, finder, source);
  }
}
