/*
 * Shows how a payment turned out, based on the EXTRA_PAY_RESULT extra. A value of 1 switches the
 * screen to the success state with a contact-customer-service action, and 2 switches it to the
 * failure state. Any other value, including a missing extra, leaves the layout's defaults.
 * initData reads the extra before styling the views, and the click handler checks the same value.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.content.Intent;
import android.net.Uri;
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

public class PayResultActivity extends BaseActivity {
    public static final String EXTRA_PAY_RESULT = "pay_result";

    @BindView(R.id.img_prompt)
    ImageView imgPrompt;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_oper)
    TextView tvOper;
    @BindView(R.id.tv_pay_success)
    TextView tvPaySuccess;
    @BindView(R.id.tv_prompt_1)
    TextView tvPrompt1;
    @BindView(R.id.tv_prompt_2)
    TextView tvPrompt2;
    /**
     * Stays 0 until initData reads the extra.
     */
    private int payResult = 0;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initData(Bundle bundle) {
        setupToolbarIcon(this.toolbar, R.string.pay_prompt, true, R.mipmap.ic_login_back);
        showPermissionSettingsDialog();
        // On success, both prompt lines and the action button are shown, and the button is
        // relabelled to contact customer service. The second prompt keeps the text from the
        // layout.
        if (this.payResult == 1) {
            this.imgPrompt.setImageResource(R.mipmap.ic_success);
            this.tvPaySuccess.setText(getResources().getString(R.string.pay_success));
            this.tvPrompt1.setText(getResources().getString(R.string.pay_prompt_line_1));
            this.tvPrompt1.setVisibility(View.VISIBLE);
            this.tvPrompt2.setVisibility(View.VISIBLE);
            this.tvOper.setVisibility(View.VISIBLE);
            this.tvOper.setText(getResources().getString(R.string.contact_customer));
        } else if (this.payResult == 2) {
            // On failure, the second prompt and the action are hidden, leaving the icon, the
            // headline and one prompt line.
            this.imgPrompt.setImageResource(R.mipmap.ic_fail);
            this.tvPaySuccess.setText(getResources().getString(R.string.pay_fail));
            this.tvPrompt1.setText(getResources().getString(R.string.pay_fail_prompt));
            this.tvPrompt1.setVisibility(View.VISIBLE);
            this.tvPrompt2.setVisibility(View.GONE);
            this.tvOper.setVisibility(View.GONE);
        }
    }

    private void showPermissionSettingsDialog() {
        if (getIntent() != null) {
            this.payResult = getIntent().getIntExtra(EXTRA_PAY_RESULT, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_oper})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_oper:
                // The button is visible only in the success state, and this check also stops a tap
                // from dialling for any other result. The dial action only opens the dialler with
                // the number filled in, so it needs no call permission.
                if (this.payResult == 1) {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:01234567890"));
                    intent.setFlags(268435456);
                    startActivity(intent);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
