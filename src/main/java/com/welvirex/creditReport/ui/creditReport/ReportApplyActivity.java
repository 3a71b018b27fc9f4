/*
 * Collects a credit-report application made of an enterprise name, a contact person, a contact
 * phone and a free-text remark. Each of the first three fields shows its clear icon only while it
 * holds text. When any of the four fields gains focus, its box gets the "select" background and
 * the other three are reset to "normal". Submit checks the name, then the contact, then the phone,
 * and shows the message for the first check that fails. When all pass, the presenter sends a
 * ReportApplyReqBean built from the trimmed inputs and the cached user's enterprise user id. The
 * presenter then calls onApplyReportResult, which opens MyReportActivity on sub-code "000000" and
 * otherwise shows a failure message.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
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
import com.welvirex.creditReport.beans.request.ReportApplyReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.ui.creditReport.contract.ReportApplyContract;
import com.welvirex.creditReport.ui.creditReport.pay.ReportApplyPresenter;
import com.welvirex.creditReport.utils.PhoneNumValid;
import com.welvirex.creditReport.utils.PreferencesUtils;

public class ReportApplyActivity extends BaseActivity implements ReportApplyContract.ReportApplyView {

    @BindView(R.id.v_title)
    TextView vTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_ent_name)
    EditText etEntName;
    @BindView(R.id.img_delete_ent_name)
    ImageView imgDeleteEntName;
    @BindView(R.id.relative_ent_name)
    RelativeLayout relativeEntName;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.img_delete_contact)
    ImageView imgDeleteContact;
    @BindView(R.id.relative_contact)
    RelativeLayout relativeContact;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.img_delete_contact_phone)
    ImageView imgDeleteContactPhone;
    @BindView(R.id.relative_contact_phone)
    RelativeLayout relativeContactPhone;
    @BindView(R.id.et_mark)
    EditText etMark;
    /**
     * Created in initData with this activity as its view, so the presenter can call
     * onApplyReportResult back.
     */
    private ReportApplyPresenter reportPresenter;
    /**
     * Read from preferences under "user_info", the same key RecommendResultActivity writes. Only
     * its enterprise user id is used, and only when the form is submitted.
     */
    private CommonUserInfo userInfo;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_report_apply;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarIcon(toolbar, R.string.report_apply, true, R.mipmap.ic_login_back);

        // 企业名称
        etEntName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText("") from the delete icon, so
                // clearing a field also hides its icon again.
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteEntName.setVisibility(View.GONE);
                } else {
                    imgDeleteEntName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Reacts only to gaining focus. Losing focus is ignored, because the field that gains
        // focus next repaints all four backgrounds.
        etEntName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_select);
                    relativeContact.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeContactPhone.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    etMark.setBackgroundResource(R.drawable.shape_apply_report_normal);
                }
            }
        });


        // 联系人
        etContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteContact.setVisibility(View.GONE);
                } else {
                    imgDeleteContact.setVisibility(View.VISIBLE);
                }
            }
        });

        etContact.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeContact.setBackgroundResource(R.drawable.shape_apply_report_select);
                    relativeContactPhone.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    etMark.setBackgroundResource(R.drawable.shape_apply_report_normal);
                }
            }
        });


        // 联系电话
        etContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteContactPhone.setVisibility(View.GONE);
                } else {
                    imgDeleteContactPhone.setVisibility(View.VISIBLE);
                }
            }
        });

        etContactPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeContact.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeContactPhone.setBackgroundResource(R.drawable.shape_apply_report_select);
                    etMark.setBackgroundResource(R.drawable.shape_apply_report_normal);
                }
            }
        });

        // The remark field has no wrapping container and no clear icon, so its own background is
        // switched directly.
        etMark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeContact.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeContactPhone.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    etMark.setBackgroundResource(R.drawable.shape_apply_report_select);
                }
            }
        });

        reportPresenter = new ReportApplyPresenter(this);
        // The cast assumes the entity stored under "user_info" is a CommonUserInfo.
        userInfo = (CommonUserInfo) PreferencesUtils.getEntity(this, "user_info");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the three clear icons and the submit button, and dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.img_delete_ent_name, R.id.img_delete_contact, R.id.img_delete_contact_phone, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_ent_name:
                // Setting empty text fires this field's TextWatcher, which hides the clear icon.
                etEntName.setText("");
                break;
            case R.id.img_delete_contact:
                etContact.setText("");
                break;
            case R.id.img_delete_contact_phone:
                etContactPhone.setText("");
                break;
            case R.id.btn_submit:
                // Submission goes through the validation method, which calls the presenter only
                // when every check passes.
                showPermissionSettingsDialog();
                break;
            default:
                break;
        }
    }

    private void showPermissionSettingsDialog() {
        // Checks run in order and stop at the first failure, showing only that message. Input is
        // trimmed first, so a name of "   " becomes "" and is treated as empty.
        if (TextUtils.isEmpty(etEntName.getText().toString().trim())) {
            App.showMessage(getResources().getString(R.string.ent_name_not_null));
        } else if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
            App.showMessage(getResources().getString(R.string.contact_not_null));
        } else if (!PhoneNumValid.isPhoneValid(etContactPhone.getText().toString().trim())) {
            App.showMessage(getResources().getString(R.string.contact_phone_not_null));
        } else {
            // The constructor takes the phone before the contact name, unlike the order of the
            // checks above. The remark is optional and may be sent as an empty string.
            reportPresenter.applyReport(new ReportApplyReqBean(etEntName.getText().toString().trim(), etContactPhone.getText().toString().trim(), etContact.getText().toString().trim(), etMark.getText().toString().trim(), userInfo.getEnterpriseUserId()));
        }
    }

    @Override
    public void onApplyReportResult(CommonRespBean commonRespBean) {
        // A null response and any sub-code other than "000000" count as failure. The form stays
        // open with its inputs intact, so the user can submit again.
        if (commonRespBean == null || !"000000".equals(commonRespBean.getSubRspCode())) {
            App.showMessage("报告申请失败，请重新申请！");
        } else {
            // On success the form is replaced by MyReportActivity. Finishing it means Back does
            // not return to the form that was just submitted.
            startActivity(new Intent(this, MyReportActivity.class));
            finish();
        }
    }
}
