/*
 * Butter Knife binding for ReportValidActivity. The constructor resolves each required view from
 * source into the activity's fields and attaches debounced click listeners to four of them, all
 * calling the activity's onViewClicked. unbind clears every bound field, removes those four
 * listeners and nulls the activity reference, which is the state that makes a repeat unbind throw.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class ReportValidActivityBinder<T extends ReportValidActivity> implements Unbinder {
  /**
   * A null value means unbind has already run; it is cleared only after every other field.
   */
  protected T activity;

  /**
   * One private reference per clickable view, held so unbind can detach its listener after the
   * activity's field for the same view has been nulled.
   */
  private View viewImgDeleteEntName;

  private View viewImgDeleteReportNo;

  private View viewTvDownload;

  private View viewRelativeQuery;

  /**
   * Every lookup is required. If source lacks an id, or a view has the wrong type, Butter Knife
   * throws during construction, and fields already assigned on the activity stay set.
   */
  public ReportValidActivityBinder(final T activity, Finder finder, Object source) {
    this.activity = activity;

    View view;
    activity.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.img_delete_ent_name, "field 'imgDeleteEntName' and method 'onViewClicked'");
    activity.imgDeleteEntName = finder.castView(view, R.id.img_delete_ent_name, "field 'imgDeleteEntName'", ImageView.class);
    viewImgDeleteEntName = view;
    // The debounced listener ignores clicks that arrive before it re-enables itself. It captures
    // the final activity parameter, so the view holds the activity until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.etEntName = finder.findRequiredViewAsType(source, R.id.et_ent_name, "field 'etEntName'", EditText.class);
    activity.relativeEntName = finder.findRequiredViewAsType(source, R.id.relative_ent_name, "field 'relativeEntName'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_delete_report_no, "field 'imgDeleteReportNo' and method 'onViewClicked'");
    activity.imgDeleteReportNo = finder.castView(view, R.id.img_delete_report_no, "field 'imgDeleteReportNo'", ImageView.class);
    viewImgDeleteReportNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.etrReportNo = finder.findRequiredViewAsType(source, R.id.et_report_no, "field 'etrReportNo'", EditText.class);
    activity.relativeReportNo = finder.findRequiredViewAsType(source, R.id.relative_report_no, "field 'relativeReportNo'", RelativeLayout.class);
    activity.tvEntName = finder.findRequiredViewAsType(source, R.id.tv_ent_name, "field 'tvEntName'", TextView.class);
    activity.tvAnalysis = finder.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    activity.tv_report_no = finder.findRequiredViewAsType(source, R.id.tv_report_no, "field 'tv_report_no'", TextView.class);
    activity.tvReportDate = finder.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
    activity.tvPeriod = finder.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    // tvDownload has both a field and a click binding, so it takes the two-step findRequiredView
    // then castView path, reusing the view variable.
    view = finder.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    activity.tvDownload = finder.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.relativeReportInfo = finder.findRequiredViewAsType(source, R.id.relative_report_info, "field 'relativeReportInfo'", RelativeLayout.class);
    activity.linearNoData = finder.findRequiredViewAsType(source, R.id.linear_no_data, "field 'linearNoData'", LinearLayout.class);
    // relative_query is a RelativeLayout, yet it is made clickable through the same onViewClicked
    // route as the image and text views.
    view = finder.findRequiredView(source, R.id.relative_query, "field 'relative_query' and method 'onViewClicked'");
    activity.relative_query = finder.castView(view, R.id.relative_query, "field 'relative_query'", RelativeLayout.class);
    viewRelativeQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T activity = this.activity;
    // Guards against a second call, since every field below would already be null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    activity.toolbar = null;
    activity.imgDeleteEntName = null;
    activity.etEntName = null;
    activity.relativeEntName = null;
    activity.imgDeleteReportNo = null;
    activity.etrReportNo = null;
    activity.relativeReportNo = null;
    activity.tvEntName = null;
    activity.tvAnalysis = null;
    activity.tv_report_no = null;
    activity.tvReportDate = null;
    activity.tvPeriod = null;
    activity.tvDownload = null;
    activity.relativeReportInfo = null;
    activity.linearNoData = null;
    activity.relative_query = null;

    // Listeners are removed only after the fields are cleared; the guard still holds because
    // this.activity is nulled last.
    viewImgDeleteEntName.setOnClickListener(null);
    viewImgDeleteEntName = null;
    viewImgDeleteReportNo.setOnClickListener(null);
    viewImgDeleteReportNo = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
    viewRelativeQuery.setOnClickListener(null);
    viewRelativeQuery = null;

    this.activity = null;
  }
}
