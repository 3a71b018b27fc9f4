/*
 * Returns a ValidCodeActivityBinding for the given target and source as the Unbinder that later
 * releases the bindings.
 */
package com.welvirex.creditReport.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ValidCodeActivity_ViewBinder implements ViewBinder<ValidCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, ValidCodeActivity target, Object source) {
    return new ValidCodeActivityBinding<>(target, finder, source);
  }
}
