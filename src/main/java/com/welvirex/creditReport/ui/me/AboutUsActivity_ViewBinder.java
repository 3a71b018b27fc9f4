/*
 * Gives ButterKnife a ViewBinder for AboutUsActivity. bind hands its arguments to createBinder,
 * which returns an AboutUsActivityUnbinder built from the target, finder and source.
 */
package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
    return createBinder(finder, target, source);
  }

  public Unbinder createBinder(Finder finder, AboutUsActivity target, Object source) {
    return new AboutUsActivityUnbinder<>(target, finder, source);
  }
}
