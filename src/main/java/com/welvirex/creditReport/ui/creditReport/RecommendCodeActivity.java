/*
 * Shows the user's formatted phone number and a recommendation QR code. initData first draws a QR
 * code from the fixed content "1", then requests resource type "6" for the user's id. When
 * onCommonResLoaded receives a response, the code is redrawn from the returned URL at the same
 * size. The toolbar and divider are recoloured to the toolbar background, with white title text
 * and a white back icon.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.CommonResReqBean;
import com.welvirex.creditReport.beans.response.CommonResRespBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.ui.common.api.CommonResContract;
import com.welvirex.creditReport.ui.common.api.presenter.CommonResPresenterImpl;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.QRCodeUtil;
import com.welvirex.creditReport.utils.ScreenUtils;

public class RecommendCodeActivity extends BaseActivity implements CommonResContract.CommonResView {
    @BindView(R.id.img_code)
    ImageView imgCode;

    @BindView(R.id.title_devider)
    View titleDevider;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.v_title)
    TextView vTitle;

    private CommonResPresenterImpl commonPresenter;

    @Override
    protected int getStatusBarColor() {
        return R.color.toolbar_bg;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recommend_code;
    }

    @Override
    protected void initData(Bundle bundle) {
        toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_bg));
        vTitle.setTextColor(getResources().getColor(R.color.white));
        titleDevider.setBackgroundColor(getResources().getColor(R.color.toolbar_bg));

        setupToolbarIcon(this.toolbar, R.string.recommend_code, true, R.mipmap.ic_back_white);

        CommonUserInfo userInfo = AppUtil.getUserInfo(this);
        tvPhone.setText(AppUtil.phoneFormat(userInfo.getMobile()));

        String content = "1";

        // 280 dp is converted to pixels, so the bitmap keeps the same physical size at any screen
        // density.
        int width = ScreenUtils.dpToPxInt(this, 280);

        // Drawn right away, so the image view is not empty while the request is running.
        imgCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(content, width));

        commonPresenter = new CommonResPresenterImpl(this);
        commonPresenter.loadCommonRes(new CommonResReqBean("6",AppUtil.getUserId(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCommonResLoaded(CommonResRespBean commonResRespBean) {
        // A null response keeps the first QR code and asks the user to try again. Any other
        // response replaces it with a code that holds the server's URL.
        if (commonResRespBean != null) {
            String content = commonResRespBean.getData().getUrl();

            int width = ScreenUtils.dpToPxInt(this, 280);

            imgCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(content, width));
        } else {
            App.showMessage("获取二维码失败，请重新获取！");
        }
    }
}
