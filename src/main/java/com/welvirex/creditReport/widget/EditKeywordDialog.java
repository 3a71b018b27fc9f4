/*
 * The constructor only stores the comma-separated keywords and the caller's save listener;
 * onCreate inflates the layout, looks up the ten fields and fills them in order. The close icon
 * dismisses the dialog, while the save button runs the caller's listener, which can read
 * getKeyword.
 */
package com.welvirex.creditReport.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.welvirex.creditReport.R;

/**
 * Edits a subscription's comma-separated keywords in the ten fields of dialog_add_keyword. Unlike
 * AddKeywordDialog.getKeywords, getKeyword leaves the fields as they are, so it can be read again.
 */
public class EditKeywordDialog extends Dialog {
    private static final int[] KEY_IDS = {R.id.welvirex_key_1, R.id.welvirex_key_2, R.id.welvirex_key_3,
            R.id.welvirex_key_4, R.id.welvirex_key_5, R.id.welvirex_key_6, R.id.welvirex_key_7,
            R.id.welvirex_key_8, R.id.welvirex_key_9, R.id.welvirex_key_10};

    /**
     * Filled in onCreate, so getKeyword works only after the dialog has been shown; before that
     * every entry is null.
     */
    private WelvirexRelativeLayout[] keyLayouts = new WelvirexRelativeLayout[KEY_IDS.length];
    private View.OnClickListener saveListener;
    private String keywords;

    public EditKeywordDialog(@NonNull Activity activity, String keywords, View.OnClickListener listener) {
        super(activity, R.style.dialog);
        this.keywords = keywords;
        this.saveListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_keyword);
        // A null or empty string gives no keywords, since splitting "" would yield one empty
        // entry; with more than ten keywords only the first ten are placed, so getKeyword returns
        // at most ten.
        String[] keyArray = TextUtils.isEmpty(keywords) ? new String[0] : keywords.split(",");
        for (int i = 0; i < KEY_IDS.length; i++) {
            keyLayouts[i] = (WelvirexRelativeLayout) findViewById(KEY_IDS[i]);
            if (i < keyArray.length) {
                keyLayouts[i].editText.setText(keyArray[i]);
            }
        }
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 保存由调用方处理,对话框不自行关闭
        findViewById(R.id.tv_save).setOnClickListener(saveListener);
    }

    /**
     * Joins the non-empty trimmed fields with commas; commas typed inside a field are dropped.
     */
    public String getKeyword() {
        StringBuilder sb = new StringBuilder();
        for (WelvirexRelativeLayout layout : keyLayouts) {
            // Example: fields " a ", "" and "b,c" give "a,bc"; removing commas keeps one field
            // from turning into two keywords.
            String key = layout.editText.getText().toString().trim().replaceAll(",", "");
            if (!TextUtils.isEmpty(key)) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(key);
            }
        }
        return sb.toString();
    }
}
