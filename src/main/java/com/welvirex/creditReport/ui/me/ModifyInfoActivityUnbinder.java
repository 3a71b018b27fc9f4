/*
 * Looks up ModifyInfoActivity's views by resource ID in the given source and writes them into the
 * activity's fields. Clicks on the clear-input icon, the send-code text and the submit button all
 * go to the activity's onClick(View). The constructor binds everything at once; unbind() reverses
 * it, and a second call throws.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class ModifyInfoActivityUnbinder<T extends ModifyInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These three View fields hold the clickable views so unbind() can remove their listeners.
   * btnSubmitView is the binder's only reference to the submit button, because the activity has no
   * field for it.
   */
  private View imgDeleteInputView;

  private View tvSendValidView;

  private View btnSubmitView;

  /**
   * target is final because the anonymous listeners below capture it. If a required ID is absent
   * from source, the Finder throws partway, and fields assigned before that point stay set.
   */
  public ModifyInfoActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_delete_input, "field 'imgDeleteInput' and method 'onClick'");
    target.imgDeleteInput = finder.castView(view, R.id.img_delete_input, "field 'imgDeleteInput'", ImageView.class);
    imgDeleteInputView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etInputCode = finder.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.relativeGetCode = finder.findRequiredViewAsType(source, R.id.relative_get_code, "field 'relativeGetCode'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_send_valid, "field 'tvSendValid' and method 'onClick'");
    target.tvSendValid = finder.castView(view, R.id.tv_send_valid, "field 'tvSendValid'", TextView.class);
    tvSendValidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relative_input = finder.findRequiredViewAsType(source, R.id.relative_input, "field 'relative_input'", RelativeLayout.class);
    // Only a click is bound here, so the description names just the method and no activity field
    // is assigned.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the null check reject a second unbind(). this.target is
    // cleared only at the very end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.etInput = null;
    target.imgDeleteInput = null;
    target.etInputCode = null;
    target.relativeGetCode = null;
    target.tvSendValid = null;
    target.relative_input = null;

    // Removing each listener drops the anonymous class's hold on the captured activity, so these
    // views stop keeping it reachable.
    imgDeleteInputView.setOnClickListener(null);
    imgDeleteInputView = null;
    tvSendValidView.setOnClickListener(null);
    tvSendValidView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
