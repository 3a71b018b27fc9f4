/*
 * Registers either a personal or an enterprise user from one screen holding two forms. userType,
 * taken from the intent and then changed by the tabs, decides which form is shown, validated and
 * submitted. A shared SMS code input is used after a send request, which also starts a 60-second
 * countdown: a java.util.Timer posts a message each second to uiHandler, so tickCountdown updates
 * the send button on the main thread until stopCountdown resets it. Submission trims every field
 * of both forms, runs validateInput for the current type and requires the agreement checkbox. It
 * then passes the Encrypt.MD5 password in a request bean to the matching presenter, whose reply
 * arrives in a show...Result callback.
 */
package com.welvirex.creditReport.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.EntRegisterReqBean;
import com.welvirex.creditReport.beans.request.PersonalRegisterReqBean;
import com.welvirex.creditReport.beans.request.SendMessageReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.login.contract.EntRegisterContract;
import com.welvirex.creditReport.ui.login.contract.PersonalRegisterContract;
import com.welvirex.creditReport.ui.login.contract.SendMessageContract;
import com.welvirex.creditReport.ui.login.request.EntRegisterPresenter;
import com.welvirex.creditReport.ui.login.request.PersonalRegisterPresenter;
import com.welvirex.creditReport.ui.login.request.SendMessagePresenter;
import com.welvirex.creditReport.utils.Encrypt;
import com.welvirex.creditReport.utils.PhoneNumValid;
import com.welvirex.creditReport.utils.RegexUtils;
import com.welvirex.creditReport.widget.WelvirexRelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 用户注册界面
 */
public class UserRegisterActivity extends BaseActivity implements EntRegisterContract.EntRegisterView, PersonalRegisterContract.PersonalRegisterView, SendMessageContract.SendMessageView {

    public static final String USER_TYPE_EXTRA = "user_type";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.welvirex_phone)
    WelvirexRelativeLayout welvirexPhone;
    @BindView(R.id.welvirex_account)
    WelvirexRelativeLayout welvirexAccount;
    @BindView(R.id.welvirex_pass)
    WelvirexRelativeLayout welvirexPass;
    @BindView(R.id.welvirex_email)
    WelvirexRelativeLayout welvirexEmail;
    @BindView(R.id.welvirex_ent_account)
    WelvirexRelativeLayout welvirexEntAccount;
    @BindView(R.id.welvirex_ent_phone)
    WelvirexRelativeLayout welvirexEntPhone;
    @BindView(R.id.welvirex_ent_email)
    WelvirexRelativeLayout welvirexEntEmail;
    @BindView(R.id.welvirex_ent_contract)
    WelvirexRelativeLayout welvirexEntContract;
    @BindView(R.id.welvirex_ent_pass)
    WelvirexRelativeLayout welvirexEntPass;
    @BindView(R.id.view_personal)
    View viewPersonal;
    @BindView(R.id.view_ent)
    View viewEnt;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.tv_ent)
    TextView tvEnt;
    @BindView(R.id.et_valid_code)
    EditText etValidCode;
    @BindView(R.id.linear_personal_info)
    LinearLayout linearPersonalInfo;
    @BindView(R.id.linear_ent_info)
    LinearLayout linearEntInfo;
    @BindView(R.id.relative_valid_code)
    RelativeLayout relative_valid_code;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_send_valid)
    TextView tvSendValid;
    @BindView(R.id.checkbox_potorl)
    CheckBox checkboxPotorl;
    /**
     * Personal form values, overwritten from the inputs on each submit press; phone is also set
     * when a code is requested.
     */
    private String account;
    private String phone;
    private String password;
    private String validCode;
    private String email;

    private PersonalRegisterPresenter personalRegisterPresenter;
    private EntRegisterPresenter entRegisterPresenter;

    // 1：个人用户，2：企业用户
    private int userType = 1;

    /**
     * Enterprise form values, filled the same way; entPhone is also set on a code request for
     * enterprise users.
     */
    private String entAccount;
    private String entContact;
    private String entEmail;
    private String entPhone;
    private String entPassword;

    private SendMessagePresenter sendMessagePresenter;
    /**
     * countdownTimer and countdownTask are non-null only while a countdown runs. stopCountdown
     * clears both, and the send click uses a non-null task to ignore repeat presses.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**
     * Mirrors the checkbox through its listener and is reset when the tab changes.
     */
    private boolean agreedToTerms = false;
    /**
     * Starts at 60 and is decremented once per tick; reaching 0 ends the countdown.
     */
    private int countdownSeconds = 60;
    /**
     * Created during construction on the main thread, so messages posted from the Timer thread are
     * handled there, where views may be touched.
     */
    private Handler uiHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // What 1 is the only message sent, one per countdown tick.
            switch (msg.what) {
                case 1:
                    tickCountdown();
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarText(toolbar, "注册", true, R.mipmap.ic_login_back);
        // The intent value picks the starting tab. For 1 or 2, showPersonalInfo or showEntInfo
        // also rewrites userType, keeping it in step with the visible form; any other value leaves
        // the layout's initial state.
        loadUserType();
        if (userType == 1)
            showPersonalInfo();
        else if (userType == 2)
            showEntInfo();
        //短信验证码输入框
        etValidCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the code input holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        etValidCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    relative_valid_code.setBackgroundResource(R.drawable.shape_apply_report_select);
                } else {
                    relative_valid_code.setBackgroundResource(R.drawable.shape_apply_report_normal);
                }
            }
        });
        // agreedToTerms follows every check change, including the setChecked(false) made when tabs
        // switch.
        checkboxPotorl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                agreedToTerms = b;
            }
        });
        personalRegisterPresenter = new PersonalRegisterPresenter(this);
        entRegisterPresenter = new EntRegisterPresenter(this);

        sendMessagePresenter = new SendMessagePresenter(this);
    }

    /**
     * Shows the personal form and highlights its tab. It also sets userType to 1, so later sends
     * and submits use the personal fields.
     */
    private void showPersonalInfo() {
        linearPersonalInfo.setVisibility(View.VISIBLE);
        linearEntInfo.setVisibility(View.GONE);
        tvPersonal.setTextColor(0xFF37C5FE);
        tvEnt.setTextColor(0xFFAFAFAF);
        viewPersonal.setVisibility(View.VISIBLE);
        viewEnt.setVisibility(View.GONE);
        userType = 1;
    }

    /**
     * Counterpart of showPersonalInfo for the enterprise form, setting userType to 2.
     */
    private void showEntInfo() {
        linearPersonalInfo.setVisibility(View.GONE);
        linearEntInfo.setVisibility(View.VISIBLE);
        tvPersonal.setTextColor(0xFFAFAFAF);
        tvEnt.setTextColor(0xFF37C5FE);
        viewPersonal.setVisibility(View.GONE);
        viewEnt.setVisibility(View.VISIBLE);
        userType = 2;
    }

    private void loadUserType() {
        if (getIntent() != null) {
            userType = getIntent().getIntExtra(USER_TYPE_EXTRA, 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.lienar_personal, R.id.lienar_ent, R.id.btn_login, R.id.img_delete, R.id.tv_read_potorl, R.id.tv_send_valid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_valid:
                // A countdown still running means a code was just sent; its task cannot be
                // scheduled twice.
                if (countdownTask != null) {
                    break;
                }
                // Only the current form's phone is read and checked; an invalid number shows a
                // message and returns before any request or countdown.
                if (userType == 1) {
                    phone = welvirexPhone.editText.getText().toString().trim();
                    if (!PhoneNumValid.isPhoneValid(phone)) {
                        App.showMessage("请输入正确手机号码");
                        return;
                    }
                    sendMessagePresenter.submitSendMessage(new SendMessageReqBean(phone, "2"));
                } else if (userType == 2) {
                    entPhone = welvirexEntPhone.editText.getText().toString().trim();
                    if (!PhoneNumValid.isPhoneValid(entPhone)) {
                        App.showMessage("请输入正确手机号码");
                        return;
                    }
                    sendMessagePresenter.submitSendMessage(new SendMessageReqBean(entPhone, "4"));
                }
                // The countdown starts as soon as the request is handed off, without waiting for
                // showSendMessageResult, so a failed send still locks the button until the
                // countdown ends. It also runs for a userType other than 1 or 2, where no request
                // is sent.
                startCountdown();
                break;
            case R.id.tv_read_potorl:
                //阅读协议
                Intent intent = new Intent(this, HTMLActivity.class);
                intent.putExtra("title", "用户注册协议");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.img_delete:
                etValidCode.setText("");
                break;
            case R.id.btn_login:
                // Fields of both forms are read on every press. validateInput then looks only at
                // the set for the current userType, and the code input is shared by both.
                account = welvirexAccount.editText.getText().toString().trim();
                email = welvirexEmail.editText.getText().toString().trim();
                password = welvirexPass.editText.getText().toString().trim();
                phone = welvirexPhone.editText.getText().toString().trim();

                entAccount = welvirexEntAccount.editText.getText().toString().trim();
                entContact = welvirexEntContract.editText.getText().toString().trim();
                entEmail = welvirexEntEmail.editText.getText().toString().trim();
                entPhone = welvirexEntPhone.editText.getText().toString().trim();
                entPassword = welvirexEntPass.editText.getText().toString().trim();

                validCode = etValidCode.getText().toString().trim();
                if (validateInput()) {
                    // The agreement is checked only after the fields pass, so field messages come
                    // first.
                    if (!agreedToTerms) {
                        App.showMessage("请先阅读示例平台用户注册协议！");
                        return;
                    }
                    if (userType == 1) {
                        personalRegisterPresenter.submitPersonalRegister(new PersonalRegisterReqBean(validCode, email, phone, account, Encrypt.MD5(password)));
                    } else if (userType == 2) {
                        entRegisterPresenter.submitEntRegister(new EntRegisterReqBean(validCode, entEmail, entContact, entPhone, entAccount, Encrypt.MD5(entPassword)));
                    }
                }
                break;
            case R.id.lienar_personal:
                showPersonalInfo();
                // Switching tabs drops any earlier agreement, so the box must be ticked again for
                // the newly shown form. Text already typed in either form is kept.
                agreedToTerms = false;
                checkboxPotorl.setChecked(false);
                break;
            case R.id.lienar_ent:
                showEntInfo();
                agreedToTerms = false;
                checkboxPotorl.setChecked(false);
                break;
        }
    }

    /**
     * Returns true only when every check for the current type passes, showing the first failing
     * message otherwise. A userType other than 1 or 2 returns true with no checks. The code must
     * be exactly 6 characters after trimming, so "12345" or "1234567" is rejected.
     */
    private boolean validateInput() {
        if (userType == 1) {
            if (TextUtils.isEmpty(account)) {
                App.showMessage("请输入个人账号！");
            } else if (!RegexUtils.isRealAccount(account)) {
                App.showMessage("请输入正确的账号");
            } else if (!RegexUtils.isEmail(email)) {
                App.showMessage("请输入正确的联系邮箱！");
            } else if (TextUtils.isEmpty(password)) {
                App.showMessage("请输入密码！");
            } else if (!RegexUtils.isRealPass(password)) {
                App.showMessage("请输入正确的密码");
            } else if (!PhoneNumValid.isPhoneValid(phone)) {
                App.showMessage("请输入正确的电话号码！");
            } else if (validCode.length() != 6) {
                App.showMessage("请输入正确的短信验证码！");
            } else {
                return true;
            }
        } else if (userType == 2) {
            if (TextUtils.isEmpty(entAccount)) {
                App.showMessage("请输入企业账号！");
            } else if (!RegexUtils.isRealAccount(entAccount)) {
                App.showMessage("请输入正确的账号");
            } else if (TextUtils.isEmpty(entContact)) {
                App.showMessage("请输入联系人！");
            } else if (!RegexUtils.isEmail(entEmail)) {
                App.showMessage("请输入正确的联系邮箱！");
            } else if (TextUtils.isEmpty(entPassword)) {
                App.showMessage("请输入密码！");
            } else if (!RegexUtils.isRealPass(entPassword)) {
                App.showMessage("请输入正确的密码");
            } else if (!PhoneNumValid.isPhoneValid(entPhone)) {
                App.showMessage("请输入正确的电话号码！");
            } else if (validCode.length() != 6) {
                App.showMessage("请输入正确的短信验证码！");
            } else {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    @Override
    public void showEntRegisterResult(CommonRespBean response) {
        if (response != null) {
            if ("000000".equals(response.getSubRspCode())) {
                App.showMessage("注册成功！");
                finish();
            } else {
                App.showMessage(response.getSubRspMsg());
            }
        }
    }

    @Override
    public void showPersonalRegisterResult(CommonRespBean response) {
        if (response != null) {
            if ("000000".equals(response.getSubRspCode())) {
                App.showMessage("注册成功！");
                finish();
            } else {
                App.showMessage(response.getSubRspMsg());
            }
        }
    }

    @Override
    public void showSendMessageResult(CommonRespBean response) {
        if (response != null) {
            if (response != null && "000000".equals(response.getSubRspCode())) {
                App.showMessage(getResources().getString(R.string.message_send_success));
            } else {
                App.showMessage(getResources().getString(R.string.message_send_fail));
            }
        }
    }

    /**
     * A java.util.Timer cannot be reused after cancel, and a TimerTask cannot be scheduled twice.
     * That is why stopCountdown nulls both and fresh ones are built here. The task runs at once
     * and then every 1000 ms on the Timer thread, posting what 1 to uiHandler.
     */
    private void startCountdown() {
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }

        if (countdownTask == null) {
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    uiHandler.sendMessage(message);
                }
            };
        }
        // Reset before scheduling, so the first tick, which fires immediately, shows 59.
        countdownSeconds = 60;
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * Trace: ticks fire at 0 s, 1 s, 2 s and so on, taking the count 60 to 59 to 58. The 60th
     * tick, about 59 s after the send, reaches 0 and calls stopCountdown instead of updating the
     * label.
     */
    private void tickCountdown() {
        countdownSeconds = countdownSeconds - 1;
        if (countdownSeconds == 0) {
            stopCountdown();
        } else {
            tvSendValid.setText("(" + countdownSeconds + ")" + getString(R.string.resend_after_x_s));
            // Only clickability changes here; the colour passed is the same one stopCountdown
            // restores.
            setSendButtonState(0xFF37C5FE, false);
        }
    }

    /**
     * Restores the send label and makes it clickable again. It then cancels and drops the timer
     * and task, so the next send click passes the null check and starts afresh.
     */
    private void stopCountdown() {
        tvSendValid.setText(R.string.send_valid_code);
        tvSendValid.setClickable(true);
        tvSendValid.setTextColor(0xFF37C5FE);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }

    /**
     * Used only to lock the send button during a countdown.
     */
    private void setSendButtonState(int color, boolean clickable) {
        tvSendValid.setTextColor(color);
        tvSendValid.setClickable(clickable);
    }
}
