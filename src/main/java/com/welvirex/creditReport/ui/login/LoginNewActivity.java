/*
 * Runs the login screen for two user types, personal (1) and enterprise (2). Personal users can
 * sign in with an SMS code (mode 1) or with an account and password (mode 2). Text watchers and
 * focus listeners give live feedback on each field: clear icons, red prompts and highlighted
 * dividers. The single onClick handler switches forms, validates input and hands request beans to
 * three presenters. Those presenters answer through the view callbacks, and both login callbacks
 * go through handleLoginResult, which stores the session, sets the push alias and closes the
 * screen. A java.util.Timer drives the resend countdown by posting messages to a Handler, so the
 * button text is updated on the main thread.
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
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.EntLoginReqBean;
import com.welvirex.creditReport.beans.request.LoginReqBean;
import com.welvirex.creditReport.beans.request.SendMessageReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.UserInfoRespBean;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.common.MainActivity;
import com.welvirex.creditReport.ui.login.contract.EntLoginContract;
import com.welvirex.creditReport.ui.login.contract.LoginContract;
import com.welvirex.creditReport.ui.login.contract.SendMessageContract;
import com.welvirex.creditReport.ui.login.request.EntLoginPresenter;
import com.welvirex.creditReport.ui.login.request.LoginPresenter;
import com.welvirex.creditReport.ui.login.request.SendMessagePresenter;
import com.welvirex.creditReport.utils.Encrypt;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PhoneNumValid;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.utils.RegexUtils;
import com.welvirex.creditReport.utils.UMCountUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 登录
 */

public class LoginNewActivity extends BaseActivity implements EntLoginContract.EntLoginView, LoginContract.LoginView, SendMessageContract.SendMessageView {

    @BindView(R.id.et_login)
    EditText etLogin;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.et_valid_code)
    EditText etValidCode;
    @BindView(R.id.tv_send_valid)
    TextView tvSendValid;
    @BindView(R.id.tv_login_prompt)
    TextView tvLoginPrompt;
    @BindView(R.id.tv_valid_code_prompt)
    TextView tvValidCodePrompt;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.view_user)
    View viewUser;
    @BindView(R.id.view_ent)
    View viewEnt;
    /**
     * Holds the password form, which enterprise login and personal password login share; et_pass
     * and view_pass_divider serve both.
     */
    @BindView(R.id.linear_pass_login)
    LinearLayout linear_pass_login;
    @BindView(R.id.et_account_login)
    EditText et_account_login;
    @BindView(R.id.img_account_delete)
    ImageView img_account_delete;
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.img_pass_delete)
    ImageView img_pass_delete;
    @BindView(R.id.img_pass_show)
    ImageView img_pass_show;
    @BindView(R.id.tv_account_prompt)
    TextView tv_account_prompt;
    @BindView(R.id.tv_pass_prompt)
    TextView tv_pass_prompt;
    /**
     * Holds the SMS-code form; it is visible only for personal users in mode 1.
     */
    @BindView(R.id.linear_phone_login)
    LinearLayout linear_phone_login;
    @BindView(R.id.view_login_divider)
    View viewLoginDivider;
    @BindView(R.id.view_valid_code_divider)
    View viewValidCodeDivider;
    /**
     * Its checked state is copied into agreementChecked, and every login path requires that flag.
     */
    @BindView(R.id.checkbox_potorl)
    CheckBox checkboxPotorl;
    @BindView(R.id.view_account_divider)
    View view_account_divider;
    @BindView(R.id.view_pass_divider)
    View view_pass_divider;
    @BindView(R.id.et_ent_account_login)
    EditText et_ent_account_login;
    @BindView(R.id.img_ent_account_delete)
    ImageView img_ent_account_delete;
    @BindView(R.id.view_ent_account_divider)
    View view_ent_account_divider;
    @BindView(R.id.tv_ent_account_prompt)
    TextView tv_ent_account_prompt;
    /**
     * Only one of the personal and enterprise account rows is visible at a time; linear_personal
     * and linear_ent swap them.
     */
    @BindView(R.id.lienar_personal_account)
    LinearLayout lienar_personal_account;
    @BindView(R.id.lienar_ent_account)
    LinearLayout lienar_ent_account;


    /**
     * Boolean extra read once at startup; when true, a successful login opens MainActivity before
     * this screen finishes.
     */
    public final static String EXTRA_START_MAIN="is_start_main";

    private boolean startMainAfterLogin = false;
    /**
     * Starts false, so login is refused until the checkbox is ticked at least once.
     */
    private boolean agreementChecked = false;
    /**
     * The timer and its task are non-null only while a countdown runs; resetCountdown cancels and
     * nulls both.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask;

    private LoginPresenter passwordLoginPresenter;
    private SendMessagePresenter sendCodePresenter;
    private EntLoginPresenter entLoginPresenter;

    /**
     * Remaining seconds shown on the send button; reset to 60 at each start and lowered by one per
     * tick.
     */
    private int countdownSeconds = 60;

    /**
     * Sequence number passed to JPush along with the alias. It is public and static, so it
     * outlives this screen, and every successful login replaces it with a new random value.
     */
    public static int pushSequence = 1;

    private static final int COUNTDOWN_TIMER_MSG = 1;

    /**
     * Created while the activity is constructed on the main thread, so ticks posted from the
     * Timer's background thread are handled where views may be touched.
     */
    private Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case COUNTDOWN_TIMER_MSG:
                    onCountdownTick();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well; that method is not
            // overridden here, so nothing more happens.
            return false;
        }
    });


    // 用户类型 个人 企业 1 ：个人 2 ：企业;根据userType 判断什么账号登录
    private int userType = 1;
    // 1 ：短信登录 2：密码登录

    private int loginMode = 1;
    //密码是否显示状态
    private boolean passwordVisible = false;

    @Override
    protected int getStatusBarColor() {
        // As an ARGB int this value has zero alpha, so the status bar colour is fully transparent.
        return 0x00000000;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //个人+短信
        etLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit. The clear icon shows only for non-empty text, and the phone
            // prompt shows whenever the trimmed text fails PhoneNumValid, so the hint tracks each
            // keystroke.
            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s.toString())) {

                    imgDelete.setVisibility(View.INVISIBLE);
                } else {

                    imgDelete.setVisibility(View.VISIBLE);
                }
                if (!PhoneNumValid.isPhoneValid(etLogin.getText().toString().trim()))
                    tvLoginPrompt.setVisibility(View.VISIBLE);
                else
                    tvLoginPrompt.setVisibility(View.GONE);
            }
        });
        // This listener and the next keep one divider of the SMS form highlighted: the focused
        // field's divider gets toolbar_bg and the other gets line. Losing focus changes nothing,
        // because the next field's gain does the repaint.
        etValidCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    viewValidCodeDivider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.toolbar_bg));
                    viewLoginDivider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.line));
                }
            }
        });
        etLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    viewValidCodeDivider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.line));
                    viewLoginDivider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.toolbar_bg));
                }
            }
        });
        // Keeps agreementChecked in step with the box, so the login checks read the flag instead
        // of the view.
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
                // The prompt hides only when the trimmed code is exactly 6 characters: "12345" and
                // "1234567" show it, "123456" hides it.
                if (s.toString().trim().length() != 6)
                    tvValidCodePrompt.setVisibility(View.VISIBLE);
                else
                    tvValidCodePrompt.setVisibility(View.GONE);

            }
        });

        //个人+密码
        et_account_login.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    view_account_divider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.toolbar_bg));
                    view_pass_divider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.line));
                }
            }
        });
        et_pass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // et_pass belongs to both password forms, so userType picks which account divider
                // to dim: the enterprise one for type 2, the personal one otherwise.
                if (hasFocus) {
                    if (userType == 2) {
                        view_ent_account_divider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.line));
                        view_pass_divider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.toolbar_bg));
                    } else {
                        view_account_divider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.line));
                        view_pass_divider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.toolbar_bg));
                    }
                }
            }
        });
        et_account_login.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field only hides the clear icon and leaves tv_account_prompt as it was.
                // Non-empty text shorter than 8 trimmed characters shows the prompt: "abc1234" (7)
                // shows it, "abc12345" hides it. btn_login applies the same 8-character minimum.
                if (TextUtils.isEmpty(s.toString())) {

                    img_account_delete.setVisibility(View.INVISIBLE);
                } else {

                    img_account_delete.setVisibility(View.VISIBLE);
                    if (s.toString().trim().length() < 8)
                        tv_account_prompt.setVisibility(View.VISIBLE);
                    else
                        tv_account_prompt.setVisibility(View.GONE);
                }

            }
        });
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same pattern as the account field, but validity comes from
                // RegexUtils.isRealPass, the check btn_login uses for both password logins.
                if (TextUtils.isEmpty(s.toString())) {

                    img_pass_delete.setVisibility(View.INVISIBLE);
                } else {

                    img_pass_delete.setVisibility(View.VISIBLE);

                    if (!RegexUtils.isRealPass(s.toString().trim()))
                        tv_pass_prompt.setVisibility(View.VISIBLE);
                    else
                        tv_pass_prompt.setVisibility(View.GONE);
                }

            }
        });
        //企业＋密码
        et_ent_account_login.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Highlights the enterprise account divider and dims the shared password divider;
            // et_pass's listener does the reverse.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    view_ent_account_divider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.toolbar_bg));
                    view_pass_divider.setBackgroundColor(ContextCompat.getColor(LoginNewActivity.this, R.color.line));
                }
            }
        });
        et_ent_account_login.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s.toString())) {

                    img_ent_account_delete.setVisibility(View.INVISIBLE);
                } else {

                    img_ent_account_delete.setVisibility(View.VISIBLE);
                    // Uses RegexUtils.isRealAccount, the same rule the enterprise branch of
                    // btn_login enforces.
                    if (!RegexUtils.isRealAccount(s.toString().trim()))
                        tv_ent_account_prompt.setVisibility(View.VISIBLE);
                    else
                        tv_ent_account_prompt.setVisibility(View.GONE);
                }

            }
        });

        // Each presenter gets this activity as its view and answers through showLoginResult,
        // showSendMessageResult or showEntLoginResult. The click cases call these fields, so they
        // must be set before the first click.
        passwordLoginPresenter = new LoginPresenter(this);
        sendCodePresenter = new SendMessagePresenter(this);
        entLoginPresenter = new EntLoginPresenter(this);

        showPermissionSettingsDialog();
    }


    /**
     * Reads EXTRA_START_MAIN from the launching intent into startMainAfterLogin and keeps false
     * when the extra is absent; no dialog is shown here.
     */
    private void showPermissionSettingsDialog() {

        if(getIntent()!=null){
            startMainAfterLogin=getIntent().getBooleanExtra(EXTRA_START_MAIN,false);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.linear_personal, R.id.tv_register, R.id.linear_back, R.id.tv_forget_pass, R.id.img_account_delete, R.id.img_ent_account_delete,
            R.id.img_delete, R.id.tv_send_valid, R.id.tv_read_potorl, R.id.btn_login, R.id.tv_phone_login,
            R.id.tv_pass_login, R.id.linear_ent, R.id.img_pass_delete, R.id.img_pass_show})
    public void onClick(View view) {
        // Only the navigation cases fill intent; every other case leaves it null.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_send_valid:
                // A countdown still running means a code was just sent; its task cannot be
                // scheduled twice.
                if (countdownTask != null) {
                    break;
                }
                if (!PhoneNumValid.isPhoneValid(etLogin.getText().toString().toString())) {
                    App.showMessage("请输入正确的手机号码！");
                    return;
                }
                // The request goes out with the trimmed number. The countdown starts as soon as
                // the presenter has it, without waiting for showSendMessageResult.
                sendCodePresenter.submitSendMessage(new SendMessageReqBean(etLogin.getText().toString().trim(), "1"));
                startCountdown();
                break;

            case R.id.tv_read_potorl:
                // Opens HTMLActivity with a title and a type extra to show the agreement text the
                // checkbox refers to.
                intent = new Intent(this, HTMLActivity.class);
                intent.putExtra("title", "恒远服务协议");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;

            case R.id.linear_back:
                finish();
                break;

            case R.id.img_delete:
                etLogin.setText("");
                break;

            case R.id.btn_login:

                // userType is tested before loginMode because enterprise users have password login
                // only; loginMode keeps its old value and is ignored for them.
                if (userType == 2) {

                    if (!RegexUtils.isRealAccount(et_ent_account_login.getText().toString().trim())) {
                        App.showMessage("请输入正确的账号");
                        return;
                    }

                    if (!RegexUtils.isRealPass(et_pass.getText().toString().trim())) {
                        App.showMessage("请输入正确的密码");
                        return;
                    }

                    if (!agreementChecked) {
                        App.showMessage("请先阅读协议！");
                        return;
                    }
                    UMCountUtil.getInstance().clickEvent(this, "login");
                    // The account is sent as trimmed text, but the password is never sent as
                    // typed: Encrypt.MD5 is applied to the trimmed text first.
                    entLoginPresenter.submitEntLogin(new EntLoginReqBean(et_ent_account_login.getText().toString().trim(), Encrypt.MD5(et_pass.getText().toString().trim())));
                } else {

                    if (loginMode == 1) {

                        // Checks stop at the first failure, in this order: phone, code length,
                        // agreement. The first two use inline prompts rather than a toast, and
                        // hide them again once they pass.
                        if (!PhoneNumValid.isPhoneValid(etLogin.getText().toString().toString())) {
                            tvLoginPrompt.setVisibility(View.VISIBLE);
                            return;
                        }

                        tvLoginPrompt.setVisibility(View.GONE);

                        if (etValidCode.getText().toString().length() != 6) {
                            tvValidCodePrompt.setVisibility(View.VISIBLE);
                            return;
                        }

                        tvValidCodePrompt.setVisibility(View.GONE);

                        if (!agreementChecked) {
                            App.showMessage("请先阅读协议！");
                            return;
                        }
                        UMCountUtil.getInstance().clickEvent(this, "login");
                        // The SMS request fills the first two arguments with the code and phone
                        // and leaves the last two empty. The mode goes as its string form, "1".
                        passwordLoginPresenter.submitLogin(new LoginReqBean(etValidCode.getText().toString().trim(), etLogin.getText().toString().trim(), loginMode + "", "", ""));
                    } else if (loginMode == 2) {

                        if (TextUtils.isEmpty(et_account_login.getText().toString().trim()) || et_account_login.getText().toString().trim().length() < 8) {
                            App.showMessage("请输入正确的账号");
                            return;
                        }

                        if (!RegexUtils.isRealPass(et_pass.getText().toString().trim())) {
                            App.showMessage("请输入正确的密码");
                            return;
                        }

                        if (!agreementChecked) {
                            App.showMessage("请先阅读协议！");
                            return;
                        }
                        UMCountUtil.getInstance().clickEvent(this, "login");
                        // Password login does the reverse: the first two arguments are empty, then
                        // comes the mode "2", then the trimmed account and the MD5 of the trimmed
                        // password.
                        passwordLoginPresenter.submitLogin(new LoginReqBean("", "", loginMode + "", et_account_login.getText().toString().trim(), Encrypt.MD5(et_pass.getText().toString().trim())));
                    }
                }
                break;
            case R.id.linear_personal:
                // Switching to personal always returns to SMS mode. It clears the three
                // password-form fields, and those clears fire the text watchers that hide the
                // clear icons. The SMS phone and code fields keep their text.
                userType = 1;
                loginMode = 1;
                viewEnt.setVisibility(View.GONE);
                viewUser.setVisibility(View.VISIBLE);
                linear_phone_login.setVisibility(View.VISIBLE);
                linear_pass_login.setVisibility(View.GONE);
                et_account_login.setText("");
                et_ent_account_login.setText("");
                et_pass.setText("");
                lienar_personal_account.setVisibility(View.VISIBLE);
                lienar_ent_account.setVisibility(View.GONE);

                //显示密码重置
                passwordVisible = false;
                img_pass_show.setImageResource(R.mipmap.ic_pass_visiable);
                et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());

                et_account_login.requestFocus();
                et_account_login.setFocusable(true);
                break;
            case R.id.linear_ent:
                // loginMode is left as it was because btn_login ignores it for type 2. The same
                // clearing and re-masking as in the personal case mean neither user type sees the
                // other's input.
                userType = 2;
                viewEnt.setVisibility(View.VISIBLE);
                viewUser.setVisibility(View.GONE);
                linear_phone_login.setVisibility(View.GONE);
                linear_pass_login.setVisibility(View.VISIBLE);
                et_account_login.setText("");
                et_ent_account_login.setText("");
                et_pass.setText("");
                lienar_personal_account.setVisibility(View.GONE);
                lienar_ent_account.setVisibility(View.VISIBLE);

                //显示密码重置
                passwordVisible = false;
                img_pass_show.setImageResource(R.mipmap.ic_pass_visiable);

                et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());

                et_ent_account_login.requestFocus();
                et_ent_account_login.setFocusable(true);
                break;
            case R.id.tv_pass_login:
                // These two cases only swap the personal forms; they leave userType alone and
                // clear no fields.
                loginMode = 2;
                linear_phone_login.setVisibility(View.GONE);
                linear_pass_login.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_phone_login:
                loginMode = 1;
                linear_phone_login.setVisibility(View.VISIBLE);
                linear_pass_login.setVisibility(View.GONE);
                break;
            case R.id.img_account_delete:
                et_account_login.setText("");
                break;
            case R.id.img_ent_account_delete:
                et_ent_account_login.setText("");
                break;
            case R.id.img_pass_show:
                // Changing the transformation method can move the cursor, so this index puts it
                // back at the end. A trimmed length never exceeds the text length, so setSelection
                // stays in range.
                int index = et_pass.getText().toString().trim().length();
                //可见
                if (passwordVisible) {

                    passwordVisible = false;
                    img_pass_show.setImageResource(R.mipmap.ic_pass_visiable);

                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    et_pass.setSelection(index);
                } else {

                    img_pass_show.setImageResource(R.mipmap.ic_pass_gone);

                    passwordVisible = true;
                    // Shows the characters as typed; the image is swapped to match, so the icon
                    // always reflects passwordVisible.
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    et_pass.setSelection(index);
                }

                break;
            case R.id.img_pass_delete:
                et_pass.setText("");
                break;
            case R.id.tv_forget_pass:
                intent = new Intent(this, ValidAccountActivity.class);
                // Passes the current userType, 1 or 2, so the next screen knows which kind of
                // account it is working with.
                intent.putExtra("user_type", userType);
                startActivity(intent);
                break;
            case R.id.tv_register:
                intent = new Intent(this, UserRegisterActivity.class);
                intent.putExtra("user_type", userType);
                startActivity(intent);
                break;
        }
    }

    /**
     * Creates the timer and the task only when they are absent, then schedules the task to fire at
     * once and every 1000 ms after that. A TimerTask can be scheduled only once and a cancelled
     * Timer accepts no new tasks. That is why resetCountdown nulls both and the send case refuses
     * while countdownTask exists.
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
                    message.what = COUNTDOWN_TIMER_MSG;
                    countdownHandler.sendMessage(message);
                }
            };
        }
        countdownSeconds = 60;
        // With zero delay the first tick comes at once, so the button shows (59) right away.
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * Runs on the main thread through countdownHandler. Starting from 60, the ticks show 59 down
     * to 1. The tick that reaches 0 restores the button instead, about 59 seconds after the start.
     */
    private void onCountdownTick() {
        countdownSeconds--;
        if (countdownSeconds == 0) {
            resetCountdown();
        } else {
            tvSendValid.setText("(" + countdownSeconds + ")" + getString(R.string.resend_after_x_s));
            // The colour matches the idle state; only clickability changes, and resetCountdown
            // turns it back on.
            setSendButtonState(0xFF37C5FE, false);
        }
    }

    /**
     * Restores the send button's label, colour and clickability, then stops the countdown. Nulling
     * the timer and task lets the next startCountdown build fresh ones.
     */
    private void resetCountdown() {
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
     * Sets both properties together so the colour and clickable state change in one call.
     */
    private void setSendButtonState(int color, boolean clickable) {
        tvSendValid.setTextColor(color);
        tvSendValid.setClickable(clickable);
    }

    @Override
    public void showLoginResult(UserInfoRespBean spBean) {

        // Personal logins, by SMS or password, end here and share handleLoginResult with
        // enterprise logins.
        handleLoginResult(spBean);
    }

    @Override
    public void showSendMessageResult(CommonRespBean spBean) {
        // A null response shows nothing. Sub-code "000000" counts as success; any other code,
        // including null, shows the failure message.
        if (null != spBean) {
            if (null != spBean && "000000".equals(spBean.getSubRspCode())) {
                App.showMessage(getResources().getString(R.string.message_send_success));
            } else {
                App.showMessage(getResources().getString(R.string.message_send_fail));
            }
        }
    }

    @Override
    public void showEntLoginResult(UserInfoRespBean spBean) {
        handleLoginResult(spBean);
    }


    /**
     * A null response is ignored. Sub-code "000000" stores the session, signs the analytics
     * profile in, sets the push alias and leaves the screen. Any other code shows the server's
     * sub-message and keeps the user here.
     */
    private void handleLoginResult(UserInfoRespBean spBean) {
        if (null != spBean) {
            if (null != spBean && "000000".equals(spBean.getSubRspCode())) {
                // Stored under the keys user_info, user_id, token and user_type. getData() is
                // dereferenced without a check, so a success response must carry data.
                PreferencesUtils.putEntity(this, "user_info", spBean.getData());
                PreferencesUtils.putString(this, "user_id", spBean.getData().getUserId());
                PreferencesUtils.putString(this, "token", spBean.getData().getToken());
                PreferencesUtils.putInt(this, "user_type", spBean.getData().getUserType());

                MobclickAgent.onProfileSignIn( spBean.getData().getUserId());
                // These lines log only whether each token is non-empty, first the server's and
                // then the one read back from preferences, never the token itself.
                Logger.i("AppLog","后台获取token::"+!TextUtils.isEmpty(spBean.getData().getToken()));
                Logger.i("AppLog","缓存获取 token::"+!TextUtils.isEmpty(PreferencesUtils.getString(this,"token")));

                //以用户id作为推送别名
                pushSequence = new Random().nextInt(99999999);
                JPushInterface.setAlias(this,pushSequence,spBean.getData().getUserId());


                // Both branches finish this screen; the flag only decides whether MainActivity is
                // started first.
                if(startMainAfterLogin) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }else {
                    finish();
                }

            } else {
                App.showMessage(spBean.getSubRspMsg());
            }
        }
    }
}
