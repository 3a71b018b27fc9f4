/*
 * Collects name, phone and ID card number for real-name verification, prefilling the phone with
 * the stored user's mobile. On submit the fields are checked in order, with the card number
 * checked by IdCardNoValidate. A PersonalAuthReqBean then goes to the presenter, whose reply
 * arrives in showPersonalAuthResult. Success sets RESULT_OK for the caller and shows
 * AuthSuccessDialog; any other code shows AuthFailDialog with the server message.
 */
package com.welvirex.creditReport.ui.login;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.PersonalAuthReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.ui.login.contract.PersonalAuthContract;
import com.welvirex.creditReport.ui.login.request.PersonalAuthPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.IdCardNoValidate;
import com.welvirex.creditReport.utils.PhoneNumValid;
import com.welvirex.creditReport.widget.AuthFailDialog;
import com.welvirex.creditReport.widget.AuthSuccessDialog;
import com.welvirex.creditReport.widget.WelvirexRelativeLayout;

/**
 * 实名认证
 */
public class PersonalAuthActivity extends BaseActivity implements PersonalAuthContract.PersonalAuthView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.welvirex_name)
    WelvirexRelativeLayout welvirexName;
    @BindView(R.id.welvirex_phone)
    WelvirexRelativeLayout welvirexPhone;
    @BindView(R.id.welvirex_card_no)
    WelvirexRelativeLayout welvirexCardNo;
    /**
     * Start empty and are overwritten from the inputs on every submit, so a retry after a failed
     * check uses the edited text.
     */
    private String name = "";
    private String phone = "";
    private String cardNo = "";
    private PersonalAuthPresenter presenter;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_personal_auth;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarText(toolbar, "实名认证", true, R.mipmap.ic_login_back);
        presenter = new PersonalAuthPresenter(this);

        // Only a default: the field stays editable, and its trimmed text is what gets validated
        // and sent.
        welvirexPhone.editText.setText(AppUtil.getUserInfo(this).getMobile());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each earlier check that fails shows one message and stops, so only input that passes all of
     * them reaches the presenter.
     */
    @OnClick(2131558551)
    public void onViewClicked() {
        name = welvirexName.editText.getText().toString().trim();
        phone = welvirexPhone.editText.getText().toString().trim();
        cardNo = welvirexCardNo.editText.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            App.showMessage("请输入真实姓名！");
        } else if (TextUtils.isEmpty(phone)) {
            App.showMessage("请输入手机号码！");
        } else if (!PhoneNumValid.isPhoneValid(phone)) {
            App.showMessage("请输入正确手机号码！");
        } else {
            try {
                // A false result returns without a message here; the validator receives this
                // activity as its context. An exception is treated as an invalid number.
                if (!IdCardNoValidate.idCardNoValidate(cardNo, this)) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                App.showMessage("请输入正确身份证号码！");
                return;
            }
            presenter.submitPersonalAuth(new PersonalAuthReqBean(cardNo, name, phone));
        }
    }

    @Override
    public void showPersonalAuthResult(CommonRespBean response) {
        if (response != null) {
            if (response != null && "000000".equals(response.getSubRspCode())) {
                setResult(RESULT_OK);
                new AuthSuccessDialog(this).show();
            } else {
                new AuthFailDialog(this, response.getSubRspMsg()).show();
            }
        }
    }
}
