/*
 * Collects a name, ID card number and bank card number, checks them, and submits an application
 * through ApplyRecommendPresenter; the activity also acts as the presenter's view to receive the
 * reply. initData sets up the four text fields so that each shows its clear icon only while it
 * holds text, and so that focus changes highlight one input row. It then creates the presenter and
 * reads the stored user info. The submit click runs its checks in a fixed order and stops at the
 * first one that fails. Only when every check passes and user info exists does it build an
 * ApplyRecommendReqBean, which mixes the typed fields with the user's mobile, enterprise user id
 * and user id. onApplyRecommendResult then opens RecommendResultActivity with a pay_result of 1 or
 * 2, and closes this form only on success.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.ApplyRecommendReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.creditReport.contract.ApplyRecommendContract;
import com.welvirex.creditReport.ui.creditReport.pay.ApplyRecommendPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.IdCardNoValidate;

public class RecommendInfoActivity extends BaseActivity implements ApplyRecommendContract.ApplyRecommendView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.img_delete_name)
    ImageView imgDeleteName;
    @BindView(R.id.img_delete_idcard)
    ImageView imgDeleteIdcard;
    @BindView(R.id.img_delete_bank_card)
    ImageView imgDeleteBankCard;
    @BindView(R.id.img_delete_phone)
    ImageView imgDeletePhone;

    @BindView(R.id.relative_name)
    RelativeLayout relativeName;
    @BindView(R.id.relative_idcard)
    RelativeLayout relativeIdcard;
    @BindView(R.id.relative_legal_person)
    RelativeLayout relativeLegalPerson;
    @BindView(R.id.relative_phone)
    RelativeLayout relativePhone;
    @BindView(R.id.checkbox_potorl)
    CheckBox checkboxPotorl;

    /**
     * Created in initData with this activity as its view; submit calls applyRecommend on it.
     */
    private ApplyRecommendPresenter presenter;
    /**
     * Mirrors the agreement checkbox and is changed only by its listener; it starts false, so
     * submit is refused until the box is checked.
     */
    private boolean agreed = false;
    /**
     * Read once in initData; when it is null, submit passes every check but sends nothing.
     */
    private CommonUserInfo userInfo;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recommend_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarIcon(toolbar, R.string.apply_recommend, true, R.mipmap.ic_login_back);
        // Each of the four watchers only toggles the matching clear icon: GONE for empty text,
        // VISIBLE otherwise. Until the first edit, the icon keeps the state the layout gives it.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteName.setVisibility(View.GONE);
                } else {
                    imgDeleteName.setVisibility(View.VISIBLE);

                }
            }
        });
        etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteIdcard.setVisibility(View.GONE);
                } else {
                    imgDeleteIdcard.setVisibility(View.VISIBLE);

                }

            }
        });


        etBankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteBankCard.setVisibility(View.GONE);
                } else {
                    imgDeleteBankCard.setVisibility(View.VISIBLE);

                }

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeletePhone.setVisibility(View.GONE);
                } else {
                    imgDeletePhone.setVisibility(View.VISIBLE);

                }
            }
        });
        // Keeps agreed in step with the box on every toggle, so unchecking it after checking
        // blocks submit again.
        checkboxPotorl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreed = true;
                } else {
                    agreed = false;
                }
            }
        });
        // The focus listeners ignore hasFocus, so each one runs on both gaining and losing focus.
        // Each paints its own row selected and the other three normal, and the last listener to
        // fire decides the highlight.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                relativeName.setBackgroundResource(R.drawable.shape_apply_report_select);
                relativeIdcard.setBackgroundResource(R.drawable.shape_apply_report_normal);
                relativeLegalPerson.setBackgroundResource(R.drawable.shape_apply_report_normal);
                relativePhone.setBackgroundResource(R.drawable.shape_apply_report_normal);
            }
        });
        etIdcard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                relativeName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                relativeIdcard.setBackgroundResource(R.drawable.shape_apply_report_select);
                relativeLegalPerson.setBackgroundResource(R.drawable.shape_apply_report_normal);
                relativePhone.setBackgroundResource(R.drawable.shape_apply_report_normal);
            }
        });
        // The bank card field's selected row is relativeLegalPerson.
        etBankCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                relativeName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                relativeIdcard.setBackgroundResource(R.drawable.shape_apply_report_normal);
                relativeLegalPerson.setBackgroundResource(R.drawable.shape_apply_report_select);
                relativePhone.setBackgroundResource(R.drawable.shape_apply_report_normal);
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                relativeName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                relativeIdcard.setBackgroundResource(R.drawable.shape_apply_report_normal);
                relativeLegalPerson.setBackgroundResource(R.drawable.shape_apply_report_normal);
                relativePhone.setBackgroundResource(R.drawable.shape_apply_report_select);
            }
        });

        presenter = new ApplyRecommendPresenter(this);
        // Fetched after the listeners are set; submit reads it for the mobile and the two ids.
        userInfo = AppUtil.getUserInfo(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler; until it
        // runs those fields are null.
        ButterKnife.bind(this);
    }


    /**
     * One handler serves submit, the agreement link and three clear icons, told apart by view id.
     */
    @OnClick({R.id.btn_submit, R.id.tv_read_potorl, R.id.img_delete_name, R.id.img_delete_idcard, R.id.img_delete_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Checks run in the order name, bank card, ID card, agreement; each failure
                // returns early, so this order decides which message the user sees first.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    App.showMessage("请输入姓名！");
                    return;
                }
                if (TextUtils.isEmpty(etBankCard.getText().toString().trim())) {
                    App.showMessage("请输入银行卡号！");
                    return;
                }
                // Length is counted after trimming: 15 or 20 characters are refused, 16 through 19
                // pass; the characters themselves are not checked here.
                if (etBankCard.getText().toString().trim().length() > 19 || etBankCard.getText().toString().trim().length() < 16) {
                    App.showMessage("请输入正确银行卡号！");
                    return;
                }

                try {
                    // The untrimmed ID text is passed; a false result returns with no message from
                    // this method, while an exception is treated as an invalid number and shows
                    // one.
                    boolean result=IdCardNoValidate.idCardNoValidate(etIdcard.getText().toString(),RecommendInfoActivity.this);
                    if(result){

                    }else {
                        return;
                    }
                } catch (Exception e) {
                    App.showMessage("请输入正确身份证号！");
                    e.printStackTrace();
                    return;
                }
                if(!agreed){
                    App.showMessage("请先阅读协议！");
                    return;
                }
                // With no stored user info the click stops here silently.
                if (null != userInfo) {
                    // The request takes the untrimmed field texts, and the mobile number comes
                    // from userInfo; etPhone is not read.
                    ApplyRecommendReqBean req = new ApplyRecommendReqBean(etBankCard.getText().toString(), etIdcard.getText().toString(), userInfo.getMobile(), etName.getText().toString(), userInfo.getEnterpriseUserId(), userInfo.getUserId());

                    presenter.applyRecommend(req);
                }

                break;
            case R.id.tv_read_potorl:
                // Opens HTMLActivity with type and title extras for the agreement page.
                Intent intent = new Intent(this, HTMLActivity.class);
                intent.putExtra("type", "7");
                intent.putExtra("title", "推荐员协议");
                startActivity(intent);
                break;
            // Setting empty text fires that field's watcher, which hides its clear icon again.
            case R.id.img_delete_name:
                etName.setText("");
                break;
            case R.id.img_delete_idcard:
                etIdcard.setText("");
                break;
            case R.id.img_delete_bank_card:
                etBankCard.setText("");
                break;
        }

    }


    @Override
    public void onApplyRecommendResult(CommonRespBean resp) {
        Intent intent = new Intent();
        // pay_result is 1 only for a non-null response whose sub-response code equals "000000";
        // any other response, including null, gives 2.
        if (null != resp && "000000".equals(resp.getSubRspCode())) {
            intent.setClass(RecommendInfoActivity.this, RecommendResultActivity.class);
            intent.putExtra("pay_result", 1);
            // finish() only marks the activity to close, so startActivity below still runs; the
            // form leaves the back stack only on success.
            finish();
        } else {
            intent.setClass(RecommendInfoActivity.this, RecommendResultActivity.class);
            intent.putExtra("pay_result", 2);

        }
        startActivity(intent);
    }
}
