/*
 * Supplies the tab views and page fragments for an indicator view pager. One constructor serves
 * every page from a single fragment class and gives each page a report_type argument equal to its
 * position plus one. The other constructor takes one class name per tab. Fragments are built by
 * reflection each time they are asked for, and a failed lookup or instantiation yields null.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.utils.ScreenUtils;

import java.util.ArrayList;

public class ReportTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{
    private Context context;
    /**
     * Titles are copied into the adapter's own list, so later changes to the caller's list don't
     * alter the tab count.
     */
    private ArrayList<String> titles=new ArrayList<>();
    private ArrayList<String> fragmentClassNames=new ArrayList<>();
    private String className;
    public ReportTabAdapter(FragmentManager fm,Context context,ArrayList<String> titles,String fragmentClassName) {
        super(fm);
        this.context=context;
        this.titles.clear();
        this.titles.addAll(titles);
        this.className=fragmentClassName;
    }

    public ReportTabAdapter(FragmentManager fm, Context context, ArrayList<String> titles, ArrayList<String> fragmentClassNames) {
        super(fm);
        this.context=context;
        this.titles.clear();
        this.titles.addAll(titles);
        this.fragmentClassNames.clear();
        this.fragmentClassNames.addAll(fragmentClassNames);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     *  更新tab
     * @param position
     * @param convertView
     * @param container
     * @return
     */
    @Override
    public View getViewForTab(final int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_top, container, false);
        }
        // The root of the tab_top layout must be a TextView for this cast to hold.
        TextView textView = (TextView) convertView;
        textView.setText(titles.get(position));
        // Tab width is the measured text width times 1.3 plus ScreenUtils.dpToPx for 8; for
        // example, text 100 px wide gives 130 px plus that padding.
        textView.setWidth((int)(measureTextWidth(textView)*1.3f)+(int) ScreenUtils.dpToPx(context,8));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment=null;
        try {
            // A non-empty class-name list takes priority, and position indexes it directly, so it
            // needs one name per title.
            if(fragmentClassNames.size()!=0){
                fragment=(Fragment) Class.forName(fragmentClassNames.get(position)).newInstance();
            }else{
                fragment=(Fragment) Class.forName(className).newInstance();
                Bundle bundle=new Bundle();
                bundle.putInt("report_type",position+1);
                // The instance returned is the one built by Fragment.instantiate with the bundle,
                // so the first tab gets report_type 1 and the second gets 2.
                fragment= Fragment.instantiate(context,className,bundle);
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
        return -2;//POSITION_NONE，每次都重新创建页面
    }

    private int measureTextWidth(TextView textView){
        if(textView==null)return 0;
        Rect bounds = new Rect();
        String text=textView.getText().toString();
        textView.getPaint().getTextBounds(text, 0,text.length(), bounds);
        // Left plus width gives the right edge of the text bounds, measured from the drawing
        // origin.
        int width=bounds.left + bounds.width();
        return width;
    }
}
