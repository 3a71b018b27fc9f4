/*
 * ButterKnife view binder for MessageFragment: bind casts the untyped target to MessageFragment
 * and passes it, with finder and source, to a new MessageFragmentBinding, which is returned as the
 * Unbinder.
 */
package com.welvirex.creditReport.ui.me;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (MessageFragment) target, source);
  }

  public Unbinder createUnbinder(Finder finder, MessageFragment target, Object source) {
    return new MessageFragmentBinding<>(target, finder, source);
  }
}
