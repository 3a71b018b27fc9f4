/*
 * Tabbed list of the user's reports. Three titles feed a ReportTabAdapter2 that supplies
 * ReportFragment pages to a NoPreloadViewPager linked to a scrolling indicator. The starting tab
 * comes from the EXTRA_CURRENT_POSITION extra, and it has to be read before setCurrentItem, which
 * is why initData reads it first. A PaymentEvent reporting success tells the page in front to
 * confirm the payment.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.ReportTabAdapter2;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.eventbus.PaymentEvent;
import com.welvirex.creditReport.utils.ScreenUtils;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.NoPreloadViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyReportActivity extends BaseActivity {
    /**
     * Intent extra with the index of the tab to open. 0, 1 and 2 follow the order of the titles
     * list, and a missing extra opens tab 0.
     */
    public static final String EXTRA_CURRENT_POSITION = "current_position";


    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.moretab_viewPager)
    NoPreloadViewPager viewPager;

    float unselectedTextSize = 15.0f;
    /**
     * The selected tab's text is 10% larger: 15 × 1.1 = 16.5.
     */
    float selectedTextSize = (this.unselectedTextSize * 1.1f);
    private Context context;

    private int currentPosition = 0;

    private ReportTabAdapter2 pagerAdapter;
    private com.shizhefei.view.indicator.IndicatorViewPager indicatorViewPager;
    private ArrayList<String> titles = new ArrayList<>();


    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_report;
    }

    @Override
    protected void initData(Bundle bundle) {
        setupToolbarIcon(this.toolbar, R.string.my_report, true, R.mipmap.ic_login_back);
        this.context = this;
        initTitles();
        showPermissionSettingsDialog();


        // As the pager moves, tab text shifts between the two colour values and between the
        // unselected and selected sizes.
        this.scrollIndicatorView.setOnTransitionListener(new com.shizhefei.view.indicator.transition.OnTransitionTextListener()
                .setColor(-13122050, -5263441).setSize(this.selectedTextSize, this.unselectedTextSize));

        // Slide bar under the selected tab, using the same colour value as selected text, set to
        // 70 dp wide.
        com.shizhefei.view.indicator.slidebar.ColorBar scrollBar = new com.shizhefei.view.indicator.slidebar.ColorBar(this, -13122050, 6);
        scrollBar.setWidth((int) ScreenUtils.dpToPx(this, 70.0f));
        this.scrollIndicatorView.setScrollBar(scrollBar);

        this.viewPager.setOffscreenPageLimit(1);
        this.indicatorViewPager = new com.shizhefei.view.indicator.IndicatorViewPager(this.scrollIndicatorView, this.viewPager);
        // The adapter gets the page fragment as a fully-qualified class name, along with the
        // shared titles list.
        pagerAdapter = new ReportTabAdapter2(getSupportFragmentManager(), context, this.titles,
                "com.welvirex.creditReport.ui.creditReport.ReportFragment");

        this.indicatorViewPager.setAdapter(pagerAdapter);
        indicatorViewPager.setCurrentItem(currentPosition, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showPermissionSettingsDialog() {
        if (getIntent() != null) {
            this.currentPosition = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        }
    }

    private void initTitles() {
        this.titles.add("全部");
        this.titles.add("待付款");
        this.titles.add("已完成");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPaySuccess(PaymentEvent event) {
        // Only a pay-success value of "0" calls confirmPay. The cast expects the current page to
        // be a ReportFragment, the class named when the adapter was built. The handler runs on the
        // main thread because it works on a fragment.
        if ("0".equals(event.getPaySuccess())) {
            ((ReportFragment) pagerAdapter.getCurrentFragment()).confirmPay();
        }
    }
}
