/*
 * Connects a FavoriteFilterActivity to the views in its layout and sends every click to the
 * activity's single onViewClicked(View) handler. unbind undoes all of this. The constructor looks
 * up each id in source through the given Finder, so the layout must already exist when it runs.
 * unbind must be called exactly once after that, and a second call throws. The click listeners
 * capture the target. The private view fields keep the clicked views so unbind can detach their
 * listeners, even for views the target has no field for.
 */
package com.welvirex.creditReport.ui.bidding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class FavoriteFilterActivityBinder<T extends FavoriteFilterActivity> implements Unbinder {
  /**
   * Null after unbind, and also serves as the bound flag that unbind checks first.
   */
  protected T target;

  private View viewImageLocation;

  private View viewImgTime;

  private View viewTvReset;

  private View viewTvConfirm;

  /**
   * This view and the two that follow are clickable but have no target field, so this reference is
   * the only handle unbind has on them.
   */
  private View viewRelativeEndTime;

  private View viewRelativeStartTime;

  public FavoriteFilterActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text only names the member in that error. A throw partway through leaves the
    // earlier fields set and the earlier listeners attached.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerType = finder.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    target.recyclerLocation = finder.findRequiredViewAsType(source, R.id.recycler_location, "field 'recyclerLocation'", RecyclerView.class);
    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.linear_time = finder.findRequiredViewAsType(source, R.id.linear_time, "field 'linear_time'", LinearLayout.class);
    // The view is looked up once as a plain View and then cast, so the same object fills
    // imageLocation and receives the listener.
    view = finder.findRequiredView(source, R.id.image_location, "field 'imageLocation' and method 'onViewClicked'");
    target.imageLocation = finder.castView(view, R.id.image_location, "field 'imageLocation'", ImageView.class);
    viewImageLocation = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled it.
    // All six listeners pass the clicked view to the same onViewClicked, which has to tell them
    // apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_time, "field 'imgTime' and method 'onViewClicked'");
    target.imgTime = finder.castView(view, R.id.img_time, "field 'imgTime'", ImageView.class);
    viewImgTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_end_time, "method 'onViewClicked'");
    viewRelativeEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_start_time, "method 'onViewClicked'");
    viewRelativeStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After one unbind the target is null, so a second call fails here instead of dereferencing
    // already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.recyclerType = null;
    target.recyclerLocation = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.linear_time = null;
    target.imageLocation = null;
    target.imgTime = null;

    // Listeners are removed through the stored views because four of the six clickable views have
    // no target field. Left attached, they would keep the target reachable through the anonymous
    // listeners.
    viewImageLocation.setOnClickListener(null);
    viewImageLocation = null;
    viewImgTime.setOnClickListener(null);
    viewImgTime = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewRelativeEndTime.setOnClickListener(null);
    viewRelativeEndTime = null;
    viewRelativeStartTime.setOnClickListener(null);
    viewRelativeStartTime = null;

    // Cleared last, so a throw in the steps above leaves the binding still marked as live.
    this.target = null;
  }
}
