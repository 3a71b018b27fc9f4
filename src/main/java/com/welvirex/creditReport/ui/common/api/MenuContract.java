/*
 * Defines the MVP contract for loading the menu: the model maps a MenuReqBean to an Observable of
 * ResponseBean<MenuRespBean>, the presenter's loadMenu starts it, and the view receives a
 * MenuRespBean through onMenuLoaded.
 */
package com.welvirex.creditReport.ui.common.api;

import rx.Observable;

import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.MenuReqBean;
import com.welvirex.creditReport.beans.response.MenuRespBean;
import com.welvirex.creditReport.http.beans.ResponseBean;

public interface MenuContract {

    interface MenuApi extends BaseModel {
        Observable<ResponseBean<MenuRespBean>> requestMenu(MenuReqBean reqBean);
    }

    interface MenuView extends BaseView {
        void onMenuLoaded(MenuRespBean data);
    }

    /**
     * Only passes the model and view to BasePresenter; subclasses supply loadMenu.
     */
    abstract class MenuPresenter extends BasePresenter<MenuApi, MenuView> {
        public MenuPresenter(MenuApi model, MenuView view) {
            super(model, view);
        }
        abstract public void loadMenu(MenuReqBean reqBean);
    }

}
