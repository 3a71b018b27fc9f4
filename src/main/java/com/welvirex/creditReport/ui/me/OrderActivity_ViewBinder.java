package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class OrderActivity_ViewBinder implements ViewBinder<OrderActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderActivity target, Object source) {
    // Returns the binding that fills the @BindView fields and wires @OnClick.
    return new OrderActivityUnbinder<>(target, finder, source);
  }
}
