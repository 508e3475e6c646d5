/*
 * Stand-in for Android-PickerView (packages com.bigkoo.pickerview and com.contrarywind), which no
 * package registry serves. Own code written from this app's calls only, built on the platform's
 * Dialog, NumberPicker and DatePicker widgets.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private static final int DEFAULT_BUTTON_COLOR = 0xFF057DFF;

    private final Context context;
    private final OnOptionsSelectListener listener;
    private int cancelColor = DEFAULT_BUTTON_COLOR;
    private int submitColor = DEFAULT_BUTTON_COLOR;
    private int textColorCenter;
    private int contentTextSize;
    private final int[] selectOptions = new int[3];

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The platform NumberPicker draws its divider from the theme, so the colour is not applied. */
    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /** In sp. */
    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    /** The indexes the columns open on. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        selectOptions[0] = option1;
        selectOptions[1] = option2;
        selectOptions[2] = option3;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, cancelColor, submitColor,
                textColorCenter, contentTextSize, selectOptions);
    }
}
