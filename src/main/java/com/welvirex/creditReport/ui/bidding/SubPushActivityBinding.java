/*
 * Assigns SubPushActivity's toolbar, push-type button and view pager from the layout and sets them
 * to null again on unbind; no click handlers are attached, so there is nothing else to detach.
 */
package com.welvirex.creditReport.ui.bidding;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class SubPushActivityBinding<T extends SubPushActivity> implements Unbinder {
  protected T target;

  public SubPushActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_push_type = finder.findRequiredViewAsType(source, R.id.btn_push_type, "field 'btn_push_type'", Button.class);
    target.vpPush = finder.findRequiredViewAsType(source, R.id.vp_push, "field 'vpPush'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.btn_push_type = null;
    target.vpPush = null;

    this.target = null;
  }
}
