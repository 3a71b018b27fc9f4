/*
 * Entry point Butterknife calls to bind a HomeFragment: bind forwards to bindFragment, whose
 * HomeFragmentUnbinder does all lookups at once and later undoes them.
 */
package com.welvirex.creditReport.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
    @Override
    public Unbinder bind(Finder finder, HomeFragment target, Object source) {
        return bindFragment(finder, target, source);
    }

    public Unbinder bindFragment(Finder finder, final HomeFragment target, Object source) {
        return new HomeFragmentUnbinder<>(target,finder, source);
    }
}
