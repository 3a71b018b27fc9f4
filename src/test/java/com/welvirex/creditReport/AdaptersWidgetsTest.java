package com.welvirex.creditReport;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.welvirex.creditReport.adapter.BinddingFilterAdapter;
import com.welvirex.creditReport.beans.response.BinddingFilterBean;
import com.welvirex.creditReport.widget.DecimalEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AdaptersWidgetsTest {

    @Test
    public void decimalEditTextKeepsAnAmountWithTwoDecimals() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DecimalEditText editText = new DecimalEditText(activity, null);
        editText.getText().append(".");
        assertEquals("0.", editText.getText().toString());
        editText.getText().append("5");
        editText.getText().append("7");
        editText.getText().append("9");
        assertEquals("0.57", editText.getText().toString());
        editText.setText("");
        editText.getText().append("12");
        editText.getText().append("a");
        editText.getText().append(".");
        editText.getText().append(".");
        assertEquals("12.", editText.getText().toString());
    }

    @Test
    public void regionFilterAllowsThreeChoices() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<BinddingFilterBean> regions = new ArrayList<>();
        for (String title : new String[]{"全部", "北京", "上海", "广东", "浙江"}) {
            regions.add(new BinddingFilterBean(title, "", false, ""));
        }
        BinddingFilterAdapter adapter = new BinddingFilterAdapter(activity, regions, 2);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        for (int i = 1; i <= 4; i++) {
            ((CheckBox) list.getChildAt(i).findViewById(R.id.check_content)).performClick();
        }

        assertEquals(3, adapter.getMultiSelected().size());
        assertFalse(regions.get(4).isSelect());
    }
}
