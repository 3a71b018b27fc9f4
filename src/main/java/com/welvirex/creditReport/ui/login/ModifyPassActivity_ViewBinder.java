/*
 * Butter Knife binder for ModifyPassActivity: bind builds a ModifyPassActivityBinding that ties
 * the target's annotated views and clicks to the given source.
 */
package com.welvirex.creditReport.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPassActivity_ViewBinder implements ViewBinder<ModifyPassActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyPassActivity target, Object source) {
    return new ModifyPassActivityBinding<>(target, finder, source);
  }
}
