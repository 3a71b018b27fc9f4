/*
 * Supplies the tabs and pages of an IndicatorViewPager. Tab views are TextViews sized from their
 * measured title width. Each page's fragment is created by reflection from fragmentClassName and
 * receives an int "sub_type" argument derived from its position. The constructor used sets the
 * mode: a non-empty tabTitles list gives the sub_type = position - 1 scheme, while the other mode
 * also passes "sub_id". getItemPosition makes the pager rebuild every page when the data changes.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.graphics.Paint;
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

public class TabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    /**
     * The caller's titles are copied in, so later changes to that list do not affect the tab
     * count.
     */
    private ArrayList<String> titles = new ArrayList<String>();
    /**
     * Only its size is used, as the switch between the two fragment argument schemes. Its entries
     * are never read.
     */
    private ArrayList<String> tabTitles = new ArrayList<String>();

    private String fragmentClassName;
    private String subId;

    public TabPagerAdapter(FragmentManager fragmentManager, Context context, ArrayList<String> titles, String fragmentClassName, String subId) {
        super(fragmentManager);
        this.context = context;
        this.titles.clear();
        this.titles.addAll(titles);
        this.fragmentClassName = fragmentClassName;
        this.subId = subId;
    }

    /**
     * This constructor leaves subId null, and when tabTitles is non-empty it selects the position
     * - 1 scheme.
     */
    public TabPagerAdapter(FragmentManager fragmentManager, Context context, ArrayList<String> titles, ArrayList<String> tabTitles, String fragmentClassName) {
        super(fragmentManager);
        this.context = context;
        this.titles.clear();
        this.titles.addAll(titles);
        this.tabTitles.clear();
        this.tabTitles.addAll(tabTitles);
        this.fragmentClassName = fragmentClassName;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The cast below requires the root of tab_top to be a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(titles.get(position));
        int widthPlus = (int) ScreenUtils.dpToPx(context, 8.0F);
        // The width is the measured text width times 1.3, plus 8dp. For example, 60px of text at a
        // density where 8dp is 24px gives 78 + 24 = 102px.
        textView.setWidth((int) (measureTextWidth(textView) * 1.3f) + widthPlus);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        try {

            // With tab titles present, page 0 gets sub_type -1, page 1 gets 0, and so on.
            if (tabTitles.size() != 0) {
                fragment = (Fragment) Class.forName(fragmentClassName)
                        .newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("sub_type", position - 1);
                fragment.setArguments(bundle);
            } else {
                fragment = (Fragment) Class.forName(fragmentClassName)
                        .newInstance();
                Bundle bundle = new Bundle();

                // Without tab titles the mapping is fixed: page 0 → -1, page 1 → 1, page 2 → 0.
                // Pages 3 and up get no sub_type, and every page gets "sub_id".
                if (position == 0) {
                    bundle.putInt("sub_type", position - 1);

                } else if (position == 1) {
                    bundle.putInt("sub_type", position);
                } else if (position == 2) {
                    bundle.putInt("sub_type", 0);
                }
                bundle.putString("sub_id", subId);
                // Fragment.instantiate builds the fragment with the bundle, replacing the instance
                // created above.
                fragment = Fragment.instantiate(context, fragmentClassName, bundle);
                fragment.setArguments(bundle);
            }


        } catch (ClassNotFoundException e) {
            // A reflection failure is only logged, and the method then returns null for that page.
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        return fragment;
    }

    // always report the page as changed so pages are recreated on refresh
    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE. On notifyDataSetChanged it makes the pager destroy
        // every page and ask for it again.
        return -2;
    }

    /**
     * Returns the right edge of the text's glyph bounds (left + width) in pixels, or 0 for a null
     * view.
     */
    private int measureTextWidth(TextView textView) {
        int width = 0;
        if (textView != null) {
            Rect bounds = new Rect();
            String text = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            width = bounds.left + bounds.width();
        }
        return width;
    }

}
