/*
 * Butter Knife binder for UserRegisterActivity: bind builds a UserRegisterActivityBinding that
 * ties the target's annotated views and clicks to the given source.
 */
package com.welvirex.creditReport.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserRegisterActivity_ViewBinder implements ViewBinder<UserRegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, UserRegisterActivity target, Object source) {
    return new UserRegisterActivityBinding<>(target, finder, source);
  }
}
