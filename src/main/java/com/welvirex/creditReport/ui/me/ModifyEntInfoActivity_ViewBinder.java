/*
 * ButterKnife view binder for ModifyEntInfoActivity: bind casts the untyped target to
 * ModifyEntInfoActivity and passes it, with finder and source, to a new ModifyEntInfoBinding,
 * which is returned as the Unbinder.
 */
package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyEntInfoActivity_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (ModifyEntInfoActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, ModifyEntInfoActivity target, Object source) {
    return new ModifyEntInfoBinding<>(target, finder, source);
  }
}
