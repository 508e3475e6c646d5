/*
 * Stand-in for Android-PickerView (packages com.bigkoo.pickerview and com.contrarywind), which no
 * package registry serves. Own code written from this app's calls only, built on the platform's
 * Dialog, NumberPicker and DatePicker widgets.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A year/month/day picker over the platform DatePicker. It opens on the given date (else now),
 * keeps to the range when one is given, and on confirm hands the listener the chosen day with the
 * opening date's time of day.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        if (startDate != null) {
            picker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            picker.setMaxDate(endDate.getTimeInMillis());
        }
        final Calendar opening = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        picker.updateDate(opening.get(Calendar.YEAR), opening.get(Calendar.MONTH), opening.get(Calendar.DAY_OF_MONTH));
        PickerDialog.create(context, picker, PickerDialog.DEFAULT_BUTTON_COLOR, PickerDialog.DEFAULT_BUTTON_COLOR, v -> {
            Calendar chosen = (Calendar) opening.clone();
            chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            listener.onTimeSelect(chosen.getTime(), v);
        }).show();
    }
}
