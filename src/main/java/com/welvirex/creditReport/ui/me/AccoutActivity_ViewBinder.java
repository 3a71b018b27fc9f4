/*
 * Gives ButterKnife a ViewBinder for AccoutActivity. bind hands its arguments to createBinder,
 * which returns an AccoutActivityUnbinder built from the target, finder and source.
 */
package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccoutActivity_ViewBinder implements ViewBinder<AccoutActivity> {
  @Override
  public Unbinder bind(Finder finder, AccoutActivity target, Object source) {
    return createBinder(finder, target, source);
  }

  public Unbinder createBinder(Finder finder, AccoutActivity target, Object source) {
    return new AccoutActivityUnbinder<>(target, finder, source);
  }
}
