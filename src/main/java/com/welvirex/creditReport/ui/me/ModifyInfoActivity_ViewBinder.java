/*
 * Butter Knife binding glue: bind returns a ModifyInfoActivityUnbinder built from the target
 * activity, the finder and the source.
 */
package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ModifyInfoActivity_ViewBinder implements ViewBinder<ModifyInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyInfoActivity target, Object source) {
    return new ModifyInfoActivityUnbinder<>(target, finder, source);
  }
}
