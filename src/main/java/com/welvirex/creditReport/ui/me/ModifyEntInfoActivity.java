/*
 * Edits one info field chosen by the launching intent and returns the new value to the caller. The
 * intent extras give the toolbar title, a type code from 101 to 106 and the current text. The type
 * sets the input limits in initData and, in submitModification, the validation and which
 * request-bean field carries the text. ModifyEntInfoPresenter sends the change, and
 * onEntInfoModified finishes with the type as the result code. A separate path asks
 * GetMessagePresenter for a code for the entered phone number and runs a 60-step countdown whose
 * Timer ticks reach the main thread through a Handler.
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
import com.welvirex.creditReport.beans.request.ModifyEntInfoReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.me.contract.GetMessageContract;
import com.welvirex.creditReport.ui.me.contract.ModifyEntInfoContract;
import com.welvirex.creditReport.ui.me.presenter.GetMessagePresenter;
import com.welvirex.creditReport.ui.me.presenter.ModifyEntInfoPresenter;
import com.welvirex.creditReport.utils.PhoneNumValid;
import com.welvirex.creditReport.utils.RegexUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ModifyEntInfoActivity extends BaseActivity implements GetMessageContract.GetMessageView, ModifyEntInfoContract.ModifyEntInfoView {
    /**
     * Intent extra keys. EXTRA_TYPE selects the field and is echoed back as the result code.
     * EXTRA_CONTENT carries the initial text in and the saved text back out.
     */
    public static final String EXTRA_TITLE = "modify_title";
    public static final String EXTRA_TYPE = "modify_type";
    public static final String EXTRA_CONTENT = "modify_content";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.actitity_modify_info;
    }

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.img_delete_input)
    ImageView imgDeleteInput;
    @BindView(R.id.tv_send_valid)
    TextView tvSendValid;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.relative_get_code)
    RelativeLayout relativeGetCode;
    @BindView(R.id.relative_input)
    RelativeLayout relative_input;

    private ModifyEntInfoPresenter modifyPresenter;
    private String title = "";
    /**
     * Stays -1 when no type extra is given; the field then gets the text input type and matches no
     * case in submitModification.
     */
    private int modifyType = -1;
    private String originalContent = "";
    /**
     * Trimmed text of the last submission. onEntInfoModified returns this value, not the field's
     * current text.
     */
    private String inputText;
    private GetMessagePresenter codePresenter;
    private ModifyEntInfoReqBean requestBean;
    /**
     * The timer and its task are non-null only while a countdown runs, and onClick tests timerTask
     * to detect that.
     */
    private Timer timer;
    private TimerTask timerTask;


    /**
     * Seconds left in the countdown; startCountdown resets it to 60 and each tick subtracts one.
     */
    private int countdown = 60;
    // receives the once-per-second countdown ticks posted by the timer task
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // What 1 is the only code the timer task posts. The Handler belongs to the main thread
            // that constructs the activity, so tickCountdown can update views. Returning false
            // lets the Handler's own handleMessage run too, which does nothing by default.
            switch (msg.what) {
                case 1:
                    tickCountdown();
                    break;
            }
            return false;
        }
    });

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Extras are read first because title, modifyType and originalContent are all used below.
        showPermissionSettingsDialog();

        setupToolbarText(toolbar, title, true, R.mipmap.ic_login_back);

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteInput.setVisibility(View.GONE);
                } else {
                    imgDeleteInput.setVisibility(View.VISIBLE);
                }
            }
        });
        // Type 103 is the phone field, with a phone keyboard and at most 11 characters. Every
        // other type gets plain text of up to 100 characters.
        switch (modifyType) {
            case 103:
                etInput.setInputType(InputType.TYPE_CLASS_PHONE);
                InputFilter[] filters1 = {new InputFilter.LengthFilter(11)};
                etInput.setFilters(filters1);
                break;
            default:
                etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                InputFilter[] filters2 = {new InputFilter.LengthFilter(100)};
                etInput.setFilters(filters2);
                break;
        }
        modifyPresenter = new ModifyEntInfoPresenter(this);
        etInput.setText(originalContent);
        etInput.setSelection(originalContent.length());
        codePresenter = new GetMessagePresenter(this);
        // The two focus listeners swap backgrounds: the focused field gets the select shape and
        // the other gets the normal shape. Losing focus changes nothing.
        etInputCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

    private void showPermissionSettingsDialog() {

        if (getIntent() != null) {
            // The field defaults apply only when getIntent() is null. getStringExtra returns null
            // for an absent extra, and getIntExtra returns -1 here.
            title = getIntent().getStringExtra(EXTRA_TITLE);
            modifyType = getIntent().getIntExtra(EXTRA_TYPE, -1);
            originalContent = getIntent().getStringExtra(EXTRA_CONTENT);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_delete_input, R.id.tv_send_valid, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete_input:
                etInput.setText("");
                break;
            case R.id.tv_send_valid:
                // A countdown still running means a code was just sent; its task cannot be
                // scheduled twice.
                if (timerTask != null) {
                    break;
                }
                // A code is requested only for a valid phone number; invalid input shows a toast
                // and starts no countdown.
                if (!PhoneNumValid.isPhoneValid(etInput.getText().toString())) {
                    App.showMessage("请输入正确的手机号码！");
                    return;
                }
                codePresenter.loadMessages(new GetMessageReqBean(etInput.getText().toString().trim()));
                // The countdown starts together with the request, not after showMessages reports
                // the outcome.
                startCountdown();
                break;
            case R.id.btn_submit:
                // Rejects blank input for every type; submitModification then applies the per-type
                // check.
                if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    App.showMessage(getResources().getString(R.string.input_not_null));
                    return;
                }
                submitModification();
                break;
        }
    }

    /**
     * Builds a fresh Timer and task when stopCountdown has cleared them, resets the count to 60
     * and schedules the task with no delay and a 1000 ms period. The first tick is immediate, so
     * the label shows 59 at once. The 60th tick, about 59 seconds later, brings the count to 0 and
     * stops it.
     */
    private void startCountdown() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            };
        }

        countdown = 60;
        timer.schedule(timerTask, 0, 1000);
    }

    private void tickCountdown() {
        countdown--;
        // At 0 the label and button are restored rather than showing (0).
        if (countdown == 0) {
            stopCountdown();
        } else {
            tvSendValid.setText("(" + countdown + ")" + getString(R.string.resend_after_x_s));
            setCodeButtonState(0xFF37C5FE, false);
        }
    }


    /**
     * Restores the send label, color and clickability, then cancels and clears the timer and task.
     * A cancelled Timer cannot schedule again, so clearing both lets startCountdown build new ones
     * and lets onClick accept the next request.
     */
    private void stopCountdown() {
        tvSendValid.setText(R.string.send_valid_code);
        tvSendValid.setClickable(true);
        tvSendValid.setTextColor(0xFF37C5FE);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void setCodeButtonState(int color, boolean clickable) {
        tvSendValid.setTextColor(color);
        tvSendValid.setClickable(clickable);
    }


    /**
     * Each case from 101 to 106 validates the trimmed text and puts it at its own position among
     * the nine constructor arguments, leaving the rest empty: 106 first, 104 second, 102 third,
     * 103 fourth, 101 eighth and 105 ninth. Type 103 needs a valid phone number, 104 a valid
     * email, and the others any non-empty text. A failed check shows a toast and sends nothing.
     */
    private void submitModification() {
        inputText = etInput.getText().toString().trim();
        switch (modifyType) {
            case 101:
                if (TextUtils.isEmpty(inputText)) {
                    App.showMessage("请输入注册地址！");
                    return;
                }
                requestBean = new ModifyEntInfoReqBean(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        inputText,
                        "");
                break;
            case 102:
                if (TextUtils.isEmpty(inputText)) {
                    App.showMessage("请输入联系人！");
                    return;
                }
                requestBean = new ModifyEntInfoReqBean(
                        "",
                        "",
                        inputText,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "");
                break;
            case 103:
                if (!PhoneNumValid.isPhoneValid(inputText)) {
                    App.showMessage("请输入联系人电话号码！");
                    return;
                }
                requestBean = new ModifyEntInfoReqBean(
                        "",
                        "",
                        "",
                        inputText,
                        "",
                        "",
                        "",
                        "",
                        "");
                break;
            case 104:
                if (!RegexUtils.isEmail(inputText)) {
                    App.showMessage("请输入正确的邮箱！");
                    return;
                }
                requestBean = new ModifyEntInfoReqBean(
                        "",
                        inputText,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "");
                break;
            case 105:
                if (TextUtils.isEmpty(inputText)) {
                    App.showMessage("请输入官网！");
                    return;
                }
                requestBean = new ModifyEntInfoReqBean(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        inputText);
                break;
            case 106:
                if (TextUtils.isEmpty(inputText)) {
                    App.showMessage("请输入经营地址！");
                    return;
                }
                requestBean = new ModifyEntInfoReqBean(
                        inputText,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "");
                break;
        }
        // The presenter reports back through onEntInfoModified.
        modifyPresenter.submitEntInfo(requestBean);
    }

    /**
     * Outcome of the code request: a null response or any sub-response code other than "000000" is
     * reported as a failure.
     */
    @Override
    public void showMessages(CommonRespBean commonRespBean) {
        if (commonRespBean != null && "000000".equals(commonRespBean.getSubRspCode()))
            App.showMessage("短信验证码发送成功！");
        else
            App.showMessage("短信验证码发送失败！");

    }

    @Override
    public void onEntInfoModified(CommonRespBean commonRespBean) {
        // A null response shows nothing and leaves the screen open.
        if (commonRespBean != null) {
            if ("000000".equals(commonRespBean.getSubRspCode())) {
                App.showMessage(getResources().getString(R.string.info_modify_success));
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putString(EXTRA_CONTENT, inputText);
                intent.putExtras(b);
                // The result code is modifyType rather than RESULT_OK, for example 103 after a
                // phone change, with the saved text under EXTRA_CONTENT.
                setResult(modifyType, intent);
                finish();
            } else {
                // Other codes show the server's message and keep the screen open for another try.
                App.showMessage(commonRespBean.getSubRspMsg());
            }
        }
    }
}
