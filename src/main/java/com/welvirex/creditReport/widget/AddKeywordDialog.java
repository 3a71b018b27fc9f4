/*
 * Lets the user edit a comma-separated keyword string across ten text fields. The constructor
 * stores the string, and onCreate finds the fields and calls fillKeywords to split the string into
 * them. The save button hands control to the caller's listener, which calls getKeywords; that
 * rebuilds the string through collectKeywords and then empties every field. Nothing in the save
 * path dismisses the dialog.
 */
package com.welvirex.creditReport.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirex.creditReport.R;

/**
 * Edits up to ten comma-separated keywords, one per WelvirexRelativeLayout field. Saving is left
 * to the caller's listener, which reads the result through getKeywords().
 */
public class AddKeywordDialog extends Dialog{
    private Activity activity;

    private WelvirexRelativeLayout keyLayout1;
    private WelvirexRelativeLayout keyLayout2;
    private WelvirexRelativeLayout keyLayout3;
    private WelvirexRelativeLayout keyLayout4;
    private WelvirexRelativeLayout keyLayout5;
    private WelvirexRelativeLayout keyLayout6;
    private WelvirexRelativeLayout keyLayout7;
    private WelvirexRelativeLayout keyLayout8;
    private WelvirexRelativeLayout keyLayout9;
    private WelvirexRelativeLayout keyLayout10;

    private View.OnClickListener saveListener;
    /**
     * Holds the string passed in until onCreate fills the fields, and afterwards the string
     * rebuilt by the last getKeywords call.
     */
    private String keywords;

    public AddKeywordDialog(@NonNull Activity activity,String keywords,View.OnClickListener listener) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.keywords = keywords;
        this.saveListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_keyword);

        // The fields stay null until this lookup, and fillKeywords and collectKeywords both read
        // them, so neither works before the dialog has been shown.
        keyLayout1 = (WelvirexRelativeLayout) findViewById(R.id.welvirex_key_1);
        keyLayout2 = (WelvirexRelativeLayout) findViewById(R.id.welvirex_key_2);
        keyLayout3 = (WelvirexRelativeLayout) findViewById(R.id.welvirex_key_3);
        keyLayout4 = (WelvirexRelativeLayout) findViewById(R.id.welvirex_key_4);
        keyLayout5 = (WelvirexRelativeLayout) findViewById(R.id.welvirex_key_5);
        keyLayout6 = (WelvirexRelativeLayout) findViewById(R.id.welvirex_key_6);
        keyLayout7 = (WelvirexRelativeLayout) findViewById(R.id.welvirex_key_7);
        keyLayout8 = (WelvirexRelativeLayout) findViewById(R.id.welvirex_key_8);
        keyLayout9 = (WelvirexRelativeLayout) findViewById(R.id.welvirex_key_9);
        keyLayout10 = (WelvirexRelativeLayout) findViewById(R.id.welvirex_key_10);

        fillKeywords(keywords);


        ImageView img_close = (ImageView)findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_save = (TextView)findViewById(R.id.tv_save);
        // Only the caller's listener is attached here, so closing the dialog and storing the
        // result are up to it.
        tv_save.setOnClickListener(saveListener);
    }

    /**
     * Each call clears all ten fields after reading them, so a second call with no new typing
     * returns an empty string.
     */
    public String getKeywords() {
        collectKeywords();
        return keywords;
    }

    /**
     * Writes entry i into field i+1 and moves the cursor to the end of the first field only. An
     * empty string or the fixed prompt string in the condition leaves every field as it was.
     */
    public void fillKeywords(String keywords){
        if(!TextUtils.isEmpty(keywords) && !"请添加关键词，例如“百白破”".equals(keywords)){
            String[] key_array = keywords.split(",");
            // split never returns null, but it drops trailing empty entries, so ",," gives an
            // empty array and nothing is filled.
            if(key_array!=null && key_array.length!=0){
                // With fewer than ten entries, the first missing index throws and the catch stops
                // the assignments there, so the later fields keep their text; for "a,b" only
                // fields one and two change. Entries after the tenth are ignored.
                try{
                    keyLayout1.editText.setText(key_array[0]);
                    keyLayout1.editText.setSelection(key_array[0].length());
                    keyLayout2.editText.setText(key_array[1]);
                    keyLayout3.editText.setText(key_array[2]);
                    keyLayout4.editText.setText(key_array[3]);
                    keyLayout5.editText.setText(key_array[4]);
                    keyLayout6.editText.setText(key_array[5]);
                    keyLayout7.editText.setText(key_array[6]);
                    keyLayout8.editText.setText(key_array[7]);
                    keyLayout9.editText.setText(key_array[8]);
                    keyLayout10.editText.setText(key_array[9]);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    }

    private void collectKeywords(){
        StringBuffer sb = new StringBuffer();
        String key1 = keyLayout1.editText.getText().toString().trim();
        // Commas are stripped so that one field cannot become several entries when the string is
        // split again. Trimming happens first, so " a , b " becomes "a  b".
        key1=key1.replaceAll(",","");
        if(!TextUtils.isEmpty(key1)){
            sb.append(key1);
        }
        String key2 = keyLayout2.editText.getText().toString().trim();
        key2=key2.replaceAll(",","");
        if(!TextUtils.isEmpty(key2)){
            // Each field after the first adds its own leading comma, so an empty first field
            // leaves exactly one comma at the front.
            sb.append(",");
            sb.append(key2);
        }
        String key3 = keyLayout3.editText.getText().toString().trim();
        key3=key3.replaceAll(",","");
        if(!TextUtils.isEmpty(key3)){
            sb.append(",");
            sb.append(key3);
        }
        String key4 = keyLayout4.editText.getText().toString().trim();
        key4=key4.replaceAll(",","");
        if(!TextUtils.isEmpty(key4)){
            sb.append(",");
            sb.append(key4);
        }
        String key5 = keyLayout5.editText.getText().toString().trim();
        key5=key5.replaceAll(",","");
        if(!TextUtils.isEmpty(key5)){
            sb.append(",");
            sb.append(key5);
        }
        String key6 = keyLayout6.editText.getText().toString().trim();
        key6=key6.replaceAll(",","");
        if(!TextUtils.isEmpty(key6)){
            sb.append(",");
            sb.append(key6);
        }
        String key7 = keyLayout7.editText.getText().toString().trim();
        key7=key7.replaceAll(",","");
        if(!TextUtils.isEmpty(key7)){
            sb.append(",");
            sb.append(key7);
        }
        String key8 = keyLayout8.editText.getText().toString().trim();
        key8=key8.replaceAll(",","");
        if(!TextUtils.isEmpty(key8)){
            sb.append(",");
            sb.append(key8);
        }
        String key9 = keyLayout9.editText.getText().toString().trim();
        key9=key9.replaceAll(",","");
        if(!TextUtils.isEmpty(key9)){
            sb.append(",");
            sb.append(key9);
        }
        String key10 = keyLayout10.editText.getText().toString().trim();
        key10=key10.replaceAll(",","");
        if(!TextUtils.isEmpty(key10)){
            sb.append(",");
            sb.append(key10);
        }
        // Drops that single leading comma: fields "", "x", "", "y" give ",x,y" and then "x,y".
        // All-empty fields give an empty string.
        keywords= sb.length()>0 && sb.charAt(0)==',' ? sb.substring(1) : sb.toString();

        // The fields are cleared only after the string is built, so the result is unaffected, but
        // the dialog shows empty fields afterwards.
        keyLayout1.editText.setText("");
        keyLayout2.editText.setText("");
        keyLayout3.editText.setText("");
        keyLayout4.editText.setText("");
        keyLayout5.editText.setText("");
        keyLayout6.editText.setText("");
        keyLayout7.editText.setText("");
        keyLayout8.editText.setText("");
        keyLayout9.editText.setText("");
        keyLayout10.editText.setText("");
    }
}
