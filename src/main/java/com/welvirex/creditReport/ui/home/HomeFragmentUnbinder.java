/*
 * Connects HomeFragment's annotated fields and click handler to the inflated views, and later
 * detaches them. The constructor looks up each view through Finder and writes it into the
 * fragment's fields. It also puts a DebouncingOnClickListener that calls onViewClicked on the five
 * shortcut views and keeps those views here. unbind nulls the fragment fields, removes the
 * listeners and clears target, so it can succeed only once per binding.
 */
package com.welvirex.creditReport.ui.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeFragmentUnbinder<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to reject a second
   * call.
   */
  protected T target;

  /**
   * These view fields are kept only so unbind can remove the listener set on each view.
   */
  private View drawVipView;

  private View linearXybgView;

  private View linearBidView;

  private View linearQycxView;

  private View linearQyrzView;

  public HomeFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or has another type, so
    // a layout mismatch fails at bind time.
    target.recyclerMenu = finder.findRequiredViewAsType(source, R.id.recycler_menu, "field 'recyclerMenu'", RecyclerView.class);
    View view;
    target.vpMainPicture = finder.findRequiredViewAsType(source, R.id.vp_main_picture, "field 'vpMainPicture'", ViewPager.class);
    target.rlMainAd = finder.findRequiredViewAsType(source, R.id.rl_main_ad, "field 'rlMainAd'", RelativeLayout.class);
    target.llMainDot = finder.findRequiredViewAsType(source, R.id.ll_main_dot, "field 'llMainDot'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.linear_xybg, "method 'onViewClicked'");
    linearXybgView = view;
    // Butterknife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself after the first one, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_bid, "method 'onViewClicked'");
    linearBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_qycx, "method 'onViewClicked'");
    linearQycxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_qyrz, "method 'onViewClicked'");
    linearQyrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // draw_vip is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = finder.findRequiredView(source, R.id.draw_vip, "field 'drawVip' and method 'onViewClicked'");
    target.drawVip = finder.castView(view, R.id.draw_vip, "field 'drawVip'", SimpleDraweeView.class);
    drawVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  public void unbind() {
    // Throws IllegalStateException on a second call. It clears the fragment's view fields first,
    // then detaches and drops each listener view, and nulls target last.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerMenu = null;
    target.vpMainPicture = null;
    target.rlMainAd = null;
    target.llMainDot = null;
    target.drawVip = null;

    drawVipView.setOnClickListener(null);
    drawVipView = null;
    linearXybgView.setOnClickListener(null);
    linearXybgView = null;
    linearBidView.setOnClickListener(null);
    linearBidView = null;
    linearQycxView.setOnClickListener(null);
    linearQycxView = null;
    linearQyrzView.setOnClickListener(null);
    linearQyrzView = null;

    this.target = null;
  }
}
