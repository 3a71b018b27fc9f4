package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new BusinessAuthBinding for the target activity.
 */
public final class BusinessAuthActivity_ViewBinder implements ViewBinder<BusinessAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, BusinessAuthActivity target, Object source) {
    return new BusinessAuthBinding<>(target, finder, source);
  }
}
