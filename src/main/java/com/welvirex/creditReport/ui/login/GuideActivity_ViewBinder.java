/*
 * Connects GuideActivity to view binding: bind delegates to createUnbinder, which returns a new
 * GuideActivityUnbinder built from the target, finder and source.
 */
package com.welvirex.creditReport.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
    @Override
    public Unbinder bind(Finder finder, GuideActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, GuideActivity target,
                                   Object source) {
        return new GuideActivityUnbinder<>(target, finder, source);
    }
}
