/*
 * Looks up GuideActivity's skip image and ViewPager into the target's fields and clears them again
 * in unbind. No listeners are attached here.
 */
package com.welvirex.creditReport.ui.login;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

/**
 * Binds GuideActivity's skip button and pager. The listeners are set by the activity itself.
 */
public class GuideActivityUnbinder<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.img_jump = finder.findRequiredViewAsType(source, R.id.img_jump, "field 'img_jump'", ImageView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.guide_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_jump = null;
    target.mViewPager = null;

    this.target = null;
  }
}
