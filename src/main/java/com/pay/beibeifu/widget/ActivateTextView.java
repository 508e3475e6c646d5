/*
 * A two-state label for an activation action. setState records the state and, in the same call,
 * sets the label text, text colour and whether the view can be clicked. getState returns the last
 * state passed to setState, or NORMAL if setState has not been called.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pay.beibeifu.R;

/**
 * 激活
 */
public class ActivateTextView extends TextView {

    public enum State {
        NORMAL, //激活
        ACTIVATED //已激活
    }

    private State state = State.NORMAL;

    public ActivateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivateTextView(Context context) {
        this(context, null);
    }

    public State getState() {
        return state;
    }

    /**
     * NORMAL shows "激活" in the primary colour and enables the view so it can be tapped. ACTIVATED
     * shows "已激活" in the secondary colour and disables it, so an item that is already activated
     * cannot be triggered again.
     */
    public void setState(State state) {
        this.state = state;
        switch (state) {
            case NORMAL:
                setText("激活");
                setTextColor(getResources().getColor(R.color.colorTextPrimary));
                setEnabled(true);
                break;
            case ACTIVATED:
                setEnabled(false);
                setText("已激活");
                setTextColor(getResources().getColor(R.color.colorTextSecondary));
                break;
        }
    }
}
