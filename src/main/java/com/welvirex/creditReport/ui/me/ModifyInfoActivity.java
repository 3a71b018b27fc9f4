/*
 * Lets the user edit one profile field, chosen by the integer type in the launching intent, and
 * sends the new value to the server through ModifyInfoPresenter. initData first reads the intent
 * extras. It then sets the single input box's keyboard and length limit for that type, and shows
 * the verification-code row only for type 2. For type 2, a send-code click calls
 * GetMessagePresenter and starts a one-second Timer whose ticks are posted to a Handler, so the
 * countdown label is updated on the thread that owns the views. The presenters answer through
 * showMessages and showModifyInfo, which either restarts at the login screen for type 2 or returns
 * the new text to the caller and closes.
 */
package com.welvirex.creditReport.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.GetMessageReqBean;
import com.welvirex.creditReport.beans.request.ModifyInfoReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.ModifyInfoRespBean;
import com.welvirex.creditReport.ui.login.LoginNewActivity;
import com.welvirex.creditReport.ui.me.contract.GetMessageContract;
import com.welvirex.creditReport.ui.me.contract.ModifyInfoContract;
import com.welvirex.creditReport.ui.me.presenter.GetMessagePresenter;
import com.welvirex.creditReport.ui.me.presenter.ModifyInfoPresenter;
import com.welvirex.creditReport.utils.ActivityManagerUtil;
import com.welvirex.creditReport.utils.PhoneNumValid;
import com.welvirex.creditReport.utils.PreferencesUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改昵称、手机号、姓名、行业、职业、地址、公司
 */

public class ModifyInfoActivity extends BaseActivity implements GetMessageContract.GetMessageView,ModifyInfoContract.ModifyInfoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.img_delete_input)
    ImageView imgDeleteInput;
    @BindView(R.id.relative_input)
    RelativeLayout relative_input;
    @BindView(R.id.relative_get_code)
    RelativeLayout relativeGetCode;
    @BindView(R.id.tv_send_valid)
    TextView tvSendValid;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    /**
     * Filled from EXTRA_TITLE by showPermissionSettingsDialog before setupToolbarText uses it.
     */
    private String title = "";
    /**
     * Which field is being edited, from EXTRA_TYPE, or -1 when the extra is absent. Values 1 to 7
     * pick the input limits in initData and the request slot in submit; type 2 also shows the code
     * row and takes the logout path in showModifyInfo.
     */
    private int modifyType = -1;
    private GetMessagePresenter sendCodePresenter;
    private ModifyInfoReqBean request;
    /**
     * Trimmed text captured in submit; showModifyInfo later hands this value back to the caller,
     * so it must be set before the presenter answers.
     */
    private String inputText;
    private ModifyInfoPresenter modifyPresenter;
    /**
     * Current value of the field, prefilled into the input box in initData.
     */
    private String originalContent = "";

    /**
     * 倒计时
     */
    private Timer countdownTimer;
    /**
     * Rebuilt after every stop, because a TimerTask that has been cancelled cannot be scheduled
     * again; a non-null value also marks a running countdown for the click guard.
     */
    private TimerTask countdownTask;
    /**
     * Reset to 60 at each start; every tick subtracts one before showing it, so the label runs
     * from 59 down to 1.
     */
    private int countdownSeconds = 60;

    /**
     * Extra keys for the launching intent; EXTRA_CONTENT's value, modify_content, is also the key
     * under which showModifyInfo returns the edited text.
     */
    public static final String EXTRA_TITLE = "modify_title";
    public static final String EXTRA_TYPE = "modify_TYPE";
    public static final String EXTRA_CONTENT = "modify_content";

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.actitity_modify_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run first: title, modifyType and originalContent are read from the intent here and
        // used by every later step of this method.
        showPermissionSettingsDialog();
        setupToolbarText(toolbar, title, true, R.mipmap.ic_login_back);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear button only while the box holds text, and this includes the prefill
            // set further down.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteInput.setVisibility(View.GONE);
                } else {
                    imgDeleteInput.setVisibility(View.VISIBLE);
                }
            }
        });
        // Sets the keyboard and maximum length for each type; for example, type 2 gets a phone
        // keypad and 11 characters, type 1 gets 8 and type 7 allows 200.
        switch (modifyType){
            case 1:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] nickFilters = {new InputFilter.LengthFilter(8)};
                etInput.setFilters(nickFilters);
                break;
            case 2:
                etInput.setInputType(InputType.TYPE_CLASS_PHONE);
                InputFilter[] phoneFilters = {new InputFilter.LengthFilter(11)};
                etInput.setFilters(phoneFilters);
                break;
            case 3:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] nameFilters = {new InputFilter.LengthFilter(50)};
                etInput.setFilters(nameFilters);
                break;
            case 4:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] companyFilters = {new InputFilter.LengthFilter(100)};
                etInput.setFilters(companyFilters);
                break;
            case 5:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] industryFilters = {new InputFilter.LengthFilter(50)};
                etInput.setFilters(industryFilters);
                break;

            case 6:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] professionFilters = {new InputFilter.LengthFilter(50)};
                etInput.setFilters(professionFilters);
                break;

            case 7:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] addressFilters = {new InputFilter.LengthFilter(200)};
                etInput.setFilters(addressFilters);
                break;
        }
        // Only type 2 needs the SMS code row, and submit checks the code only for that type.
        if (modifyType == 2) {
            relativeGetCode.setVisibility(View.VISIBLE);
        } else {
            relativeGetCode.setVisibility(View.GONE);
        }
        modifyPresenter = new ModifyInfoPresenter(this);
        etInput.setText(originalContent);
        // Puts the cursor after the prefilled text so that typing appends to it.
        etInput.setSelection(originalContent.length());
        sendCodePresenter = new GetMessagePresenter(this);
        // The two focus listeners swap the highlight drawable so that only the focused box, either
        // the main input or the code box, looks selected.
        etInputCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    relative_input.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    etInputCode.setBackgroundResource(R.drawable.shape_apply_report_select);
                }
            }
        });

        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relative_input.setBackgroundResource(R.drawable.shape_apply_report_select);
                    etInputCode.setBackgroundResource(R.drawable.shape_apply_report_normal);
                }
            }
        });
    }

    /**
     * Copies the three extras into fields; with no intent they keep their defaults of an empty
     * title, type -1 and empty content.
     */
    private void showPermissionSettingsDialog() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra(EXTRA_TITLE);
            modifyType = getIntent().getIntExtra(EXTRA_TYPE, -1);
            originalContent = getIntent().getStringExtra(EXTRA_CONTENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_delete_input, R.id.btn_submit, R.id.tv_send_valid})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete_input:
                etInput.setText("");
                break;
            case R.id.tv_send_valid:
                // A countdown still running means a code was just sent; its task cannot be
                // scheduled twice.
                if (countdownTask != null) {
                    break;
                }
                //发送验证码
                if (PhoneNumValid.isPhoneValid(etInput.getText().toString())) {
                    // The countdown starts right after the request is issued, before showMessages
                    // reports whether sending worked.
                    sendCodePresenter.loadMessages(new GetMessageReqBean(etInput.getText().toString().trim()));
                    startCountdown();
                } else {
                    App.showMessage("请输入正确的手机号码！");
                }
                break;
            case R.id.btn_submit:
                // Input that is empty after trimming is rejected here for every type, before
                // submit runs its own checks for each type.
                if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    App.showMessage(getResources().getString(R.string.input_not_null));
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * 启动倒计时
     */
    private void startCountdown() {
        // 倒计时
        if (countdownTimer == null) {
            // Timer and task are created lazily, and stopCountdown nulls both, so each countdown
            // runs on a fresh pair.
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
        // With a delay of 0 the first tick fires at once, so the label shows (59) right after the
        // click and then changes once per second.
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * 减少倒计时秒数
     */
    private void tickCountdown() {
        // Runs on the handler's thread for each tick. For example, the 59th tick brings the
        // counter to 0 and stopCountdown restores the send label; every earlier tick rewrites the
        // label and keeps the button unclickable.
        countdownSeconds--;
        if (countdownSeconds == 0) {
            //重置获取验证码
            stopCountdown();
        } else {
            //显示倒计时
            tvSendValid.setText("(" + countdownSeconds + ")" + getString(R.string.resend_after_x_s));
            // Keeps the label colour but turns clicks off while the countdown runs.
            updateCodeButton(0xFF37C5FE, false);
        }
    }

    /**
     * 倒计时结束
     */
    private void stopCountdown() {
        // Restores the send text, colour and clickability, then cancels the timer and the task and
        // drops both so the next startCountdown builds new ones.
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
     * 更新验证码按钮状态
     */
    private void updateCodeButton(int color, boolean clickable) {
        tvSendValid.setTextColor(color);
        tvSendValid.setClickable(clickable);
    }

    /**
     * Ticks run on the Timer's own background thread, so they are passed through this Handler,
     * created with the activity, before tickCountdown touches views; what == 1 is the only message
     * acted on.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    tickCountdown();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback too.
            return false;
        }
    });

    /**
     * 提交
     */
    private void submit() {
        // Each type fills one slot of the 13-argument ModifyInfoReqBean with the text and leaves
        // the rest as empty strings, so the argument position decides which field is sent; type 2
        // fills slot 6 with the number and slot 12 with the code.
        inputText = etInput.getText().toString().trim();
        switch (modifyType) {
            case 1:
                if (TextUtils.isEmpty(inputText)) {
                    App.showMessage("请输入昵称！");
                    return;
                }
                request = new ModifyInfoReqBean("", "", "",
                        "", "", "",
                        inputText, "", "",
                        "", "", "", "");
                break;
            case 2:
                if (!PhoneNumValid.isPhoneValid(inputText)) {
                    App.showMessage("请输入正确的手机号码！");
                    return;
                }
                // The code must be exactly 6 characters after trimming; for example, 12345 (5
                // characters) and 123456 7 (8 characters) are both rejected.
                if (TextUtils.isEmpty(etInputCode.getText().toString().trim()) || etInputCode.getText().toString().trim().length() != 6){
                    App.showMessage("请输入正确验证码！");
                    return;
                }
                request = new ModifyInfoReqBean("", "", "",
                        "", "", inputText,
                        "", "", "",
                        "", "", etInputCode.getText().toString().trim(), "");
                break;

            case 3:
                if (TextUtils.isEmpty(inputText)) {
                    App.showMessage("请输入姓名！");
                    return;
                }

                request = new ModifyInfoReqBean("", "", "",
                        "", "", "",
                        "", inputText, "",
                        "", "", "", "");
                break;
            case 4:
                if (TextUtils.isEmpty(inputText)) {
                    App.showMessage("请输入公司名！");
                    return;
                }

                request = new ModifyInfoReqBean("", "", inputText,
                        "", "", "",
                        "", "", "",
                        "", "", "", "");
                break;
            case 5:
                if (TextUtils.isEmpty(inputText)) {
                    App.showMessage("请输入行业！");
                    return;
                }

                request = new ModifyInfoReqBean("", "", "",
                        inputText, "", "",
                        "", "", "",
                        "", "", "", "");
                break;
            case 6:
                if (TextUtils.isEmpty(inputText)) {
                    App.showMessage("请输入职业！");
                    return;
                }

                request = new ModifyInfoReqBean("", "", "",
                        "", inputText, "",
                        "", "", "",
                        "", "", "", "");
                break;
            case 7:
                if (TextUtils.isEmpty(inputText)) {
                    App.showMessage("请输入地址！");
                    return;
                }
                request = new ModifyInfoReqBean(inputText, "", "",
                        "", "", "",
                        "", "", "",
                        "", "", "", "");
                break;
        }
        // The server's answer arrives later in showModifyInfo.
        modifyPresenter.submitModifyInfo(request);
    }

    /**
     * 修改结果
     */
    @Override
    public void showModifyInfo(ModifyInfoRespBean bean) {
        // A null bean is ignored with no message. Success is the sub-response code 000000; any
        // other code shows the server's message and keeps the screen open.
        if (bean != null) {
            if ("000000".equals(bean.getSubRspCode())) {
                App.showMessage(getResources().getString(R.string.info_modify_success));
                // Changing the phone number ends the session: the stored user id and user info are
                // removed, the activities ActivityManagerUtil tracks are finished, and login opens
                // with is_start_main set.
                if (modifyType == 2) {
                    //转到登录页面
                    PreferencesUtils.remove(this, "user_id");
                    PreferencesUtils.remove(this, "user_info");
                    ActivityManagerUtil.finishAll();
                    Intent intent = new Intent(ModifyInfoActivity.this, LoginNewActivity.class);
                    intent.putExtra("is_start_main", true);
                    startActivity(intent);
                } else {
                    // The other types return result code 7 with the new text under modify_content,
                    // for the caller to read, and then close.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("modify_content", inputText);
                    intent.putExtras(bundle);
                    setResult(7, intent);
                    this.finish();
                }
            } else {
                App.showMessage(bean.getSubRspMsg());
            }
        }
    }

    @Override
    public void showMessages(CommonRespBean bean) {
        // A null bean and any code other than 000000 both count as a failed send; the countdown
        // that is already running is not stopped here.
        if (bean != null && "000000".equals(bean.getSubRspCode())) {
            App.showMessage("短信验证码发送成功！");
        } else {
            App.showMessage("短信验证码发送失败！");
        }
    }
}
