/*
 * Stand-in for Android-PickerView (packages com.bigkoo.pickerview and com.contrarywind), which no
 * package registry serves. Own code written from this app's calls only, built on the platform's
 * Dialog, NumberPicker and DatePicker widgets.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One to three linked columns: the second lists options2.get(first), the third
 * options3.get(first).get(second). On confirm the listener gets the selected indexes (0 for a
 * column not given). With an empty first column there is nothing to choose and confirm only closes.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int cancelColor;
    private final int submitColor;
    private final int textColorCenter;
    private final int contentTextSize;
    private final int[] selectOptions;

    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker[] columns;
    /** While show() fills the columns, they open on selectOptions; later changes reset the right ones to 0. */
    private boolean opening;

    /**
     * textColorCenter 0 and contentTextSize 0 (sp) keep the platform's look.
     */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int cancelColor,
                             int submitColor, int textColorCenter, int contentTextSize, int[] selectOptions) {
        this.context = context;
        this.listener = listener;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
        this.selectOptions = selectOptions.clone();
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options2 == null ? null : options3;
    }

    public void show() {
        int count = options2 == null ? 1 : options3 == null ? 2 : 3;
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        columns = new NumberPicker[count];
        for (int i = 0; i < count; i++) {
            columns[i] = new Column(context, i);
            body.addView(columns[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        opening = true;
        fill(columns[0], options1, selectOptions[0]);
        opening = false;
        PickerDialog.create(context, body, cancelColor, submitColor, v -> {
            if (options1 == null || options1.isEmpty()) {
                return;
            }
            int[] index = new int[3];
            for (int i = 0; i < columns.length; i++) {
                index[i] = columns[i].getValue();
            }
            listener.onOptionsSelect(index[0], index[1], index[2], v);
        }).show();
    }

    /** Refills the columns right of the given one after its selection changed. */
    private void relink(int level) {
        if (columns == null || level + 1 >= columns.length) {
            return;
        }
        int first = columns[0].getValue();
        if (level == 0) {
            fill(columns[1], at(options2, first), opening ? selectOptions[1] : 0);
        } else {
            List<List<T>> thirds = at(options3, first);
            fill(columns[2], at(thirds, columns[1].getValue()), opening ? selectOptions[2] : 0);
        }
    }

    private void fill(NumberPicker column, List<?> items, int select) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(texts.length - 1);
        column.setDisplayedValues(texts);
        column.setValue(Math.max(0, Math.min(select, texts.length - 1)));
    }

    private static <E> E at(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    /** A NumberPicker that refills the columns to its right however its value changes. */
    private class Column extends NumberPicker {
        private final int level;
        /** False while NumberPicker's own constructor runs. */
        private final boolean ready;

        Column(Context context, int level) {
            super(context);
            this.level = level;
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (textColorCenter != 0) {
                    setTextColor(textColorCenter);
                }
                if (contentTextSize > 0) {
                    setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                            context.getResources().getDisplayMetrics()));
                }
            }
            setOnValueChangedListener((picker, oldVal, newVal) -> relink(this.level));
            ready = true;
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            if (ready) {
                relink(level);
            }
        }
    }
}
