/*
 * Binds a BinddingFilterActivity's toolbar, three RecyclerViews and two image views from its
 * layout. It sends clicks on four views to the activity's onViewClicked(View) and clears all of it
 * in unbind. The constructor must run after the layout exists, and unbind only once afterwards,
 * because the null target it leaves behind makes any second call throw.
 */
package com.welvirex.creditReport.ui.bidding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class FilterActivityBinder<T extends BinddingFilterActivity> implements Unbinder {
  /**
   * Captured by every listener below; reset to null by unbind.
   */
  protected T target;

  private View viewImgTime;

  private View viewImgLocation;

  /**
   * tv_reset and tv_confirm have listeners but no target field, so these stored views are the only
   * way unbind can reach them.
   */
  private View viewTvReset;

  private View viewTvConfirm;

  public FilterActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes the lookup throw, and fields assigned before that
    // point stay set.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerType = finder.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    target.recyclerLocation = finder.findRequiredViewAsType(source, R.id.recycler_location, "field 'recyclerLocation'", RecyclerView.class);
    target.recyclerTime = finder.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
    // Looked up once and then cast, so imgTime and the clicked view are the same object.
    view = finder.findRequiredView(source, R.id.img_time, "field 'imgTime' and method 'onViewClicked'");
    target.imgTime = finder.castView(view, R.id.img_time, "field 'imgTime'", ImageView.class);
    viewImgTime = view;
    // The debouncing listener ignores a repeat click until the main thread has re-enabled it; each
    // click passes its view to the shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_location, "field 'imgLocation' and method 'onViewClicked'");
    target.imgLocation = finder.castView(view, R.id.img_location, "field 'imgLocation'", ImageView.class);
    viewImgLocation = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here with an exception rather than calling into nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.recyclerType = null;
    target.recyclerLocation = null;
    target.recyclerTime = null;
    target.imgTime = null;
    target.imgLocation = null;

    // Detaching each listener drops the view's reference to the captured target.
    viewImgTime.setOnClickListener(null);
    viewImgTime = null;
    viewImgLocation.setOnClickListener(null);
    viewImgLocation = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;

    // Set to null only after every step above has finished.
    this.target = null;
  }
}
