/*
 * Returns a new MyFavoriteFragmentBinder, built from the target fragment, the finder and the
 * source view, as the Unbinder for ButterKnife's binding of a MyFavoriteFragment.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFavoriteFragment_ViewBinder implements ViewBinder<MyFavoriteFragment> {
  @Override public Unbinder bind(Finder finder, MyFavoriteFragment target, Object source) {
    return new MyFavoriteFragmentBinder<>(target, finder, source);
  }
}
