package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the EntInfoBinding for target; its Unbinder releases the bound views.
 */
public final class EntInfoActivity_ViewBinder implements ViewBinder<EntInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EntInfoActivity target, Object source) {
    return new EntInfoBinding<>(target, finder, source);
  }
}
