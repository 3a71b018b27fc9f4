/*
 * Home screen with a four-column menu grid, an auto-scrolling banner pager with indicator dots, a
 * row of fixed shortcuts and a popup banner. initViews wires the adapters and shows built-in
 * default banners at once. It then asks three presenters for the menu, the pager banners and, for
 * a logged-in user, the popup; their replies arrive through onMenuLoaded, onBannerLoaded and
 * onBannerAltLoaded. Auto-scroll is a self-reposting runnable on scrollHandler, which is stopped
 * and restarted around banner reloads, pause and resume. Menu items and shortcut views open the
 * same screens, mostly behind a login check.
 */
package com.welvirex.creditReport.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.BannerPagerAdapter;
import com.welvirex.creditReport.adapter.MenuAdapter;
import com.welvirex.creditReport.base.BaseFragment;
import com.welvirex.creditReport.beans.request.BannerItem;
import com.welvirex.creditReport.beans.request.BannerReqBean;
import com.welvirex.creditReport.beans.request.MenuReqBean;
import com.welvirex.creditReport.beans.response.BannerRespBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.MenuItemBean;
import com.welvirex.creditReport.beans.response.MenuRespBean;
import com.welvirex.creditReport.helper.FrescoHelper;
import com.welvirex.creditReport.ui.bidding.BinddingActivity;
import com.welvirex.creditReport.ui.common.api.BannerAltContract;
import com.welvirex.creditReport.ui.common.api.BannerContract;
import com.welvirex.creditReport.ui.common.api.MenuContract;
import com.welvirex.creditReport.ui.common.api.presenter.BannerAltPresenterImpl;
import com.welvirex.creditReport.ui.common.api.presenter.BannerPresenterImpl;
import com.welvirex.creditReport.ui.common.api.presenter.MenuPresenterImpl;
import com.welvirex.creditReport.ui.company.CompanySearchActivity;
import com.welvirex.creditReport.ui.creditReport.CreditReportActivity;
import com.welvirex.creditReport.ui.loan.LoanActivity;
import com.welvirex.creditReport.ui.vip.ApplyVipActivity;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.utils.UMCountUtil;
import com.welvirex.creditReport.widget.BannerDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener, MenuAdapter.OnMenuClickListener, BannerContract.BannerView,
        BannerAltContract.BannerAltView, MenuContract.MenuView {
    @BindView(R.id.recycler_menu)
    RecyclerView recyclerMenu;
    @BindView(R.id.draw_vip)
    SimpleDraweeView drawVip;
    @BindView(R.id.vp_main_picture)
    ViewPager vpMainPicture;
    @BindView(R.id.rl_main_ad)
    RelativeLayout rlMainAd;
    @BindView(R.id.ll_main_dot)
    LinearLayout llMainDot;


    private MenuAdapter menuAdapter;
    private BannerPagerAdapter bannerAdapter;
    /**
     * This is the list passed to MenuAdapter in initViews; onMenuLoaded clears and refills it in
     * place, then notifies the adapter.
     */
    private ArrayList<MenuItemBean> menuItems = new ArrayList<MenuItemBean>();
    /**
     * Handed to BannerPagerAdapter; it starts as the three defaults and is refilled in place by
     * onBannerLoaded. Its size decides how many indicator dots exist.
     */
    private ArrayList<BannerItem> banners = new ArrayList<BannerItem>();
    /**
     * Filled by onBannerAltLoaded; only its first entry is ever used.
     */
    private ArrayList<BannerItem> popupBanners = new ArrayList<BannerItem>();

    private MenuPresenterImpl menuPresenter;
    private BannerPresenterImpl bannerPresenter;
    private BannerAltPresenterImpl popupPresenter;

    /**
     * banner 滚动时间间隔
     * */
    private final int scrollDelayMillis = 4000;
    /**
     * Read only in updateBannerDots to choose the dot that starts selected; it is never assigned
     * in this class, so it stays 0 and the first dot starts highlighted.
     */
    private int bannerPosition;
    /**
     * Does no paging itself: it only reposts itself 4000 ms later. Each run goes through
     * scrollHandler.dispatchMessage, which advances the pager right after running it, so the
     * repost chain gives one page step every 4 seconds. Removing it from the handler ends the
     * chain.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            scrollHandler.postDelayed(this, scrollDelayMillis);
        }
    };

    /**
     * dispatchMessage is overridden instead of handleMessage because messages from postDelayed
     * carry a callback and never reach handleMessage. super runs scrollRunnable, which schedules
     * the next tick, and the code below then moves to the next page.
     */
    private final Handler scrollHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // With one banner or none, the page stays put, but the chain keeps reposting.
            if (bannerAdapter.getBannerCount() > 1) {
                Logger.i("XLLog", "adapter::" + vpMainPicture);
                // Steps forward by one with animation, and the dot index wraps with modulo.
                // Example: with 3 dots and the pager now at item 4, dot 4 % 3 = 1 is selected.
                vpMainPicture.setCurrentItem(vpMainPicture.getCurrentItem() + 1, true);
                if (llMainDot.getChildCount() > 1) {
                    for (int i = 0; i < llMainDot.getChildCount(); i++) {
                        llMainDot.getChildAt(i).setBackgroundResource(R.mipmap.guide_unselect);
                    }
                    llMainDot.getChildAt(vpMainPicture.getCurrentItem() % llMainDot.getChildCount()).setBackgroundResource(R.mipmap.guide_selected);
                }
            }
        }
    };



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {

        recyclerMenu.setLayoutManager(new GridLayoutManager(getActivity(), 4));//列数s
        menuAdapter = new MenuAdapter(getActivity(), menuItems);
        menuAdapter.setOnItemClickListener(this);
        recyclerMenu.setAdapter(menuAdapter);

        menuPresenter = new MenuPresenterImpl(this);
        // The request is only fired here; the grid stays empty until the reply reaches
        // onMenuLoaded.
        menuPresenter.loadMenu(new MenuReqBean() );

        bannerAdapter = new BannerPagerAdapter(getActivity(),banners);
        vpMainPicture.setAdapter(bannerAdapter);
        vpMainPicture.addOnPageChangeListener(this);
        // Defaults go into the list first so the pager has content before any network reply.
        // showBanners then builds three dots and refreshes the adapter. Auto-scroll is not started
        // here but by onResume or onBannerLoaded.
        loadDefaultBanners();
        showBanners(banners);


        bannerPresenter = new BannerPresenterImpl(this);
        // The pager banners and the popup are requested with different BannerReqBean arguments,
        // "1" here and "3" below.
        bannerPresenter.loadBanner(new BannerReqBean("1"));

        popupPresenter = new BannerAltPresenterImpl(this);
        // Without login no popup request is made, so onBannerAltLoaded is not triggered from here.
        if (AppUtil.isLogin(getActivity()))
        popupPresenter.loadBannerAlt(new BannerReqBean("3"));
    }

    @Override
    protected void onReattach() {

    }

    /**
     * Handles taps on server-driven menu items by menu id; any id other than "12", "10" and "4" is
     * ignored. Each case records a UMCountUtil click event, then opens its screen only when
     * AppUtil.startLogin returns false. The same three screens are also reached from the fixed
     * shortcuts in onViewClicked.
     */
    @Override
    public void onItemClick(MenuItemBean item) {
        switch (item.getMenuId()){
            case "12":
                //征信报告
                UMCountUtil.getInstance().clickEvent(getActivity(), "home_credlinkreport");
                if(!AppUtil.startLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), CreditReportActivity.class));
                }
                break;
            case "10":
                //招投标
                UMCountUtil.getInstance().clickEvent(getActivity(), "home_bid");
                if(!AppUtil.startLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), BinddingActivity.class));
                }
                break;
            case "4":
                //企业查询
                UMCountUtil.getInstance().clickEvent(getActivity(), "home_enterprise");
                if(!AppUtil.startLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), CompanySearchActivity.class));
                }
                break;
        }
    }

    @Override
    public void onMenuLoaded(MenuRespBean respBean) {
        // On a null reply or a sub-response code other than "000000", a toast is shown and the
        // current menu is left as it was.
        if(respBean==null || !"000000".equals(respBean.getSubRspCode())){
            App.showMessage("获取首页列表失败，请重试！");
            return;
        }
        // Clearing first means a reply with null or empty data leaves an empty grid. Only items
        // whose isUse is 1 are kept, in server order; for example, items with isUse 1, 0, 1 give a
        // two-item grid.
        menuItems.clear();
        ArrayList<MenuItemBean> beans = respBean.getData();
        if(beans!=null && beans.size() != 0){
            for (int i = 0; i < beans.size(); i++) {
                if(beans.get(i).getIsUse() == 1) {
                    menuItems.add(beans.get(i));
                }
            }
        }
        // The RecyclerView's adapter is the menuAdapter set in initViews.
        recyclerMenu.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.linear_xybg, R.id.linear_bid, R.id.linear_qycx, R.id.linear_qyrz, R.id.draw_vip})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.linear_xybg:
                //征信报告
                UMCountUtil.getInstance().clickEvent(getActivity(), "home_credlinkreport");
                if(!AppUtil.startLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), CreditReportActivity.class));
                }
                break;
            case R.id.linear_bid:
                //招投标
                UMCountUtil.getInstance().clickEvent(getActivity(), "home_bid");
                if(!AppUtil.startLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), BinddingActivity.class));
                }
                break;
            case R.id.linear_qycx:
                //企业查询
                UMCountUtil.getInstance().clickEvent(getActivity(), "home_enterprise");
                if(!AppUtil.startLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), CompanySearchActivity.class));
                }
                break;
            case R.id.linear_qyrz:
                //企业融资
                if(!AppUtil.startLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), LoanActivity.class));
                }
                break;
            case R.id.draw_vip:
                //vip
                CommonUserInfo commonUserInfo = AppUtil.getUserInfo(getActivity());
                if (commonUserInfo != null && commonUserInfo.getIsVip() == 1) {
                    //是VIP
                    Intent intent = new Intent(getActivity(), ApplyVipActivity.class);
                    intent.putExtra("is_vip", 1);
                    intent.putExtra("open_type",1);
                    startActivity(intent);
                } else {
                    //未开通VIP
                    Intent intent = new Intent(getActivity(), ApplyVipActivity.class);
                    intent.putExtra("is_vip", 2);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onBannerLoaded(BannerRespBean bannerRespBean) {

        if(bannerRespBean==null){
            return;
        }
        if(bannerRespBean==null || !"000000".equals(bannerRespBean.getSubRspCode())){
            App.showMessage(bannerRespBean.getSubRspMsg());
            return;
        }
        ArrayList<BannerItem> datas = bannerRespBean.getData();
        if(datas==null || datas.size() == 0){
            return;
        }

        // Before refilling, the image cache is cleared and any pending scroll tick is removed. The
        // restart below then leaves one chain instead of two, since each chain would advance a
        // page on its own.
        banners.clear();
        FrescoHelper.getInstance().clearCache();

        scrollHandler.removeCallbacks(scrollRunnable);

        banners.addAll(datas);

        showBanners(banners);


        // Restarts auto-scroll; the first step comes 4000 ms after the new banners are shown.
        scrollHandler.postDelayed(scrollRunnable,scrollDelayMillis);

    }

    /**
     * Shows the ad area, then rebuilds the dots and refreshes the pager adapter through
     * updateBannerDots.
     */
    private void showBanners(ArrayList<BannerItem> banners) {
        rlMainAd.setVisibility(View.VISIBLE);
        updateBannerDots(banners);
    }


    /**
     * Fills banners with three built-in entries so the pager has content before onBannerLoaded,
     * clearing any previous content first. Each entry sets its own id, title, picture, url, action
     * and status.
     */
    private void loadDefaultBanners(){
        BannerItem item = new BannerItem();
        item.setBannerId("111");
        item.setTitle("信用报告");
        item.setPic("https://web.creditapp.example/app/img/banner/banner1.png");
        item.setUrl("");
        item.setAction("3");
        item.setStatus("1");
        BannerItem item2 = new BannerItem();
        item2.setBannerId("222");
        item2.setTitle("OCR");
        item2.setPic("https://web.creditapp.example/app/img/banner/banner2.png");
        item2.setUrl("https://web.creditapp.example/ocr/businessLicense/spread/index.do");
        item2.setAction("2");
        item2.setStatus("1");
        BannerItem item3 = new BannerItem();
        item3.setBannerId("333");
        item3.setTitle("招投标");
        item3.setPic("https://web.creditapp.example/app/img/banner/banner3.png");
        item3.setUrl("");
        item3.setAction("1");
        item3.setStatus("1");
        banners.clear();
        banners.add(item);
        banners.add(item2);
        banners.add(item3);

    }

    @Override
    public void onResume() {
        super.onResume();
        if(banners.size()!=0) {
            scrollHandler.removeCallbacks(scrollRunnable);
            scrollHandler.postDelayed(scrollRunnable, scrollDelayMillis);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.i("XLLog","onPause::");
        scrollHandler.removeCallbacks(scrollRunnable);
    }

    @Override
    public void onDestroy() {
        scrollHandler.removeCallbacks(scrollRunnable);
        super.onDestroy();
    }

    /**
     * With null or empty data, only the dots are hidden and the adapter is not notified. Otherwise
     * the pager and ad area are shown, and dots appear only for two or more banners. The dot row
     * is rebuilt only when its child count differs from the banner count, so a reload of the same
     * size keeps the current selection. Example: 3 defaults followed by 5 server banners rebuild
     * five dots, while 3 followed by 3 keeps them.
     */
    public void updateBannerDots(ArrayList<BannerItem> data){
        if(data==null || data.size() == 0){
            llMainDot.setVisibility(View.GONE);
            return;
        }
        rlMainAd.setVisibility(View.VISIBLE);
        int count = data.size();
        vpMainPicture.setVisibility(View.VISIBLE);
        if(count>1) {
            llMainDot.setVisibility(View.VISIBLE);
        }else{
            llMainDot.setVisibility(View.GONE);
        }
        if(count>1 && llMainDot.getChildCount()!=count) {
            llMainDot.removeAllViews();
            for (int i = 0; i < count; i++) {
                ImageView iv = new ImageView(getActivity());
                // Width, height and margin are raw pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                params.rightMargin = 5;
                iv.setLayoutParams(params);
                if (i == bannerPosition % count) {
                    iv.setBackgroundResource(R.mipmap.guide_selected);
                } else {
                    iv.setBackgroundResource(R.mipmap.guide_unselect);
                }
                llMainDot.addView(iv);
            }
        }
        bannerAdapter.notifyDataSetChanged();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int currentItem) {
        if(llMainDot.getChildCount()>1) {
            int position = currentItem % llMainDot.getChildCount();
            for (int i = 0; i < llMainDot.getChildCount(); i++) {
                llMainDot.getChildAt(i).setBackgroundResource(R.mipmap.guide_unselect);
            }
            llMainDot.getChildAt(position).setBackgroundResource(R.mipmap.guide_selected);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onBannerAltLoaded(BannerRespBean bannerRespBean) {
        if(bannerRespBean==null){
            return;
        }
        if(!"000000".equals(bannerRespBean.getSubRspCode())){
            App.showMessage(bannerRespBean.getSubRspMsg());
            return;
        }
        popupBanners.clear();
        if(bannerRespBean.getData()!=null)
            popupBanners.addAll(bannerRespBean.getData());
        if(popupBanners.size()==0 || popupBanners.get(0)==null || !"1".equals(popupBanners.get(0).getStatus()))
            return;
        // BannerDialog sets the flag under the tapped banner's id, so it is read under this one.
        String key = popupBanners.get(0).getBannerId();

        // The dialog is skipped when a flag is set under the banner id joined with the user id.
        if(!PreferencesUtils.getBoolean(getActivity(),key+ AppUtil.getUserId(getActivity())))
            new BannerDialog(getActivity(),popupBanners.get(0)).show();
        // Stores the first banner's id under "is_aid" whether or not the dialog was shown, as long
        // as the status check passed.
        PreferencesUtils.putString(getActivity(),"is_aid", popupBanners.get(0).getBannerId());
    }

}
