/*
 * Drives an IndicatorViewPager whose tabs and pages both come from the titles list: each tab is a
 * TextView from tab_top sized to its text, and each page is a new instance of the fragment class
 * named by fragmentClassName. Each page fragment receives report_type equal to position + 1 in its
 * arguments, so the first tab maps to report type 1. getItemPosition returns POSITION_NONE, so
 * pages are recreated whenever the adapter is notified. tabNames is copied in only by the second
 * constructor and only decides which creation branch runs.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * 报告标签适配器
 */
public class ReportTabAdapter2 extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<String> tabNames = new ArrayList<>();
    private Context context;
    private String fragmentClassName;

    public ReportTabAdapter2(FragmentManager fm, Context context, ArrayList<String> titles,String fragmentClassName) {
        super(fm);
        this.context = context;
        // The titles are copied into the adapter's own list, so the tab count does not follow
        // later changes to the caller's list.
        this.titles.clear();
        this.titles.addAll(titles);
        this.fragmentClassName = fragmentClassName;

    }

    public ReportTabAdapter2(FragmentManager fm, Context context, ArrayList<String> titles,ArrayList<String> tabNames,String fragmentClassName){
        super(fm);
        this.context = context;
        this.titles.clear();
        this.titles.addAll(titles);
        this.tabNames.clear();
        this.tabNames.addAll(tabNames);
        this.fragmentClassName = fragmentClassName;
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_top, container, false);
        }

        TextView textView = (TextView) convertView;
        textView.setText(titles.get(position));
        // Width is the measured text width scaled by 1.3 plus 8dp, e.g. text measuring 100px where
        // 8dp converts to 16px gives 130 + 16 = 146px.
        textView.setWidth(((int) (measureTextWidth(textView) * 1.3f)) + (int) ScreenUtils.dpToPx(context,8.0f));

        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;

        try {

            if(tabNames.size() != 0){

                // Reflection needs a public no-argument constructor on the named class; if the
                // class cannot be found or instantiated, the exception is printed and null is
                // returned.
                fragment = (Fragment) Class.forName(fragmentClassName).newInstance();
                Bundle bundle = new Bundle();
                // key: report_type 报告类型
                bundle.putInt("report_type",position+1);
                fragment.setArguments(bundle);

            }else{

                fragment = (Fragment) Class.forName(fragmentClassName).newInstance();
                Bundle bundle = new Bundle();
                // key: report_type 报告类型
                bundle.putInt("report_type",position+1);
                // Fragment.instantiate creates the fragment again from the class name, with the
                // bundle as its arguments, and this is the instance that gets returned.
                fragment = Fragment.instantiate(context, fragmentClassName, bundle);
                fragment.setArguments(bundle);
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * 测量textView的文字宽度
     * @param textView
     * @return the width of the text
     */
    private int measureTextWidth(TextView textView) {
        if (textView == null)
            return 0;
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        // 获得文本的宽度
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width;
        // Measured from the origin to the right edge of the glyph bounds (left + width), so any
        // leading offset of the text is included in the width.
        width = bounds.left + bounds.width();

        return width;
    }
}
