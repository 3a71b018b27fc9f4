/*
 * Lets a personal or enterprise user set a new password. The user type and identifier arrive as
 * intent extras, and the two entered passwords are checked locally. The new password then goes
 * through Encrypt.MD5 into a request bean handed to one of two presenters. userType picks the
 * path: a personal request is keyed by phone and an enterprise request by account. Each presenter
 * reports back through its show...Result callback, which finishes the screen on the success code
 * "000000" and otherwise shows the server message.
 */
package com.welvirex.creditReport.ui.login;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.EntModifyPassReqBean;
import com.welvirex.creditReport.beans.request.UserModifyPassReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.login.contract.EntModifyPassContract;
import com.welvirex.creditReport.ui.login.contract.UserModifyPassContract;
import com.welvirex.creditReport.ui.login.request.EntModifyPassPresenter;
import com.welvirex.creditReport.ui.login.request.UserModifyPassPresenter;
import com.welvirex.creditReport.utils.Encrypt;
import com.welvirex.creditReport.utils.RegexUtils;
import com.welvirex.creditReport.widget.WelvirexRelativeLayout;

/**
 * 忘记密码界面
 */
public class ModifyPassActivity extends BaseActivity implements EntModifyPassContract.EntModifyPassView, UserModifyPassContract.UserModifyPassView {
    public static final String PHONE_EXTRA = "phone";
    public static final String USER_TYPE_EXTRA = "user_type";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.welvirex_pass)
    WelvirexRelativeLayout welvirexPass;
    @BindView(R.id.welvirex_confirm_pass)
    WelvirexRelativeLayout welvirexConfirmPass;
    /**
     * Filled from the two inputs on each submit press, after trimming, so validatePasswords always
     * sees the latest text.
     */
    private String password;
    private String confirmPassword;
    private String phone;
    /**
     * Enterprise identifier, read from the literal "account" extra rather than a constant;
     * personal requests never use it.
     */
    private String account;

    // 1：个人用户，2：企业用户
    private int userType = 1;
    /**
     * Both presenters are built in initData whatever the user type, since the type only decides
     * which one onViewClicked calls.
     */
    private UserModifyPassPresenter userPresenter;
    private EntModifyPassPresenter entPresenter;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_reset_pass;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarText(toolbar, "忘记密码", true, R.mipmap.ic_login_back);
        readIntentExtras();
        userPresenter = new UserModifyPassPresenter(this);
        entPresenter = new EntModifyPassPresenter(this);
    }

    /**
     * With no intent the defaults stay: userType 1, with phone and account null. A missing extra
     * gives userType 1 and a null identifier, which is then put into the request as is.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            userType = getIntent().getIntExtra(USER_TYPE_EXTRA, 1);
            phone = getIntent().getStringExtra(PHONE_EXTRA);
            account = getIntent().getStringExtra("account");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                password = welvirexPass.editText.getText().toString().trim();
                confirmPassword = welvirexConfirmPass.editText.getText().toString().trim();
                if (validatePasswords()) {
                    // Type 1 sends phone and type 2 sends account; any other userType value passes
                    // validation but sends nothing.
                    if (userType == 1)
                        userPresenter.submitUserModifyPass(new UserModifyPassReqBean(phone, Encrypt.MD5(password)));
                    else if (userType == 2)
                        entPresenter.submitEntModifyPass(new EntModifyPassReqBean(account, Encrypt.MD5(password)));
                }
                break;
        }
    }

    /**
     * Checks run in order and only the first failure is shown. For example, two inputs that each
     * pass isRealPass but differ reach the third branch and show the mismatch message.
     */
    private boolean validatePasswords() {
        if (!RegexUtils.isRealPass(password)) {
            App.showMessage("请输入正确重置密码！");
        } else if (!RegexUtils.isRealPass(confirmPassword)) {
            App.showMessage("请输入正确确认密码！");
        } else if (!password.equals(confirmPassword)) {
            App.showMessage("两次密码不一致，请重新输入！");
        } else
            return true;
        return false;
    }

    @Override
    public void showUserModifyPassResult(CommonRespBean response) {
        if (response != null) {
            if ("000000".equals(response.getSubRspCode())) {
                finish();
                App.showMessage("密码修改成功！");
            } else {
                App.showMessage(response.getSubRspMsg());
            }
        }
    }

    @Override
    public void showEntModifyPassResult(CommonRespBean response) {
        if (response != null) {
            if ("000000".equals(response.getSubRspCode())) {
                App.showMessage("密码修改成功！");
                finish();
            } else {
                App.showMessage(response.getSubRspMsg());
            }
        }
    }
}
