/*
 * A horizontal layout that wraps an EditText and a clear-icon ImageView inflated from
 * view_edittext_with_clear. The hint is read from the first attribute of the EditTextWithClear
 * styleable. Tapping the icon empties the text. Every focus change and every completed text change
 * calls the single OnStateChangeListener, so a caller can refresh things like clear-icon
 * visibility or a submit button in one place. getText and setFilters pass straight through to the
 * inner EditText.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pay.beibeifu.R;

public class EditTextWithClear extends LinearLayout {

    public ImageView ivClear;
    public EditText editText;

    private OnStateChangeListener listener;

    public EditTextWithClear(Context context) {
        this(context, null);
    }

    /**
     * The call returns the live Editable of the inner field, so later edits show through the
     * returned object.
     */
    public CharSequence getText() {
        return editText.getText();
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_edittext_with_clear, this, true);

        editText = (EditText) findViewById(R.id.et_input);
        ivClear = (ImageView) findViewById(R.id.iv_clear);

        // Index 0 is the first attribute declared in the EditTextWithClear styleable, and it is
        // used as the hint. The TypedArray is recycled right after reading, as the platform
        // requires.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithClear);
        String text = a.getString(0);
        editText.setHint(text);
        a.recycle();

        // Setting the text to empty also triggers the afterTextChanged watcher below, so clearing
        // notifies the listener in the same way as typing.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) findViewById(R.id.et_input)).setText("");

            }
        });

        ((EditText) findViewById(R.id.et_input)).setOnFocusChangeListener(new OnFocusChangeListener() {
            // Gaining and losing focus both notify the listener. It is not told which one
            // happened, so it must read the current state itself.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (listener != null) {
                    listener.onStateChange();
                }
            }
        });

        ((EditText) findViewById(R.id.et_input)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only afterTextChanged notifies the listener, which gets one call per edit after the
            // text has settled.
            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onStateChange();
                }
            }
        });
    }


    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnStateChangeListener {
        void onStateChange();

    }

}
