/*
 * First step of password recovery. It shows either the personal or the enterprise account input,
 * chosen by the "user_type" extra. On submit it sends the trimmed account to
 * ValidAccountPresenter. When the reply succeeds, it moves to ValidCodeActivity with the type, the
 * account and the mobile number the server returns.
 */
package com.welvirex.creditReport.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.ValidAccountReqBean;
import com.welvirex.creditReport.beans.response.ValidAccountRespBean;
import com.welvirex.creditReport.ui.login.contract.ValidAccountContract;
import com.welvirex.creditReport.ui.login.request.ValidAccountPresenter;

/**
 * 忘记密码：输入账号
 */
public class ValidAccountActivity extends BaseActivity implements ValidAccountContract.ValidAccountView {
    /**
     * These view fields are never assigned in this class. They must be set before initData runs,
     * because it uses them directly.
     */
    Toolbar toolbar;
    ImageView imgEntAccountDelete;
    EditText etEntAccount;
    LinearLayout lienarEntAccount;
    LinearLayout lienar_personal_account;
    ImageView imgPersonalAccountDelete;
    EditText etPersonalAccount;

    // 1：个人用户，2：企业用户
    private int userType = 1;
    /**
     * Remembers the account that was submitted, so a successful reply forwards exactly that value
     * even if the input has changed since.
     */
    private String account;
    private ValidAccountPresenter presenter;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_valid_account;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarText(toolbar, "忘记密码", true, R.mipmap.ic_login_back);
        userType = getIntent().getIntExtra("user_type", 1);
        // Only 2 shows the enterprise input. Any other value, including the default 1 used when
        // the extra is missing, shows the personal input.
        if (userType == 2) {
            lienar_personal_account.setVisibility(View.GONE);
            lienarEntAccount.setVisibility(View.VISIBLE);
        } else {
            lienar_personal_account.setVisibility(View.VISIBLE);
            lienarEntAccount.setVisibility(View.GONE);
        }
        presenter = new ValidAccountPresenter(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_ent_account_delete:
                etEntAccount.setText("");
                break;
            case R.id.img_personal_account_delete:
                etPersonalAccount.setText("");
                break;
            case R.id.btn_login:
                // Reads whichever input matches userType and trims it, so "  abc " is sent as
                // "abc" and spaces alone count as empty.
                account = (userType == 2 ? etEntAccount : etPersonalAccount).getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    App.showMessage("请输入账号！");
                    return;
                }
                // userType + "" sends the type as text, "1" or "2".
                presenter.submitValidAccount(new ValidAccountReqBean(account, userType + ""));
                break;
        }
    }

    @Override
    public void showValidAccountResult(ValidAccountRespBean response) {
        if (response != null) {
            // On success the activity finishes after starting ValidCodeActivity, so back does not
            // return here. A null response is ignored.
            if ("000000".equals(response.getSubRspCode())) {
                Intent intent = new Intent(this, ValidCodeActivity.class);
                intent.putExtra("user_type", userType);
                intent.putExtra("account", account);
                intent.putExtra("phone", response.getData().getMobile());
                startActivity(intent);
                finish();
            } else {
                App.showMessage(response.getSubRspMsg());
            }
        }
    }
}
