/*
 * Shows the today and history push lists for one subscription in a two-page ViewPager, with a
 * button that switches between the pages. initData reads the subscription id, keyword, district
 * and starting type from the Intent, gives both page fragments the same arguments, and opens the
 * page that matches the type. The button's click handler and onPageSelected both update
 * isTodaySelected and the button background, so switching by tap or by swipe keeps them
 * consistent.
 */
package com.welvirex.creditReport.ui.bidding;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.FragmentListAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.utils.Logger;

/**
 *  订阅推送界面
 */
public class SubPushActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_push)
    ViewPager vpPush;
    @BindView(R.id.btn_push_type)
    Button btn_push_type;
    /**
     * Keyword from EXTRA_KEY_WORD; used as the toolbar title and passed to both pages.
     */
    private String keyWord = "";
    private boolean isTodaySelected=true;

    public static final String EXTRA_SUB_ID = "sub_id";
    public static final String EXTRA_KEY_WORD = "key_word";
    public static final String EXTRA_TYPE = "type";//1为今日推荐，2为历史推荐
    private String subId = "";
    private String pushType = "1";//1为今日推荐，2为历史推荐
     public static final String EXTRA_DISTRICT = "district";
    private String district = "";



    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sub_push;
    }



    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run first, because it fills the fields that the title and the fragment arguments
        // below read.
        showPermissionSettingsDialog();
        setupToolbarText(toolbar, keyWord, true, R.mipmap.ic_login_back);
        HistoryPushFragment historyPushFragment=new HistoryPushFragment();
        Bundle historyArg=new Bundle();
        historyArg.putString("subId",subId);
        historyArg.putString("keyWord",keyWord);
        historyArg.putString("district",district);
        historyPushFragment.setArguments(historyArg);
        TodayPushFragment todayPushFragment=new TodayPushFragment();
        Bundle todayArg=new Bundle();
        todayArg.putString("subId",subId);
        todayArg.putString("keyWord",keyWord);
        todayArg.putString("district",district);
        todayPushFragment.setArguments(todayArg);
        FragmentListAdapter adapter=new FragmentListAdapter(getSupportFragmentManager());
        // Page order fixes the indices used below: 0 is today and 1 is history.
        adapter.addFragment(todayPushFragment);
        adapter.addFragment(historyPushFragment);
        vpPush.addOnPageChangeListener(this);
        vpPush.setAdapter(adapter);
        // Keeps both pages alive, so switching between them does not recreate either fragment.
        vpPush.setOffscreenPageLimit(adapter.getCount());
        Logger.i("XLLog","type::"+pushType);
        // A type other than "1" or "2", including a missing extra, leaves the pager on its initial
        // page with isTodaySelected still true.
        if("1".equals(pushType)){
            vpPush.setCurrentItem(0);
            btn_push_type.setBackgroundResource(R.mipmap.ic_today_push);
            isTodaySelected=true;
        }else if("2".equals(pushType)){
            vpPush.setCurrentItem(1);
            btn_push_type.setBackgroundResource(R.mipmap.ic_history_push);
            isTodaySelected=false;
        }
        btn_push_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the other page based on isTodaySelected rather than on the pager's
                // current item.
                if(isTodaySelected){
                    vpPush.setCurrentItem(1);
                    btn_push_type.setBackgroundResource(R.mipmap.ic_history_push);
                    isTodaySelected=false;
                }else{
                    vpPush.setCurrentItem(0);
                    btn_push_type.setBackgroundResource(R.mipmap.ic_today_push);
                    isTodaySelected=true;
                }
            }
        });
    }

    /**
     * Despite its name, this only copies the four extras from the launching Intent; a missing
     * extra gives null.
     */
    private void showPermissionSettingsDialog() {
        if (getIntent() != null) {
            keyWord = getIntent().getStringExtra(EXTRA_KEY_WORD);
            subId = getIntent().getStringExtra(EXTRA_SUB_ID);
            pushType = getIntent().getStringExtra(EXTRA_TYPE);
            district=getIntent().getStringExtra(EXTRA_DISTRICT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the button icon and the flag matching the page after a swipe; other indices are
        // ignored.
        if(i==0){
            btn_push_type.setBackgroundResource(R.mipmap.ic_today_push);
            isTodaySelected=true;
        }else if(i==1){
            btn_push_type.setBackgroundResource(R.mipmap.ic_history_push);
            isTodaySelected=false;
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
