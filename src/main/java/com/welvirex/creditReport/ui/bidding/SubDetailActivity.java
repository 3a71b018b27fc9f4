/*
 * Shows one bidding subscription's details and lets the user change its keyword, change its
 * notification email or delete it. initData reads the subscription id and list position from the
 * launching Intent and then requests the detail. The detail response fills the TextViews and
 * creates the keyword dialog. Keyword and email edits go through SubUpdatePresenter with a
 * SubUpdateReqBean whose other field is left empty, and deletion goes through UpdateSubPresenter
 * with status "0". The caller gets the list position back, with RESULT_DELETED after a delete
 * succeeds or with RESULT_KEYWORD_UPDATED and the current keyword on back press.
 */
package com.welvirex.creditReport.ui.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.SubDetailReqBean;
import com.welvirex.creditReport.beans.request.SubUpdateReqBean;
import com.welvirex.creditReport.beans.request.UpdateSubReqBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.SubDetailRespBean;
import com.welvirex.creditReport.ui.bidding.subscription.SubDetailPresenter;
import com.welvirex.creditReport.ui.bidding.subscription.SubUpdatePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.UpdateSubPresenter;
import com.welvirex.creditReport.ui.bidding.contract.SubDetailContract;
import com.welvirex.creditReport.ui.bidding.contract.SubUpdateContract;
import com.welvirex.creditReport.ui.bidding.contract.UpdateSubContract;
import com.welvirex.creditReport.utils.DateFormatUtil;
import com.welvirex.creditReport.widget.EditKeywordDialog;
import com.welvirex.creditReport.widget.SettingPromptDialog;

/**
 *  订阅详情界面
 */
public class SubDetailActivity extends BaseActivity implements SubDetailContract.SubDetailView, SubUpdateContract.SubUpdateView, UpdateSubContract.UpdateSubView {


    /**
     * Subscription id read from EXTRA_SUB_ID; every request this screen sends carries it.
     */
    private String subId="";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.tv_bind_type)
    TextView tvBindType;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Intent extra key that SubFragment fills when it opens this screen, together with
     * EXTRA_POSITION.
     */
    public static final String EXTRA_SUB_ID = "sub_id";
    private EditKeywordDialog keywordDialog;
    /**
     * Id of the email picked in BidEmailActivity, sent in the email update request.
     */
    private String emailId;
    private SettingPromptDialog deleteDialog;
    private UpdateSubPresenter updateSubPresenter;
    private SubDetailPresenter subDetailPresenter;
    /**
     * Index of this subscription in the caller's list, echoed back in every result so the caller
     * can update that row.
     */
    int position;
    private SubUpdatePresenter subUpdatePresenter;
    /**
     * Last known keyword: set from the loaded detail and after a confirmed keyword update, and
     * returned to the caller on back press.
     */
    String keyword = "";
    public static final String EXTRA_POSITION = "position";
    /**
     * Result codes the caller matches on resultCode: 4112 carries the keyword back and 4113
     * signals deletion.
     */
    public static final int RESULT_KEYWORD_UPDATED = 4112;
    public static final int RESULT_DELETED = 4113;



    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sub_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarText(toolbar,"订阅详情",true,R.mipmap.ic_login_back);
        // Must run before the detail request below, because it fills subId from the Intent;
        // otherwise the request would carry the empty default.
        showPermissionSettingsDialog();
        subDetailPresenter = new SubDetailPresenter(this);
        subDetailPresenter.submit(new SubDetailReqBean(subId));
        updateSubPresenter = new UpdateSubPresenter(this);
        // Delete confirmation; its listener sends the status-0 request.
        deleteDialog = new SettingPromptDialog(this, "是否确认删除该订阅！", deleteClickListener);
        subUpdatePresenter = new SubUpdatePresenter(this);
    }


    /**
     * Despite its name, this only copies the subscription id and list position out of the
     * launching Intent; position falls back to 0 when the extra is absent.
     */
    private void showPermissionSettingsDialog() {
        if (getIntent() != null) {
            subId = getIntent().getStringExtra(EXTRA_SUB_ID);
            position = getIntent().getIntExtra(EXTRA_POSITION,0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.relative_keyword, R.id.relative_eamil, R.id.tv_delete_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_keyword:
                // the dialog only exists once the detail has loaded
                if (keywordDialog != null) {
                    keywordDialog.show();
                }
                break;
            case R.id.relative_eamil:
                // Opens the email picker; its pick comes back in onActivityResult as the emailId
                // and email extras.
                Intent intent = new Intent(SubDetailActivity.this, BidEmailActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_delete_sub:
                deleteDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with data is treated as an email pick. The new address is shown at once,
        // before the server confirms, and the request sends emailId with an empty keyword.
        if (resultCode == RESULT_OK && data != null) {
            emailId = data.getExtras().getString("emailId");
            String email = data.getExtras().getString("email");
            tvEmail.setText(email);
            subUpdatePresenter.submit(new SubUpdateReqBean(emailId,"",subId));
        }
    }

    @Override
    public void onSuccess(CommonRespBean commonRespBean) {
        // A success code here is handled as a completed delete: the activity closes with
        // RESULT_DELETED and the position so the caller can drop that row. Any other code shows
        // the server message and the screen stays open.
        if (commonRespBean != null) {
            if ("000000".equals(commonRespBean.getSubRspCode())) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt(EXTRA_POSITION,position);
                intent.putExtras(bundle);
                setResult(RESULT_DELETED,intent);
                finish();
            } else {
                App.showMessage(commonRespBean.getSubRspMsg());
            }
        }
    }

    @Override
    public void onSuccess3(CommonRespBean commonRespBean) {
        // On success, the keyword that is shown and kept for the caller is taken from the dialog's
        // current text, not from the response.
        if (commonRespBean != null) {
            if (commonRespBean.getSubRspCode().equals("000000")) {
                App.showMessage("修改成功！");
                if (keywordDialog != null) {
                    keyword = keywordDialog.getKeyword();
                }
                tvKey.setText(keyword);

            } else {
                App.showMessage(commonRespBean.getSubRspMsg());
            }
        }
    }

    /**
     * Confirmed delete: dismisses the dialog and asks the server to set the subscription's status
     * to 0.
     */
    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deleteDialog.dismiss();
            updateSubPresenter.submit(new UpdateSubReqBean("0", subId));//订阅状态0:删除，1:订阅中，2:停止（取消）
        }
    };

    /**
     * Confirmed keyword edit: sends the dialog's text with an empty emailId, so only the keyword
     * changes. keywordDialog is non-null here because this listener is attached only when that
     * dialog is created.
     */
    private View.OnClickListener keywordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            keywordDialog.dismiss();
            subUpdatePresenter.submit((new SubUpdateReqBean("", keywordDialog.getKeyword(), subId)));//emailId,keyword,subId
        }
    };

    @Override
    public void onSuccess(SubDetailRespBean subDetailRespBean) {
        if (subDetailRespBean != null) {
            // keyword is stored here so that a back press without any edit still returns the
            // loaded value.
            if ("000000".equals(subDetailRespBean.getSubRspCode())) {
                SubDetailRespBean.SubDetailItem data = subDetailRespBean.getData();
                keyword = data.getKeyword();
                tvKey.setText(data.getKeyword());
                // tenderType is compared as text, so numeric and string forms both match: 1
                // purchase, 2 result, 3 change, 4 sourcing/solicitation. Anything else, including
                // null (which becomes "null"), shows the all-notices label.
                if ("1".equals(data.getTenderType() + "")) {
                    tvBindType.setText("采购公告");
                } else if ("2".equals(data.getTenderType() + "")) {
                    tvBindType.setText("结果公告");

                } else if ("3".equals(data.getTenderType() + "")) {
                    tvBindType.setText("变更公告");
                } else if ("4".equals(data.getTenderType() + "")) {
                    tvBindType.setText("寻源/征集公告");
                } else {
                    tvBindType.setText("全部公告");
                }
                // The district value is comma separated and is shown as a path, so "A,B,C" shows
                // as "A/B/C".
                tvLocation.setText(data.getDistrict().replaceAll(",", "/"));
                tvEmail.setText(data.getEmail());
                // Validity period shown as the start date, the 至 separator and then the end date,
                // both formatted by DateFormatUtil.longToymd.
                tvTime.setText(DateFormatUtil.longToymd(data.getEffDate()) + "至" + DateFormatUtil.longToymd(data.getExpDate()));
                // status is parsed as an int: 1 subscribing, 2 cancelled, 3 completed. Any other
                // value leaves the label unchanged.
                switch (Integer.valueOf(data.getStatus())) {
                    case 1:
                        tvStatus.setText("订阅中");
                        break;
                    case 2:
                        tvStatus.setText("已取消");
                        break;
                    case 3:
                        tvStatus.setText("已完成");
                        break;
                }
                tvMoney.setText(data.getPayAmt());
                // Prefilled with the loaded keyword and wired to keywordClickListener; a later
                // successful load replaces it.
                keywordDialog = new EditKeywordDialog(this, data.getKeyword(), keywordClickListener);
            } else {
                App.showMessage(subDetailRespBean.getSubRspMsg());
            }
        }
    }

    /**
     * Always reports RESULT_KEYWORD_UPDATED, even when nothing was edited, so the caller rewrites
     * that row's keyword with the current value. super.onBackPressed is not called; finish()
     * closes the screen.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_POSITION,position);
        bundle.putString("keyWord",keyword);
        data.putExtras(bundle);
        setResult(RESULT_KEYWORD_UPDATED,data);
        finish();
    }


}
