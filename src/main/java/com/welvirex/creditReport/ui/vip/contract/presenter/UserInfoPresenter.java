/*
 * Fetches user info through a GetUserInfoModel built in the constructor, showing loading on the
 * view and passing the reply to showUserInfo.
 */
package com.welvirex.creditReport.ui.vip.contract.presenter;

import com.welvirex.creditReport.beans.request.GetUserInfoReqBean;
import com.welvirex.creditReport.ui.vip.contract.GetUserInfoContract;
import com.welvirex.creditReport.ui.vip.contract.model.GetUserInfoModel;

public class UserInfoPresenter extends GetUserInfoContract.Presenter {

    public UserInfoPresenter(GetUserInfoContract.View view) {
        super(new GetUserInfoModel(), view);
    }

    @Override
    public void fetchUserInfo(GetUserInfoReqBean reqBean) {
        getView().showLoading();
        // Method references send errors to onError and completion to hideLoading.
        schedule(getModel().requestUserInfo(reqBean)).subscribe(bean -> getView().showUserInfo(bean), this::onError, this::hideLoading);
    }
}
