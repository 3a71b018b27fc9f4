/*
 * Second step of password recovery. It receives user_type, account and phone from the previous
 * screen and shows the phone number. It can request an SMS code through SendMessagePresenter and
 * checks a six-character code through ValidCodePresenter. On a successful check it passes the same
 * three extras on to ModifyPassActivity. A 60-second countdown blocks resending, and onDestroy
 * cancels it.
 */
package com.welvirex.creditReport.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.SendMessageReqBean;
import com.welvirex.creditReport.beans.request.ValidCodeReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.login.contract.SendMessageContract;
import com.welvirex.creditReport.ui.login.contract.ValidCodeContract;
import com.welvirex.creditReport.ui.login.request.SendMessagePresenter;
import com.welvirex.creditReport.ui.login.request.ValidCodePresenter;

/**
 * 忘记密码：短信验证
 */
public class ValidCodeActivity extends BaseActivity implements ValidCodeContract.ValidCodeView, SendMessageContract.SendMessageView {
    /**
     * These view fields are never assigned in this class. They must be set before initData runs,
     * which writes the phone into tvPhone.
     */
    Toolbar toolbar;
    ImageView imgUserLogo;
    EditText etValidCode;
    TextView tvSendValid;
    TextView tvPhone;

    private int userType = 1;
    private String phone;
    private String account;
    private SendMessagePresenter sendMessagePresenter;
    private ValidCodePresenter validCodePresenter;

    /**
     * Counts down 60,000 ms in 1,000 ms ticks. Integer division floors the seconds, so 42,300 ms
     * left shows "(42)" followed by the resend text. The label cannot be clicked while ticking,
     * and onFinish restores the send text and clickability.
     */
    private CountDownTimer countdownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendValid.setText("(" + millisUntilFinished / 1000 + ")" + getString(R.string.resend_after_x_s));
            tvSendValid.setClickable(false);
        }

        @Override
        public void onFinish() {
            tvSendValid.setText(R.string.send_valid_code);
            tvSendValid.setClickable(true);
        }
    };

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_valid_code;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarText(toolbar, "忘记密码", true, R.mipmap.ic_login_back);
        userType = getIntent().getIntExtra("user_type", 1);
        phone = getIntent().getStringExtra("phone");
        account = getIntent().getStringExtra("account");
        tvPhone.setText(phone);
        sendMessagePresenter = new SendMessagePresenter(this);
        validCodePresenter = new ValidCodePresenter(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_valid:
                // The countdown starts as soon as the request is issued, whatever the reply turns
                // out to be. The phone from the intent is the recipient.
                sendMessagePresenter.submitSendMessage(new SendMessageReqBean(phone, "3"));
                countdownTimer.start();
                break;
            case R.id.btn_login:
                String code = etValidCode.getText().toString().trim();
                // Only a code of exactly six characters after trimming is accepted, so "12345" or
                // "1234567" is rejected before any request is made.
                if (code.length() != 6) {
                    App.showMessage("请输入正确的短信验证码！");
                    return;
                }
                validCodePresenter.submitValidCode(new ValidCodeReqBean(phone, code));
                break;
        }
    }

    @Override
    public void showSendMessageResult(CommonRespBean response) {
        // Anything other than a non-null reply with sub-code "000000", including a null reply,
        // shows the failure message.
        if (response != null && "000000".equals(response.getSubRspCode())) {
            App.showMessage(getResources().getString(R.string.message_send_success));
        } else {
            App.showMessage(getResources().getString(R.string.message_send_fail));
        }
    }

    @Override
    public void showValidCodeResult(CommonRespBean response) {
        if (response != null) {
            // The same user_type, phone and account move on unchanged, and finish removes this
            // step from the back stack. A null response is ignored.
            if ("000000".equals(response.getSubRspCode())) {
                Intent intent = new Intent(this, ModifyPassActivity.class);
                intent.putExtra("user_type", userType);
                intent.putExtra("phone", phone);
                intent.putExtra("account", account);
                startActivity(intent);
                finish();
            } else {
                App.showMessage(response.getSubRspMsg());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops further ticks from writing to tvSendValid after the activity is
        // destroyed.
        countdownTimer.cancel();
        super.onDestroy();
    }
}
