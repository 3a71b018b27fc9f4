/*
 * Fills each report row of a list: company name, three info lines, a status label, an unpaid
 * section with a price, and view/pay actions. The status code decides which of these widgets are
 * visible and what the three info lines contain. Taps on the pay and view actions go to
 * ReportActionListener. The private helper bindDownloadState derives a "downloaded" state by
 * searching the report directory for a file named after the report number.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvirex.creditReport.AppConstants;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.base.CommonViewHolder;
import com.welvirex.creditReport.adapter.base.SingleTypeAdapter;
import com.welvirex.creditReport.beans.response.ReportItem;
import com.welvirex.creditReport.utils.DateFormatUtil;
import com.welvirex.creditReport.utils.FileUtil;
import com.welvirex.creditReport.utils.Logger;

import java.util.List;

public class ReportListAdapter extends SingleTypeAdapter<ReportItem> {

    /**
     * Public field, which can also be set through setOnItemClickListener. The click handlers read
     * it when the tap happens and ignore the tap if it is null.
     */
    public ReportActionListener listener;

    public interface ReportActionListener {
        void onPay(ReportItem reportItem);

        void onDownload(ReportItem reportItem, String path);
    }

    public ReportListAdapter(Context context, List<ReportItem> reportItems) {
        super(context, R.layout.item_report_list, reportItems);
        this.context = context;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, final ReportItem item, int pos) {

        ((TextView) holder.findView(R.id.tv_ent_name)).setText(item.getEntName());

        TextView fl1 = (TextView) holder.findView(R.id.tv_1);
        TextView fl2 = (TextView) holder.findView(R.id.tv_2);
        TextView fl3 = (TextView) holder.findView(R.id.tv_3);
        TextView reportStatus = (TextView) holder.findView(R.id.tv_report_status);
        TextView price = (TextView) holder.findView(R.id.tv_price);
        LinearLayout lin = (LinearLayout) holder.findView(R.id.linear_un_pay);
        TextView downloadReport = (TextView) holder.findView(R.id.tv_download);
        TextView payReport = (TextView) holder.findView(R.id.tv_pay);

        // Only attachment flag "01" makes the view action clickable. Otherwise the handler is
        // cleared, so a reused row cannot fire for the previous item.
        if ("01".equals(item.getHavaAttachment())) {//包含附件
            downloadReport.setText("查看报告");
            downloadReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The path argument is always an empty string here.
                        listener.onDownload(item, "");
                    }
                }
            });
        } else {//不包含附件
            downloadReport.setText("暂无报告");
            downloadReport.setOnClickListener(null);
        }

        // The pay handler is attached to every row, whatever the status.
        payReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPay(item);
                }
            }
        });

        // A string switch on a null status throws NullPointerException, so getStatus must be
        // non-null. Codes other than "01" to "05" leave all views as previously bound.
        switch (item.getStatus()) {
            case "04"://待支付
                lin.setVisibility(View.VISIBLE);
                downloadReport.setVisibility(View.GONE);
                reportStatus.setVisibility(View.GONE);
                // Only status "04" shows the unpaid section and the outstanding amount, shown with
                // a space after the currency sign.
                price.setText("￥ " + item.getSurplusAmt());
                fl1.setText("合同编号：" + item.getContractNo());
                fl2.setText("报告类型：" + item.getReportType());
                fl3.setText("签约日期：" + item.getSigningDate());
                break;
            case "01"://报告申请中
                lin.setVisibility(View.GONE);
                downloadReport.setVisibility(View.GONE);
                reportStatus.setVisibility(View.VISIBLE);
                reportStatus.setText("报告申请中");
                // An empty apply time shows the bare label and is never passed to longToDate.
                if (TextUtils.isEmpty(item.getApplyTime())) {
                    fl1.setText("申请时间：");
                } else {
                    fl1.setText("申请时间：" + DateFormatUtil.longToDate(item.getApplyTime()));
                }
                if (TextUtils.isEmpty(item.getReportType())) {
                    fl2.setText("报告类型：");
                } else {
                    fl2.setText("报告类型：" + item.getReportType());
                }
                fl3.setText("");
                break;
            case "02"://报告初评中
                lin.setVisibility(View.GONE);
                downloadReport.setVisibility(View.GONE);
                reportStatus.setVisibility(View.VISIBLE);
                reportStatus.setText("报告初评中");
                fl1.setText("申请时间：" + DateFormatUtil.longToDate(item.getApplyTime()));
                fl2.setText("报告类型：" + item.getReportType());
                fl3.setText("");
                break;
            case "03"://报告制作中
                lin.setVisibility(View.GONE);
                downloadReport.setVisibility(View.GONE);
                reportStatus.setVisibility(View.VISIBLE);
                reportStatus.setText("报告制作中");
                fl1.setText("合同编号：" + item.getContractNo());
                fl2.setText("报告类型：" + item.getReportType());
                fl3.setText("");
                break;
            // Only completed reports show the view action, and the third line shows the analyst's
            // name.
            case "05"://已完成
                lin.setVisibility(View.GONE);
                downloadReport.setVisibility(View.VISIBLE);
                reportStatus.setVisibility(View.GONE);
                fl1.setText("合同编号：" + item.getContractNo());
                if (TextUtils.isEmpty(item.getReportType())) {
                    fl2.setText("报告类型：");
                } else {
                    fl2.setText("报告类型：" + item.getReportType());
                }
                fl3.setText("分析师：" + item.getAppraiser());
                break;
        }
    }

    public ReportActionListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(ReportActionListener listener) {
        this.listener = listener;
    }

    /**
     * Lists the files under REPORT_DIR and checks whether one is named reportNo + ".pdf". It then
     * sets the text view's label and stores the matching path in its tag, or "" when there is no
     * match.
     */
    private void bindDownloadState(final ReportItem item, TextView textView) {
        try {
            List<String> allFileList = FileUtil.getAllFile(AppConstants.REPORT_DIR, false);
            boolean isExist = false;
            String path = "";
            // A null or empty listing means nothing is downloaded: "download report" label with an
            // empty tag.
            if (allFileList == null || allFileList.size() == 0) {
                textView.setText("报告下载");
                textView.setTag("");
                return;
            }
            for (int i = 0; i < allFileList.size(); i++) {
                // The file name is the segment after the last "/". For example, ".../R123.pdf"
                // gives "R123.pdf", which matches report number R123.
                String[] parts = allFileList.get(i).split("/");
                Logger.i("XLLog", "filename::" + parts[parts.length - 1]);
                Logger.i("XLLog", "reportNo::" + item.getReportNo());
                Logger.i("XLLog", "公司名称::" + item.getEntName());

                // The loop does not stop at a match, so if several paths match, the last one
                // listed is used.
                if (parts[parts.length - 1].equals(item.getReportNo() + ".pdf")) {
                    isExist = true;
                    path = allFileList.get(i);
                }
            }
            // The tag carries the found path, and an empty tag means not downloaded. The label
            // switches to "view report" only when a file was found.
            if (isExist) {//已下载
                textView.setText("查看报告");
                textView.setTag(path);
            } else {//未下载
                textView.setText("报告下载");
                textView.setTag("");
            }

        } catch (Exception e) {
            // Any exception while listing or matching falls back to the not-downloaded label and
            // an empty tag.
            e.printStackTrace();
            textView.setText("报告下载");
            textView.setTag("");
        }
    }


}
