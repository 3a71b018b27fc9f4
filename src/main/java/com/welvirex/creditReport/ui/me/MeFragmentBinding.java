/*
 * Binds the views of a fragment's layout onto fields of the fragment and routes thirteen clickable
 * views to its onViewClicked method, then clears both on unbind. The views come in three kinds.
 * Eleven are field-only display views. Three are both a field and a click source: img_vip,
 * img_user_photo and tv_bage. Ten are click-only and are held in private fields here. Each lookup
 * goes through the Finder against source, so every id must exist there with the expected type.
 * unbind must run once; a second call throws.
 */
package com.welvirex.creditReport.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type bound lets a subclass of MeFragment reuse this binding; every access goes through T.
 */
public class MeFragmentBinding<T extends MeFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    protected T target;

    /**
     * One private field per clicked view, thirteen in all, kept so unbind can remove each
     * listener. Their order here differs from the binding order, which has no effect.
     */
    private View imgUserPhotoView;

    private View linearAccountView;

    private View imgVipView;

    private View tvBageView;

    private View tvLoginView;

    private View tvQueryRecordView;

    private View tvMyFollowView;

    private View tvMyMonitorView;

    private View linearOrderView;

    private View tvMyDownloadView;

    private View relativeBusinessAuthView;

    private View relativeSettingView;

    private View relativeShareView;

    /**
     * Required lookups make the Finder throw when an id is missing or the type does not match, so
     * construction fails at that view instead of leaving its field null. target is final because
     * the anonymous listeners capture it.
     */
    public MeFragmentBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Display-only views: assigned to target and never given a listener here.
        target.tvOrder = finder.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.img_auth = finder.findRequiredViewAsType(source, R.id.img_auth, "field 'img_auth'", ImageView.class);
        target.tvAuth = finder.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        target.linear_un_login = finder.findRequiredViewAsType(source, R.id.linear_un_login, "field 'linear_un_login'", LinearLayout.class);
        target.linear_vip = finder.findRequiredViewAsType(source, R.id.linear_vip, "field 'linear_vip'", LinearLayout.class);
        target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvVip = finder.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tv_account = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        // Reused for each clickable view, so the instance cast into the field is the same one that
        // receives the listener.
        View view;
        // img_vip is both a field and a click source, so it is found once as a View and then cast
        // to ImageView.
        view = finder.findRequiredView(source, R.id.img_vip, "field 'img_vip' and method 'onViewClicked'");
        target.img_vip = finder.castView(view, R.id.img_vip, "field 'img_vip'", ImageView.class);
        imgVipView = view;
        // The debouncing listener ignores a repeated click that arrives before the first one's
        // handling has finished. It passes the tapped view on so onViewClicked can branch on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field-only bindings resume between the clickable ones; the order of lookups does not
        // change the result.
        target.img_message_arrow = finder.findRequiredViewAsType(source, R.id.img_message_arrow, "field 'img_message_arrow'", ImageView.class);
        target.tv_auth_desc = finder.findRequiredViewAsType(source, R.id.tv_auth_desc, "field 'tv_auth_desc'", TextView.class);
        view = finder.findRequiredView(source, R.id.img_user_photo, "field 'img_user_photo' and method 'onViewClicked'");
        // img_user_photo must be a SimpleDraweeView, not just an ImageView, or the cast throws.
        target.img_user_photo = finder.castView(view, R.id.img_user_photo, "field 'img_user_photo'", SimpleDraweeView.class);
        imgUserPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bage, "field 'tvBage' and method 'onViewClicked'");
        // tvBage is a TextView that also takes clicks, so it gets both a field and a listener.
        target.tvBage = finder.castView(view, R.id.tv_bage, "field 'tvBage'", TextView.class);
        tvBageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views are bound only for clicks. The fragment has no field for them, so
        // these private fields are their only reference in this binding.
        view = finder.findRequiredView(source, R.id.relative_business_auth, "method 'onViewClicked'");
        relativeBusinessAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_setting, "method 'onViewClicked'");
        relativeSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_share, "method 'onViewClicked'");
        relativeShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_query_record, "method 'onViewClicked'");
        tvQueryRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_my_follow, "method 'onViewClicked'");
        tvMyFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_my_monitor, "method 'onViewClicked'");
        tvMyMonitorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_my_download, "method 'onViewClicked'");
        tvMyDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.linear_order, "method 'onViewClicked'");
        linearOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last listener attached. All thirteen sources go to the same onViewClicked, so that
        // method must tell them apart by the view it receives.
        view = finder.findRequiredView(source, R.id.linear_account, "method 'onViewClicked'");
        linearAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy so the check and the clearing act on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears all fourteen fields the constructor set on target, including the three that also
        // carry listeners.
        target.tvOrder = null;
        target.tvScore = null;
        target.img_auth = null;
        target.tvAuth = null;
        target.linear_un_login = null;
        target.linear_vip = null;
        target.tvUserName = null;
        target.tvVip = null;
        target.tv_account = null;
        target.img_vip = null;
        target.img_message_arrow = null;
        target.tv_auth_desc = null;
        target.img_user_photo = null;
        target.tvBage = null;

        // Listeners come off the same view objects that were cast into fields, reached through the
        // private copies because the fields on target were just nulled.
        imgVipView.setOnClickListener(null);
        imgVipView = null;
        imgUserPhotoView.setOnClickListener(null);
        imgUserPhotoView = null;

        tvBageView.setOnClickListener(null);
        tvBageView = null;


        // Click-only views: removing each listener drops the view's reference to the listener and
        // to the fragment it captures.
        relativeBusinessAuthView.setOnClickListener(null);
        relativeBusinessAuthView = null;
        relativeSettingView.setOnClickListener(null);
        relativeSettingView = null;
        relativeShareView.setOnClickListener(null);
        relativeShareView = null;
        tvQueryRecordView.setOnClickListener(null);
        tvQueryRecordView = null;
        tvMyFollowView.setOnClickListener(null);
        tvMyFollowView = null;
        tvMyMonitorView.setOnClickListener(null);
        tvMyMonitorView = null;
        tvMyDownloadView.setOnClickListener(null);
        tvMyDownloadView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        linearOrderView.setOnClickListener(null);
        linearOrderView = null;
        linearAccountView.setOnClickListener(null);
        linearAccountView = null;


        // Set last; any later unbind call throws at the null check.
        this.target = null;
    }
}
