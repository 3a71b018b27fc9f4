/*
 * Shows the outcome of a recommendation application from an int result code that the launching
 * Intent carries under "pay_result". A value of 1 fills the prompt image, title, two prompt lines
 * and action button with success content, and 2 fills them with failure content. Any other value
 * leaves the layout as inflated. On success the screen also marks the stored user info as
 * recommended and closes every RecommendActivity held in ActivityManagerUtil's list. The action
 * button reuses the same code: success opens RecommendCodeActivity, and any other result only
 * closes this screen.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.utils.ActivityManagerUtil;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;

public class RecommendResultActivity extends BaseActivity {
    /**
     * Callers put the int result under this key; initData reads it back, defaulting to 0 when it
     * is missing.
     */
    public static final String PAY_RESULT_KEY = "pay_result";

    @BindView(R.id.img_prompt)
    ImageView imgPrompt;
    @BindView(R.id.tv_pay_success)
    TextView tvPaySuccess;
    @BindView(R.id.tv_prompt_1)
    TextView tvPrompt1;
    @BindView(R.id.tv_prompt_2)
    TextView tvPrompt2;
    @BindView(R.id.tv_oper)
    TextView tvOper;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private int payResult = 0; //0默认，1，成功；2，失败

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recommend_result;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarIcon(toolbar, R.string.recommend, true, R.mipmap.ic_login_back);

        // Must run before the branches below, because it is what loads payResult from the Intent;
        // without it the field stays 0 and neither branch runs.
        showPermissionSettingsDialog();

        if (payResult == 1) {
            imgPrompt.setImageResource(R.mipmap.ic_success);
            tvPaySuccess.setText(getResources().getString(R.string.apply_success));
            tvPrompt1.setText(getResources().getString(R.string.recommend_success_line_1));
            tvPrompt2.setText(getResources().getString(R.string.recommend_success_line_2));
            tvPrompt1.setVisibility(View.VISIBLE);
            tvPrompt2.setVisibility(View.VISIBLE);
            tvOper.setVisibility(View.VISIBLE);
            tvOper.setText(getResources().getString(R.string.start_recommend));

            // Sets the recommend flag to "1" on the cached user info and writes it back under
            // "user_info", so later screens reading that key see the user as recommended.
            CommonUserInfo commonUserInfo = AppUtil.getUserInfo(this);
            commonUserInfo.setIsRecommend("1");
            PreferencesUtils.putEntity(RecommendResultActivity.this, "user_info", commonUserInfo);

            // Removes and closes the RecommendActivity entries of the shared list, so Back does not
            // lead to the recommend page again. Backwards, so a removal skips no entry.
            for (int i = ActivityManagerUtil.activities.size() - 1; i >= 0; i--) {
                if (ActivityManagerUtil.activities.get(i) instanceof RecommendActivity) {
                    ActivityManagerUtil.removeActivity(ActivityManagerUtil.activities.get(i));
                }
            }
        } else if (payResult == 2) {
            // The failure branch changes no stored state; its button text offers a new
            // application, and a click only finishes this screen.
            imgPrompt.setImageResource(R.mipmap.ic_fail);
            tvPaySuccess.setText(getResources().getString(R.string.apply_fail));
            tvPrompt1.setText(getResources().getString(R.string.recommend_fail_line_1));
            tvPrompt2.setText(getResources().getString(R.string.recommend_fail_line_2));
            tvPrompt1.setVisibility(View.VISIBLE);
            tvPrompt2.setVisibility(View.VISIBLE);
            tvOper.setVisibility(View.VISIBLE);
            tvOper.setText(getResources().getString(R.string.re_apply));
        }
    }

    private void showPermissionSettingsDialog() {
        // A null Intent or a missing extra leaves payResult at 0, the "show nothing" state.
        if (getIntent() != null) {
            payResult = getIntent().getIntExtra(PAY_RESULT_KEY, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_oper})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_oper:
                // Only result 1 moves on to RecommendCodeActivity. Results 2 and 0 just finish. In
                // both cases this screen is closed, so it never stays in the back stack.
                if (payResult == 1) {
                    startActivity(new Intent(this, RecommendCodeActivity.class));
                    finish();
                } else {
                    finish();
                }

                break;
            default:
                break;
        }
    }
}
