/*
 * Butter Knife binder for PersonalAuthActivity: bind builds a PersonalAuthActivityBinding that
 * ties the target's annotated views and clicks to the given source.
 */
package com.welvirex.creditReport.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalAuthActivity_ViewBinder implements ViewBinder<PersonalAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalAuthActivity target, Object source) {
    return new PersonalAuthActivityBinding<>(target, finder, source);
  }
}
