/*
 * Wraps the platform DatePickerDialog in a support DialogFragment and keeps year, month and day as
 * the date to show. onCreateDialog turns the stored 1-based month into the dialog's 0-based one.
 * onDateSet turns it back before storing it and passing it to DateSelectListener, so the next
 * opening starts on the last pick.
 */
package com.welvirex.creditReport.widget.datepicker.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

/**
 * 日期选择弹框. Months are 1-based both in setDate and in onDateSelected; without setDate it
 * starts on today.
 */
public class DatePicker extends DialogFragment {
    private int year;
    private int month;
    private int day;
    private DateSelectListener dateSelectListener;

    public interface DateSelectListener {
        void onDateSelected(int year, int month, int day);
    }

    public DatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so March, reported as 2, is stored as 3.
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDateSelectListener(DateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int y, int m, int d) {
                // 记住所选日期,下次打开时显示
                setDate(y, m + 1, d);
                if (dateSelectListener != null) {
                    // Passes the fields just set, so the listener gets the same 1-based values;
                    // the dialog's m = 0 (January) arrives as month 1.
                    dateSelectListener.onDateSelected(year, month, day);
                }
            }
        }, year, month - 1, day);
    }
}
