/*
 * Looks up one report by enterprise name and report number and shows its details. Each input has a
 * clear icon that shows while it holds text, and a background that highlights whichever field has
 * focus. The query click checks both trimmed inputs and the stored user, hides the keyboard and
 * sends the lookup through the presenter. onReportQueryResult then fills the info panel or shows
 * the no-data panel, and keeps queryItem and reportUrl. The download click depends on that stored
 * result and opens reportUrl in HTMLActivity only when the attachment flag is "01".
 */
package com.welvirex.creditReport.ui.creditReport;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.AppConstants;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.ReportQueryReqBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.ReportDownloadRespBean;
import com.welvirex.creditReport.beans.response.ReportQueryRespBean;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.creditReport.contract.ReportQueryContract;
import com.welvirex.creditReport.ui.creditReport.pay.ReportQueryPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Base64Utils;
import com.welvirex.creditReport.utils.FileUtil;
import com.welvirex.creditReport.utils.Logger;

import java.io.File;
import java.util.List;

// 报告验证
public class ReportValidActivity extends BaseActivity implements ReportQueryContract.ReportQueryView {


    @BindView(R.id.et_ent_name)
    EditText etEntName;
    @BindView(R.id.img_delete_ent_name)
    ImageView imgDeleteEntName;
    @BindView(R.id.et_report_no)
    EditText etrReportNo;
    @BindView(R.id.img_delete_report_no)
    ImageView imgDeleteReportNo;
    @BindView(R.id.relative_ent_name)
    RelativeLayout relativeEntName;
    @BindView(R.id.relative_report_no)
    RelativeLayout relativeReportNo;
    @BindView(R.id.relative_query)
    RelativeLayout relative_query;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_ent_name)
    TextView tvEntName;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.tv_report_no)
    TextView tv_report_no;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.relative_report_info)
    RelativeLayout relativeReportInfo;
    @BindView(R.id.linear_no_data)
    LinearLayout linearNoData;

    /**
     * Last successful lookup result. It is null until one arrives, and the download click does
     * nothing while it is null.
     */
    private ReportQueryRespBean.ReportQueryItem queryItem;
    private ReportQueryPresenter queryPresenter;

    private CommonUserInfo userInfo;

    /**
     * Same directory that ReportFragment's DownloadTask writes to: EXTERNAL_ROOT_DIR + "report" +
     * separator.
     */
    private String reportDir = AppConstants.EXTERNAL_ROOT_DIR + "report" + File.separator;
    boolean downloaded;
    private String localReportPath = "";

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_report_valid;
    }


    /**
     * URL of the last report found; the download click opens it.
     */
    private String reportUrl;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarIcon(toolbar, R.string.report_valid, true, R.mipmap.ic_login_back);

        relativeReportInfo.setVisibility(View.GONE);
        linearNoData.setVisibility(View.GONE);

        // The presenter answers through onReportQueryResult, since this activity is its view.
        queryPresenter = new ReportQueryPresenter(this);
        userInfo = AppUtil.getUserInfo(this);

        etEntName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteEntName.setVisibility(View.GONE);
                } else {
                    imgDeleteEntName.setVisibility(View.VISIBLE);
                }
            }
        });

        etEntName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_select);
                    relativeReportNo.setBackgroundResource(R.drawable.shape_apply_report_normal);
                }
            }
        });

        etrReportNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgDeleteReportNo.setVisibility(View.GONE);
                } else {
                    imgDeleteReportNo.setVisibility(View.VISIBLE);
                }
            }
        });

        etrReportNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    relativeEntName.setBackgroundResource(R.drawable.shape_apply_report_normal);
                    relativeReportNo.setBackgroundResource(R.drawable.shape_apply_report_select);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick method to this activity's views.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_delete_ent_name, R.id.tv_download, R.id.img_delete_report_no, R.id.relative_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete_ent_name:
                etEntName.setText("");
                break;
            case R.id.img_delete_report_no:
                etrReportNo.setText("");
                break;
            case R.id.relative_query:
                if (TextUtils.isEmpty(etEntName.getText().toString().trim())) {
                    App.showMessage("请输入企业名称！");
                    break;
                }
                if (TextUtils.isEmpty(etrReportNo.getText().toString().trim())) {
                    App.showMessage("请输入报告编号！");
                    break;
                }

                if (userInfo == null) {
                    App.showMessage("请先登录或者重新查询！");
                    break;
                }

                //隐藏键盘
                hideKeyboard(etrReportNo);

                // The stored user's enterprise user id goes along with the two search values.
                queryPresenter.queryReport(new ReportQueryReqBean(etEntName.getText().toString().trim(),
                        etrReportNo.getText().toString().trim(), userInfo.getEnterpriseUserId()));
                break;
            case R.id.tv_download:

                // A missing lookup result or user stops here; return and break have the same
                // effect at this point.
                if (queryItem == null || userInfo == null) {
                    App.showMessage("请先登录或者重新查询！");
                    return;
                }

                //直接用html5进行浏览器查看
                if ("01".equals(queryItem.getHavaAttachment())) {
                    Intent intent = new Intent(this, HTMLActivity.class);
                    intent.putExtra("type", "9");
                    intent.putExtra("url", reportUrl);
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void onReportQueryResult(ReportQueryRespBean data) {
        if (data != null && "000000".equals(data.getSubRspCode())) {

            if (data.getData() != null) {
                queryItem = data.getData();
                relativeReportInfo.setVisibility(View.VISIBLE);
                linearNoData.setVisibility(View.GONE);

                tvEntName.setText(queryItem.getEntName());
                tvAnalysis.setText("分析师：" + queryItem.getAppraiser());
                tvReportDate.setText("报告日期：" + queryItem.getReportDate());
                tvPeriod.setText("监测周期：" + queryItem.getChartedCycle());
                tv_report_no.setText("报告编号：" + queryItem.getReportNo());

                reportUrl = queryItem.getReportUrl();

                // The button text follows the same "01" flag that the download click checks.
                if ("01".equals(queryItem.getHavaAttachment())) {
                    tvDownload.setText("查看报告");
                }else {
                    tvDownload.setText("暂无报告");
                }
            } else {
                linearNoData.setVisibility(View.VISIBLE);
                relativeReportInfo.setVisibility(View.GONE);
            }
        } else {
            linearNoData.setVisibility(View.VISIBLE);
            relativeReportInfo.setVisibility(View.GONE);

            App.showMessage("报告查询失败！");
        }
    }

    /**
     * url is a file name resolved under reportDir, not a full path.
     */
    private void openPdf(String url) {
        File file = new File(reportDir, url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        startActivity(intent);
    }

    /**
     * 下载报告
     */
    AsyncTask downloadTask = new AsyncTask() {
        @Override
        protected Object doInBackground(Object[] objects) {

            //获取到Base64编码文本后要进行如下操作：
            // 1.转成字节，保存为pdf文件
            ReportDownloadRespBean.ReportDownload payData = (ReportDownloadRespBean.ReportDownload) objects[0];

            String fileName = "";

            if (payData != null) {
                fileName = queryItem.getReportNo() + ".pdf";

                FileUtil.saveFile(Base64Utils.decode2(payData.getFile()), reportDir, fileName);

                openPdf(fileName);

                downloaded = true;
            }

            return reportDir + fileName;

        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            App.showMessage("报告下载成功，保存地址为：" + o.toString());

            tvDownload.setText("查看报告");
        }
    };


    // 检测本地是否已经下载报告
    private void showPermissionSettingsDialog() {
        try {
            List<String> list = FileUtil.getAllFile(reportDir, false);

            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {

                    String urls[] = list.get(i).split("/");

                    Logger.i("XLLog", "filename::" + urls[urls.length - 1]);
                    if (urls[urls.length - 1].equals(queryItem.getReportNo() + ".pdf")) {
                        localReportPath = list.get(i);
                        downloaded = true;
                        break;
                    } else {
                        downloaded = false;
                    }
                }
            } else {
                downloaded = false;
            }
        } catch (Exception e) {
            e.printStackTrace();

            downloaded = false;
        }

        if (downloaded) {
            tvDownload.setText("查看报告");
        } else {
            tvDownload.setText("报告下载");
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        // Uses only the view's window token, so any view attached to the window works. A null
        // InputMethodManager is skipped, and flag 0 passes no hide options.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
