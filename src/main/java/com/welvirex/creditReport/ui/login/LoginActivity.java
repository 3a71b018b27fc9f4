/*
 * Drives a phone-number sign-in screen: the user types a mobile number, requests a six-digit
 * verification code, ticks the agreement box and submits. Text and focus listeners set up in
 * initView keep the clear icon, the validation prompts and the field dividers in step with what is
 * typed. Sending a code starts a once-a-second Timer whose ticks are posted through a Handler to
 * run a 60-step countdown on the send button. Login and code requests go through two presenters
 * constructed with this activity, which implements both callback interfaces. A successful login
 * saves the returned user data to preferences, sets a push alias and closes the screen.
 */
package com.welvirex.creditReport.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.LoginReqBean;
import com.welvirex.creditReport.beans.request.SendMessageReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.LoginRespBean;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.common.MainActivity;
import com.welvirex.creditReport.ui.login.mvp.LoginContract;
import com.welvirex.creditReport.ui.login.mvp.SendCodeContract;
import com.welvirex.creditReport.ui.login.mvp.presenter.LoginPresenter;
import com.welvirex.creditReport.ui.login.mvp.presenter.SendCodePresenter;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PhoneNumValid;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.utils.UMCountUtil;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity implements LoginContract.LoginCallback, SendCodeContract.SendCodeCallback {
    /**
     * Intent extra key; when true, MainActivity is opened after a successful login instead of just
     * returning to the caller.
     */
    public static final String START_MAIN_KEY = "is_start_main";

    /**
     * Sequence number passed with the latest JPush alias request; it is static, so all instances
     * share one value, and each successful login replaces it with a random number.
     */
    public static int aliasSeq = 1;

    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.view_login_divider)
    View viewLoginDivider;
    @BindView(R.id.view_valid_code_divider)
    View viewValidCodeDivider;
    @BindView(R.id.tv_send_valid)
    TextView tvSendValid;
    @BindView(R.id.et_valid_code)
    EditText etValidCode;
    @BindView(R.id.et_login)
    EditText etLogin;
    @BindView(R.id.checkbox_potorl)
    CheckBox checkboxPotorl;
    @BindView(R.id.tv_login_prompt)
    TextView tvLoginPrompt;
    @BindView(R.id.tv_valid_code_prompt)
    TextView tvValidCodePrompt;

    private LoginPresenter loginPresenter;//登录接口
    private SendCodePresenter validCodePresenter;//发送验证码接口

    private boolean startMainAfterLogin = false;//是否在登录后打开主界面
    /**
     * Mirrors the agreement checkbox and starts true, so login is allowed unless the user unticks
     * the box.
     */
    private boolean agreementChecked = true;

    /**
     * Seconds left before another code can be requested; set to 60 in startCountdown and
     * decremented once per tick.
     */
    private int countdownSeconds = 60;
    private Timer countdownTimer;
    /**
     * Non-null while a countdown is running; the send-code click checks it so a second request is
     * not sent mid-countdown.
     */
    private TimerTask countdownTask;

    /**
     * Built on the thread that constructs the activity, which is the main thread, so Timer ticks
     * from the background thread reach views only through here. Returning false leaves the message
     * unconsumed, so Handler's own handleMessage also runs.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1://倒计时
                    onCountdownTick();
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field
                // does not shift as text appears.
                if (TextUtils.isEmpty(s.toString())) {
                    imgDelete.setVisibility(View.INVISIBLE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
                // The prompt stays visible on each keystroke until the trimmed text passes
                // PhoneNumValid, for example while the number is only partly typed.
                if (!PhoneNumValid.isPhoneValid(etLogin.getText().toString().trim())) {
                    tvLoginPrompt.setVisibility(View.VISIBLE);
                } else {
                    tvLoginPrompt.setVisibility(View.GONE);
                }
            }
        });
        etValidCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Recolouring happens only on gaining focus: the focused field's divider takes
                // toolbar_bg and the other takes line; the matching listener on the other field
                // sets the opposite pair.
                if (hasFocus) {
                    viewValidCodeDivider.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.toolbar_bg));
                    viewLoginDivider.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.line));
                }
            }
        });
        etLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewValidCodeDivider.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.line));
                    viewLoginDivider.setBackgroundColor(ContextCompat.getColor(LoginActivity.this, R.color.toolbar_bg));
                }
            }
        });
        checkboxPotorl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreementChecked = isChecked;
            }
        });
        etValidCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The prompt hides only when the trimmed code is exactly six characters, so both
                // "12345" and "1234567" show it.
                if (!(s.toString().trim().length() == 6)) {
                    tvValidCodePrompt.setVisibility(View.VISIBLE);
                } else {
                    tvValidCodePrompt.setVisibility(View.GONE);
                }
            }
        });

        loginPresenter = new LoginPresenter(this);
        validCodePresenter = new SendCodePresenter(this);

        // A missing extra leaves startMainAfterLogin false.
        readStartMainExtra();
    }

    private void readStartMainExtra() {
        if (getIntent() != null) {
            startMainAfterLogin = getIntent().getBooleanExtra(START_MAIN_KEY, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and wires the @OnClick handler once the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.linear_back, R.id.img_delete, R.id.tv_send_valid, R.id.tv_read_potorl, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back://返回
                finish();
                break;
            case R.id.img_delete:
                etLogin.setText("");
                break;
            case R.id.tv_send_valid:
                // Skipped while a countdown task exists, so repeated taps do not resend. The
                // countdown starts at once without waiting for the send result, which only
                // produces a toast.
                if (countdownTask == null && PhoneNumValid.isPhoneValid(etLogin.getText().toString().toString())) {
                    validCodePresenter.sendMessage(new SendMessageReqBean(etLogin.getText().toString().trim()));
                    startCountdown();
                }
                break;
            case R.id.tv_read_potorl:
                Intent it = new Intent(this, HTMLActivity.class);
                it.putExtra("title", "华腾征信协议");
                it.putExtra("type", "2");
                startActivity(it);
                break;
            case R.id.btn_login://登录
                // Checks run in order and stop at the first failure: phone number, then a code
                // length of six, then the agreement box; each shows its own prompt or toast.
                if (!PhoneNumValid.isPhoneValid(etLogin.getText().toString().toString())) {
                    tvLoginPrompt.setVisibility(View.VISIBLE);
                    return;
                } else {
                    tvLoginPrompt.setVisibility(View.GONE);
                }
                if (!(etValidCode.getText().toString().length() == 6)) {
                    tvValidCodePrompt.setVisibility(View.VISIBLE);
                    return;
                } else {
                    tvValidCodePrompt.setVisibility(View.GONE);
                }
                if (!agreementChecked) {
                    App.showToast("请先阅读协议！");
                    return;
                }
                UMCountUtil.getInstance().clickEvent(this,"login");
                // The code is passed before the phone number in the request constructor.
                loginPresenter.login(new LoginReqBean(etValidCode.getText().toString().trim(), etLogin.getText().toString().trim()));
                break;
        }
    }

    /**
     * 发送验证码倒计时
     */
    private void startCountdown() {
        // A cancelled Timer cannot schedule again, so resetSendButton nulls it and a new one is
        // created here for the next countdown.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }

        if (countdownTask == null) {
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
        }

        countdownSeconds = 60;

        // Zero delay makes the first tick fire immediately, so the button shows 59 straight away;
        // ticks follow every 1000 ms until the count reaches 0.
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    private void onCountdownTick() {
        --countdownSeconds;

        // Trace: starting from 60, the first tick gives 59 and shows "(59)" plus the resend text;
        // the sixtieth tick gives 0 and restores the send label.
        if (countdownSeconds == 0) {
            resetSendButton();
        } else {
            tvSendValid.setText("(" + countdownSeconds + ")" + getString(R.string.resend_after_x_s));
            // Keeps the button unclickable during the countdown; the colour is the same one
            // resetSendButton restores.
            setSendButtonState(0xFF37C5FE, false);
        }
    }

    private void resetSendButton() {
        tvSendValid.setText(R.string.send_valid_code);
        tvSendValid.setClickable(true);
        tvSendValid.setTextColor(0xFF37C5FE);

        // Cancelling both stops further ticks, and nulling them reopens the send-code guard in
        // onClick and makes startCountdown build new objects.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }


    }

    private void setSendButtonState(int textColor, boolean clickable) {
        tvSendValid.setTextColor(textColor);
        tvSendValid.setClickable(clickable);
    }

    @Override
    public void onLoginResult(LoginRespBean bean) {
        // A null response is ignored without any message. Only a sub-response code of "000000"
        // counts as success; any other code shows the server's sub-message as a toast.
        if (null != bean) {
            if (null != bean && "000000".equals(bean.getSubRspCode())) {
                // User data, user id and token are saved under the keys "user_info", "user_id" and
                // "token" before the screen navigates away.
                PreferencesUtils.putEntity(this, "user_info", bean.getData());
                PreferencesUtils.putString(this, "user_id", bean.getData().getUserId());
                PreferencesUtils.putString(this, "token", bean.getData().getToken());
                // only whether a token is present is logged, never its value
                Logger.i("HTLog", "后台获取token::" + !TextUtils.isEmpty(bean.getData().getToken()));
                Logger.i("HTLog", "缓存获取 token::" + !TextUtils.isEmpty(PreferencesUtils.getString(this, "token")));
                // Each alias request gets a new random sequence in the range 0 to 99999998, and
                // the alias is set to the user id.
                aliasSeq = new Random().nextInt(99999999);
                JPushInterface.setAlias(this, aliasSeq, bean.getData().getUserId());
                // The login screen closes in both branches; when the extra was set, MainActivity
                // is started first.
                if (startMainAfterLogin) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    finish();
                }
            } else {
                App.showToast(bean.getSubRspMsg());
            }
        }
    }

    @Override
    public void onSendValidCodeResult(CommonRespBean bean) {
        // A null response or any code other than "000000" shows the failure toast.
        if (null != bean && "000000".equals(bean.getSubRspCode())) {
            App.showToast(getResources().getString(R.string.message_send_success));
        } else {
            App.showToast(getResources().getString(R.string.message_send_fail));
        }
    }
}
