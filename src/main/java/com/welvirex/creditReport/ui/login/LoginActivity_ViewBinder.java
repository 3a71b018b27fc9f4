/*
 * Gives ButterKnife a LoginActivity_ViewBinding built from the target activity, finder and source,
 * returned as its Unbinder.
 */
package com.welvirex.creditReport.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
