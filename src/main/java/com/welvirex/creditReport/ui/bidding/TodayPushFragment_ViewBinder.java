/*
 * Gives ButterKnife its entry point for TodayPushFragment by returning a new
 * TodayPushFragmentBinding built from the finder, the fragment and the source.
 */
package com.welvirex.creditReport.ui.bidding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TodayPushFragment_ViewBinder implements ViewBinder<TodayPushFragment> {
    @Override
    public Unbinder bind(Finder finder, TodayPushFragment target, Object source) {
        // A new binding is made on each call; the returned Unbinder is what releases it.
        return new TodayPushFragmentBinding<>(target, finder, source);
    }
}
