/*
 * Binds the views of SubPushFilterActivity's filter screen: three recycler lists, the start and
 * end time labels, the time section and two icons. Taps on six views are routed to onViewClicked.
 * The location and time icons are both activity fields and click sources, so each is found once
 * and then cast. The other clickable rows are held only here, so unbind can clear their listeners
 * before it drops the target.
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

public class SubPushFilterActivityBinding<T extends SubPushFilterActivity> implements Unbinder {
  protected T target;

  private View imageLocationView;

  private View imgTimeView;

  private View resetView;

  private View confirmView;

  private View endTimeView;

  private View startTimeView;

  public SubPushFilterActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerType = finder.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    target.recyclerLocation = finder.findRequiredViewAsType(source, R.id.recycler_location, "field 'recyclerLocation'", RecyclerView.class);
    target.recycler_search_type = finder.findRequiredViewAsType(source, R.id.recycler_search_type, "field 'recycler_search_type'", RecyclerView.class);
    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.linear_time = finder.findRequiredViewAsType(source, R.id.linear_time, "field 'linear_time'", LinearLayout.class);
    // The description names both the field and the method, so a missing id reports both uses in
    // one error message.
    view = finder.findRequiredView(source, R.id.image_location, "field 'imageLocation' and method 'onViewClicked'");
    // castView checks the view already found against ImageView, which avoids a second lookup of
    // the same id; a wrong type raises an exception naming the field.
    target.imageLocation = finder.castView(view, R.id.image_location, "field 'imageLocation'", ImageView.class);
    imageLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_time, "field 'imgTime' and method 'onViewClicked'");
    target.imgTime = finder.castView(view, R.id.img_time, "field 'imgTime'", ImageView.class);
    imgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and confirm, like the start and end time rows below, reach the same handler, which
    // must branch on the view's id to know which action was tapped.
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_end_time, "method 'onViewClicked'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_start_time, "method 'onViewClicked'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in constructor order, and the two icon fields are cleared with the rest
    // even though their views are also among the listener holders handled below.
    target.toolbar = null;
    target.recyclerType = null;
    target.recyclerLocation = null;
    target.recycler_search_type = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.linear_time = null;
    target.imageLocation = null;
    target.imgTime = null;

    // Each listener captures target, so removing the listeners keeps the views from holding the
    // activity after it is gone.
    imageLocationView.setOnClickListener(null);
    imageLocationView = null;
    imgTimeView.setOnClickListener(null);
    imgTimeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;

    this.target = null;
  }
}
