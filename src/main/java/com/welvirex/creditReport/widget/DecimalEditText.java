/*
 * The constructor appends one InputFilter after any already set, so filters from XML still run.
 * The filter builds the text as it would be after the edit and accepts the edit only if that whole
 * text matches AMOUNT_PATTERN.
 */
package com.welvirex.creditReport.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * 金额输入框: digits, then at most one dot and two decimals, so the text always parses as a number
 * or is empty. A dot typed first becomes "0.".
 */
public class DecimalEditText extends AppCompatEditText {
    private static final String AMOUNT_PATTERN = "(\\d+(\\.\\d{0,2})?)?";

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] filters = getFilters();
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String typed = source.subSequence(start, end).toString();
                // Example: typing "." into an empty field gives input "0." and a result of "0.",
                // which matches, so "0." is inserted instead.
                String input = dstart == 0 && typed.startsWith(".") ? "0" + typed : typed;
                // Deletions run through the same check: removing the "1" from "1.5" would leave
                // ".5", so that deletion is refused.
                String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
                // null keeps the input as typed, "" refuses it
                if (!result.matches(AMOUNT_PATTERN)) {
                    return "";
                }
                return input.equals(typed) ? null : input;
            }
        };
        setFilters(all);
    }
}
