/*
 * Returns a ValidAccountActivityBinding for the given target and source as the Unbinder the caller
 * later uses to release the bindings.
 */
package com.welvirex.creditReport.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ValidAccountActivity_ViewBinder implements ViewBinder<ValidAccountActivity> {
  @Override
  public Unbinder bind(Finder finder, ValidAccountActivity target, Object source) {
    return new ValidAccountActivityBinding<>(target, finder, source);
  }
}
