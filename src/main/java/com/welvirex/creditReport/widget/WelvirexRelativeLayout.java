/*
 * Builds a single-line EditText in the constructor, reads the layout's XML attribute set once
 * through obtainStyledAttributes, and adds the field to fill this layout. The field therefore
 * exists as soon as the view is inflated.
 */
package com.welvirex.creditReport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * 输入行: a RelativeLayout holding one EditText, reached through the public field editText. The
 * hint, inputType and maxLength written on this layout in XML go to the EditText.
 */
public class WelvirexRelativeLayout extends RelativeLayout {
    /**
     * Positions 0, 1 and 2 in this array are the indexes read from the TypedArray below, so
     * changing the order means changing those getters too.
     */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.maxLength, android.R.attr.inputType};

    public EditText editText;

    public WelvirexRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // ATTRS is sorted by id, as obtainStyledAttributes requires
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        editText.setHint(a.getText(0));
        // -1 marks maxLength as absent. Any given value, 0 included, installs a LengthFilter, and
        // setFilters replaces whatever filters the EditText already had.
        int maxLength = a.getInt(1, -1);
        if (maxLength >= 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editText.setInputType(a.getInt(2, InputType.TYPE_CLASS_TEXT));
        a.recycle();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
