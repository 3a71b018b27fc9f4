/*
 * Connects EntAuthActivity to view binding: bind delegates to createUnbinder, which returns a new
 * EntAuthActivityUnbinder built from the target, finder and source.
 */
package com.welvirex.creditReport.ui.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntAuthActivity_ViewBinder implements ViewBinder<EntAuthActivity> {
    @Override
    public Unbinder bind(Finder finder, EntAuthActivity target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, EntAuthActivity target,
                                   Object source) {
        return new EntAuthActivityUnbinder<>(target, finder, source);
    }
}
