/*
 * Builds a message dialog with an optional title and up to two text buttons. Builder collects the
 * title, message, text style, and button labels with their listeners. create() inflates the
 * layout, fills or hides each view from those values, and returns an unshown CustomDialog. When
 * the dialog is shown, onCreate centres its window and sets it to 80 percent of the display width.
 */
package com.welvirex.creditReport.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvirex.creditReport.R;

public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // 为获取屏幕宽、高
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // On a display 1080 pixels wide this gives 864. The cast drops the fraction, so 1079
        // pixels gives 863.
        p.width = (int) (dm.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        // Writing the attributes back to the window is what applies the new width.
        getWindow().setAttributes(p);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {
        /**
         * Each field stays null or 0 until a setter assigns it, and create() hides the title view
         * or a button whose text is still null.
         */
        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        /**
         * Passed to setTextSize, which reads it in scaled pixels; a value of 0 or less keeps the
         * layout's size.
         */
        private int textSize;
        /**
         * A value of 0 counts as unset, so fully transparent black cannot be chosen this way.
         */
        private int textColor;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            // Each setter returns the builder, so calls can be chained before create().
            return this;
        }

        /**
         * Set the Dialog message string from resource
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog message text color
         */
        public Builder setTextColor3(int textColor) {
            this.textColor = textColor;
            return this;
        }
        /**
         * Set the Dialog message text size
         */
        public Builder setTextSize2(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            // The label is resolved from the resource at once, using the builder's context.
            this.positiveText = (String) context
                    .getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = (String) context
                    .getText(negativeButtonText);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeString,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = negativeString;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog and layout from the builder's current values, so one
         * builder can produce several separate dialogs.
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context,
                    R.style.dialog_custom);
            View layout = inflater.inflate(R.layout.dialog_custom, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
             //set the dialog title
            if (title != null) {
                ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            } else {
                ((TextView) layout.findViewById(R.id.tv_title))
                        .setVisibility(View.GONE);
            }
            // Color and size are applied only when setTextColor3 and setTextSize2 set them;
            // otherwise the layout defaults are kept.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.tv_message)).setText(message);
                if (textColor != 0) {
                    ((TextView) layout.findViewById(R.id.tv_message)).setTextColor(textColor);
                }
                if (textSize > 0) {
                    ((TextView) layout.findViewById(R.id.tv_message)).setTextSize(textSize);
                }
            }
            // A button gets its label whenever its text is set, but a click handler only when a
            // listener is set too. With text and no listener, the button shows and clicking it
            // runs nothing from this code.
            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.tv_positive)).setText(positiveText);
                if (positiveListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_positive))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The listener receives the dialog itself and BUTTON_POSITIVE.
                                    // Nothing here dismisses the dialog, so the listener must do
                                    // that if the dialog should close.
                                    positiveListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no positiveText set
                layout.findViewById(R.id.tv_positive).setVisibility(View.GONE);
                // The divider is hidden as soon as either button is missing, so a single visible
                // button shows no divider.
                layout.findViewById(R.id.middle_line).setVisibility(View.GONE);

            }
            if (negativeText != null) {
                ((TextView) layout.findViewById(R.id.tv_negative)).setText(negativeText);
                if (negativeListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_negative))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Follows the same contract as the positive button, with
                                    // BUTTON_NEGATIVE as the which argument.
                                    negativeListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no negativeText set
                layout.findViewById(R.id.tv_negative).setVisibility(View.GONE);
                // Both branches may hide the divider; hiding it twice has no further effect.
                layout.findViewById(R.id.middle_line).setVisibility(View.GONE);
            }
            // The inflated layout becomes the dialog's content before the dialog is returned.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
