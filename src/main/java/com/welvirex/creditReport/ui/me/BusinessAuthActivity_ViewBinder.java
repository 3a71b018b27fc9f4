package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new BusinessAuthActivity_ViewBinding for the target activity.
 */
public final class BusinessAuthActivity_ViewBinder implements ViewBinder<BusinessAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, BusinessAuthActivity target, Object source) {
    return new BusinessAuthActivity_ViewBinding<>(target, finder, source);
  }
}
