/*
 * ButterKnife view binder for MessageAcitivty: bind casts the untyped target to MessageAcitivty
 * and passes it, with finder and source, to a new MessageActivityBinding, which is returned as the
 * Unbinder.
 */
package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageAcitivty_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (MessageAcitivty) target, source);
  }

  public Unbinder createUnbinder(Finder finder, MessageAcitivty target, Object source) {
    return new MessageActivityBinding<>(target, finder, source);
  }
}
