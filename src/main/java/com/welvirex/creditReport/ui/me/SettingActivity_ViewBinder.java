/*
 * ButterKnife binder for SettingActivity. bind delegates to createUnbinder, which constructs a
 * SettingActivityUnbinder from the target, finder and source and returns it.
 */
package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      SettingActivity target, Object source) {
    return new SettingActivityUnbinder<>(target, finder, source);
  }
}
