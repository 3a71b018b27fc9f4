/*
 * ButterKnife view binder for MeFragment: bind casts the untyped target and hands it, with the
 * finder and source, to a new MeFragmentBinding, which is returned as the Unbinder.
 */
package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (MeFragment) target, source);
  }

  public Unbinder createUnbinder(Finder finder, MeFragment target, Object source) {
    return new MeFragmentBinding<>(target, finder, source);
  }
}
