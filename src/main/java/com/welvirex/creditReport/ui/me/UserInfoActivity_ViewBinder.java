/*
 * Returns a new UserInfoActivityUnbinder built from the finder, target and source that ButterKnife
 * passes in for UserInfoActivity.
 */
package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserInfoActivity_ViewBinder implements ViewBinder<UserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, UserInfoActivity target, Object source) {
    return new UserInfoActivityUnbinder<UserInfoActivity>(target, finder, source);
  }
}
