/*
 * Supplies an endless banner carousel to a ViewPager: getCount reports Integer.MAX_VALUE, and
 * getBanner wraps any page position onto the real list with a modulo, so the pager can scroll
 * indefinitely over a few items. instantiateItem builds a SimpleDraweeView for each page, loads
 * the banner picture URI, stores the BannerItem as the view tag and makes the adapter itself the
 * click listener. onClick reads the tag back and opens a screen chosen by the banner's action
 * code. replaceBanners swaps the list contents and forces every page to be rebuilt.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvirex.creditReport.beans.request.BannerItem;
import com.welvirex.creditReport.ui.bidding.BinddingActivity;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.creditReport.CreditReportActivity;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Logger;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * banner适配器
 */
public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private Context context;
    private ArrayList<BannerItem> banners;

    public BannerPagerAdapter( Context context,ArrayList<BannerItem> banners) {
        this.context = context;
        this.banners = banners;
    }

    /**
     * Empties the held list and appends the new banners in place, then notifies the pager; because
     * getItemPosition returns POSITION_NONE, every existing page is recreated.
     */
    public  void replaceBanners(ArrayList<BannerItem> banners) {
        if (getBannerCount() != 0)
            this.banners.clear();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    public BannerItem getBanner(int position) {
        // Maps an unbounded pager position onto the list, e.g. with 3 banners position 7 gives
        // index 7 % 3 = 1; an empty list yields null instead of taking a modulo by zero.
        return getBannerCount() == 0 ? null : banners.get(position % getBannerCount());
    }

    public int getBannerCount(){
        return banners.size();
    }

    @Override
    public int getCount() {
        // Reported as effectively infinite so the carousel never reaches an end; the real data
        // size comes from getBannerCount.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ViewPager viewPager = (ViewPager) container;

        SimpleDraweeView imgView = new SimpleDraweeView(context);

        BannerItem item = getBanner(position);
        Logger.i("XLLog","position::"+position);
        if (item != null) {
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
            imgView.setImageURI(Uri.parse(item.getPic()));
            Logger.i("XLLog","加载URL::"+item.getPic());
            // The tag carries the item to onClick, which only receives the clicked view.
            imgView.setTag(item);
            imgView.setOnClickListener(this);
            viewPager.addView(imgView);
        }

        return imgView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager drop and re-instantiate its pages after notifyDataSetChanged, so
        // replaced banners appear.
        return POSITION_NONE;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // Actions "1" and "3" call AppUtil.startLogin first and open their screen only when it
        // returns false; "2" opens HTMLActivity with the item's url and type "9", and only if the
        // url is non-empty; any other code does nothing.
        BannerItem item = (BannerItem)view.getTag();
        // 1：招投标 2：跳转内嵌页  3：跳转征信
        if("1".equals(item.getAction())){

            if(!AppUtil.startLogin(context)){

                intent.setClass(context, BinddingActivity.class);
                context.startActivity(intent);
            }

        }else if("3".equals(item.getAction())){

            if(!AppUtil.startLogin(context)){

                intent.setClass(context, CreditReportActivity.class);
                context.startActivity(intent);
            }

        }else if("2".equals(item.getAction())){

            if(!TextUtils.isEmpty(item.getUrl())){
                intent.setClass(context, HTMLActivity.class);
                intent.putExtra("type","9");
                intent.putExtra("url",item.getUrl());
                context.startActivity(intent);
            }
        }
    }
}
