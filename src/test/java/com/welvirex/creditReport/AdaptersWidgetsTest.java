/*
 * Checks DecimalEditText's input rules inside a Robolectric activity. It appends one character at
 * a time, as typing would, and compares the resulting text after each group.
 */
package com.welvirex.creditReport;

import android.app.Activity;

import com.welvirex.creditReport.widget.DecimalEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AdaptersWidgetsTest {

    @Test
    public void decimalEditTextKeepsAnAmountWithTwoDecimals() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DecimalEditText editText = new DecimalEditText(activity, null);
        // A leading point becomes "0.". After two decimals, further digits are dropped, so typing
        // 5, 7, 9 leaves "0.57".
        editText.getText().append(".");
        assertEquals("0.", editText.getText().toString());
        editText.getText().append("5");
        editText.getText().append("7");
        editText.getText().append("9");
        assertEquals("0.57", editText.getText().toString());
        editText.setText("");
        // Starting again from "12", the letter and the second point are both refused, which leaves
        // "12.".
        editText.getText().append("12");
        editText.getText().append("a");
        editText.getText().append(".");
        editText.getText().append(".");
        assertEquals("12.", editText.getText().toString());
    }
}
