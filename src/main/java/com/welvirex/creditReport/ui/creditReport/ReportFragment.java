/*
 * Lists credit reports of one type in pages of ten, and drives paying for them and viewing them.
 * onResume, pull-to-refresh and load-more send the same list request. showReportList then uses
 * isRefresh to replace or append to the shared reportList that the adapter draws from. Paying runs
 * onPay, the pay presenter and onReportPayResult, then either Alipay through payHandler or a
 * WeChat request; a confirm call with the saved orderId and payType leads to PayResultActivity.
 * onDownload opens a report URL or a local PDF, and a download result is decoded to a file by
 * DownloadTask and opened.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.AppConstants;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.ReportListAdapter;
import com.welvirex.creditReport.base.BaseFragment;
import com.welvirex.creditReport.beans.request.ReportListReqBean;
import com.welvirex.creditReport.beans.request.ReportPayConfirmReqBean;
import com.welvirex.creditReport.beans.request.ReportPayReqBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.ReportDownloadRespBean;
import com.welvirex.creditReport.beans.response.ReportItem;
import com.welvirex.creditReport.beans.response.ReportListRespBean;
import com.welvirex.creditReport.beans.response.ReportPayConfirmRespBean;
import com.welvirex.creditReport.beans.response.ReportPayRespBean;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.creditReport.contract.ReportDownloadContract;
import com.welvirex.creditReport.ui.creditReport.contract.ReportListContract;
import com.welvirex.creditReport.ui.creditReport.contract.ReportPayConfirmContract;
import com.welvirex.creditReport.ui.creditReport.contract.ReportPayContract;
import com.welvirex.creditReport.ui.creditReport.pay.ReportDownloadPresenter;
import com.welvirex.creditReport.ui.creditReport.pay.ReportListPresenter;
import com.welvirex.creditReport.ui.creditReport.pay.ReportPayConfirmPresenter;
import com.welvirex.creditReport.ui.creditReport.pay.ReportPayPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Base64Utils;
import com.welvirex.creditReport.utils.FileUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PayResult;
import com.welvirex.creditReport.utils.PayUtil;
import com.welvirex.creditReport.widget.PayDialog;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * Acts as the view for the list, pay, confirm and download presenters, and as the listener for
 * adapter actions and refresh gestures. Their results come back through the on...Result methods
 * below.
 */
public class ReportFragment extends BaseFragment implements ReportListAdapter.ReportActionListener,
        ReportDownloadContract.ReportDownloadView, ReportListContract.ReportListView,
        ReportPayConfirmContract.ReportPayConfirmView,
        ReportPayContract.ReportPayView, PullToRefreshRecycleView.RefreshListener {

    @BindView(R.id.prrcv_report_list)
    PullToRefreshRecycleView prrcv_report_list;
    @BindView(R.id.lienar_no_data)
    LinearLayout lienarNoData;
    @BindView(R.id.btn_no_data_submit)
    Button btnNoDataSubmit;

    private ArrayList<ReportItem> reportList = new ArrayList<>();
    private com.welvirex.creditReport.adapter.ReportListAdapter reportAdapter;

    /**
     * Page currently requested: set to 1 by onResume and onPullRefresh, raised by one in
     * onLoadMore.
     */
    private int pageNo = 1;
    /**
     * Tells showReportList whether the pending response replaces the list (true) or is appended
     * (false); it is set just before each list request.
     */
    private boolean isRefresh = true;
    /**
     * Number of the report last passed to onDownload; DownloadTask names the saved PDF reportNo +
     * ".pdf" from it.
     */
    private String reportNo;
    /**
     * Order id from the last successful pay response, sent again in the confirm request.
     */
    private String orderId;
    /**
     * Pay channel picked in the dialog ("02" takes the Alipay branch in onReportPayResult); kept
     * so that the confirm request carries the same value.
     */
    private String payType;

    /**
     * Dialog of the latest onPay; onReportPayResult reads its pay type again when the pay response
     * arrives.
     */
    private PayDialog payDialog;

    /**
     * Sign string from the pay response, handed to the Alipay call.
     */
    String paySign;

    /**
     * Message code given to PayUtil.alipay and matched in payHandler.
     */
    private static final int MSG_PAY = 1;

    /**
     * Read from the "report_type" argument and sent as "0" + value, so 2 goes out as "02".
     */
    private int reportType;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    private ReportListPresenter listPresenter;
    private ReportPayPresenter payPresenter;
    private ReportPayConfirmPresenter payConfirmPresenter;
    private ReportDownloadPresenter downloadPresenter;

    /**
     * Read once in initViews; its enterprise user id goes into every list request and into the pay
     * request.
     */
    private CommonUserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report;
    }

    /**
     * Builds the adapter over reportList itself, so changes to that list followed by
     * notifyDataSetChanged are what the list shows. The four presenters get this fragment as their
     * view, and onResume, the refresh callbacks and the pay flow rely on the presenters and
     * userInfo set here.
     */
    @Override
    protected void initViews() {
        initReportType();
        // Starts from an empty list whenever the views are built again.
        reportList.clear();

        prrcv_report_list.setOnRefreshListener(this);
        reportAdapter = new com.welvirex.creditReport.adapter.ReportListAdapter(getActivity(), reportList);
        reportAdapter.setOnItemClickListener(this);
        prrcv_report_list.setAdapter(reportAdapter);

        userInfo = AppUtil.getUserInfo(getActivity());

        listPresenter = new ReportListPresenter(this);
        payPresenter = new ReportPayPresenter(this);
        payConfirmPresenter = new ReportPayConfirmPresenter(this);
        downloadPresenter = new ReportDownloadPresenter(this);

        tvDesc.setVisibility(View.VISIBLE);
        btnNoDataSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the first page again at 10 items per page, replacing the shown items (after a
        // load-more the current page would be appended twice). The type is prefixed with "0", so
        // type 1 is sent as "01".
        isRefresh = true;
        pageNo = 1;
        listPresenter.loadReportList(new ReportListReqBean(pageNo + "", "10", "0" + reportType, userInfo.getEnterpriseUserId()));
    }

    @Override
    protected void onReattach() {

    }

    private void initReportType() {
        // getInt gives 0 when the key is missing, which is sent as "00". getArguments() must not
        // be null, so the fragment needs its arguments set before its views are built.
        reportType = getArguments().getInt("report_type");
        Logger.i("XLLog", "report type:: " + reportType);
    }

    @Override
    public void onPullRefresh() {
        isRefresh = true;
        pageNo = 1;
        listPresenter.loadReportList(new ReportListReqBean(pageNo + "", "10", "0" + reportType, userInfo.getEnterpriseUserId()));
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        pageNo++;
        listPresenter.loadReportList(new ReportListReqBean(pageNo + "", "10", "0" + reportType, userInfo.getEnterpriseUserId()));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so that onDestroyView() can release the bindings.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @OnClick({R.id.btn_no_data_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_no_data_submit:
                startActivity(new Intent(getActivity(), ReportApplyActivity.class));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onPay(ReportItem item) {
        payDialog = new PayDialog(getActivity(), item.getSurplusAmt(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                payType = payDialog.getPayType();
                payPresenter.payReport(new ReportPayReqBean("信用报告", item.getContractAmt(),
                        item.getContractId(), item.getEntName(), AppUtil.getIPAddress(getActivity()), "1",
                        payType, item.getReportType(),
                        item.getSurplusAmt(), "信用报告" + item.getContractNo(),
                        item.getSurplusAmt(), "3", userInfo.getEnterpriseUserId(),
                        userInfo.getUserId()));
            }
        });
        payDialog.show();
    }

    @Override
    public void onDownload(ReportItem reportItem, String pdfPath) {
        reportNo = reportItem.getReportNo();
        if (TextUtils.isEmpty(pdfPath)) {
            Intent intent = new Intent(getActivity(), HTMLActivity.class);
            intent.putExtra("type", "9");
            intent.putExtra("url", reportItem.getReportUrl());
            startActivity(intent);
        } else {
            //进入查看报告页面
            openPdf(pdfPath);
        }
    }

    /**
     * Stops the refresh spinner, then picks a view state. Null data turns off load-more and shows
     * the no-data view, and so does an empty page on refresh. An empty page on load-more gets
     * through, shows the list and appends nothing.
     */
    private void showReportList(ReportListRespBean.ReportListItem data) {
        prrcv_report_list.setRefreshing(false);
        if (data == null) {
            prrcv_report_list.onLoadComplete(false);
            lienarNoData.setVisibility(View.VISIBLE);
            prrcv_report_list.setVisibility(View.GONE);
            return;
        }

        ArrayList<ReportItem> reportItems = data.getReportList();

        if (reportItems == null || reportItems.size() < 0) {
            lienarNoData.setVisibility(View.VISIBLE);
            prrcv_report_list.setVisibility(View.GONE);
            return;
        }

        if (reportItems.size() == 0 && isRefresh) {
            lienarNoData.setVisibility(View.VISIBLE);
            prrcv_report_list.setVisibility(View.GONE);
            return;
        }

        lienarNoData.setVisibility(View.GONE);
        prrcv_report_list.setVisibility(View.VISIBLE);

        // A full page of 10 may be followed by more, so load-more stays on; a page of 7 means the
        // last page was reached and load-more is turned off.
        if (reportItems.size() < 10) {
            prrcv_report_list.onLoadComplete(false);
        } else {
            prrcv_report_list.onLoadComplete(true);
        }

        // On load-more the earlier pages stay and the new page is added after them.
        if (isRefresh) {
            reportList.clear();
        }

        reportList.addAll(reportItems);
        prrcv_report_list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onReportListResult(ReportListRespBean data) {
        if (data != null && "000000".equals(data.getSubRspCode())) {
            showReportList(data.getData());
        } else {
            App.showMessage("获取报告失败，请重试！");
            lienarNoData.setVisibility(View.VISIBLE);
            prrcv_report_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReportPayResult(ReportPayRespBean data) {
        if (data != null && "000000".equals(data.getSubRspCode())) {

            orderId = data.getData().getOrderId();

            Logger.i("XLLog", "report pay type::" + payDialog.getPayType());

            if ("02".equals(payDialog.getPayType())) {
                paySign = data.getData().getSign();

                PayUtil.alipay(getActivity(), paySign, MSG_PAY, payHandler);
            } else {
                //微信
                PayReq request = new PayReq();
                request.appId = data.getData().getAppId();
                request.partnerId = data.getData().getMchId();
                request.prepayId = data.getData().getPrepayId();
                // Fixed value; unlike the other fields it does not come from the response.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = data.getData().getNonceStr();
                request.timeStamp = data.getData().getTimestamp();
                request.sign = data.getData().getSign();

                App.wxApi.sendReq(request);
            }
        }
    }

    @Override
    public void onReportPayConfirmResult(ReportPayConfirmRespBean data) {
        if (data != null && "000000".equals(data.getSubRspCode())) {
            Intent intent = new Intent(getActivity(), PayResultActivity.class);
            intent.putExtra("pay_result", 1);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), PayResultActivity.class);
            intent.putExtra("pay_result", 2);
            startActivity(intent);
        }
    }

    //支付宝支付回调
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY:
                    PayResult pResult = new PayResult((Map<String, String>) msg.obj);
                    Logger.i("XLLog", "支付宝返回信息::" + pResult.getResult());
                    String resultStatus = pResult.getResultStatus();
                    Logger.i("XLLog", "支付宝支付返回码::" + resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();

                        payConfirmPresenter.confirmReportPay(new ReportPayConfirmReqBean(orderId, payType));
                    } else {
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Sends the same confirm request as the Alipay handler. orderId stays null until a pay
     * response has succeeded, and payType until a pay dialog has been confirmed.
     */
    public void confirmPay() {
        payConfirmPresenter.confirmReportPay(new ReportPayConfirmReqBean(orderId, payType));
    }


    @Override
    public void onDownloadReportResult(ReportDownloadRespBean data) {
        if (data != null && "000000".equals(data.getSubRspCode())) {

            //执行异步操作
            new DownloadTask().execute(data.getData());

        } else {
            App.showMessage("下载报告失败！");
        }
    }

    private String fileName;

    /**
     * Decodes the Base64 file and saves it as reportNo + ".pdf" under the shared report directory.
     * fileName is written in the background and read again in onPostExecute. A new task runs for
     * each download, as an AsyncTask executes only once.
     */
    class DownloadTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] objects) {

            //获取到Base64编码文本后要进行如下操作：
            // 1.转成字节，保存为pdf文件
            ReportDownloadRespBean.ReportDownload payData = (ReportDownloadRespBean.ReportDownload) objects[0];

            if (payData != null) {
                fileName = reportNo + ".pdf";

                if (!TextUtils.isEmpty(payData.getFile())) {
                    return FileUtil.saveFile(Base64Utils.decode2(payData.getFile()), AppConstants.EXTERNAL_ROOT_DIR + "report" + File.separator, fileName);
                } else {
                    App.showMessage("暂无报告");
                }
            }

            // Whether the file was saved; onPostExecute rebuilds the path from fileName.
            return false;

        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A false result stops here, so nothing is opened or announced.
            if (!(Boolean) o) {
                return;
            }
            //2.打开pdf，用第三方
            openPdf(AppConstants.EXTERNAL_ROOT_DIR + "report" + File.separator + fileName);
            App.showMessage("报告下载成功，保存地址为：" + AppConstants.EXTERNAL_ROOT_DIR + "report" + File.separator + fileName);

            // Redraws the list once the file is saved.
            prrcv_report_list.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 打开pdf
     */
    private void openPdf(String pdfPath) {
        File file = new File(pdfPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
        startActivity(intent);
    }

}
