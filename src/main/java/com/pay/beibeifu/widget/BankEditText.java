/*
 * A number field that hides the cursor and draws its characters one at a time, with extra spacing
 * after every group of four. onTextChanged forces a redraw, and onDraw places each character using
 * the measured width of the text before it plus the group gap.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class BankEditText extends EditText {

    private Paint paint;


    public BankEditText(Context context) {
        this(context, null);
    }

    public BankEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setCursorVisible(false); //将光标设置为不可见
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();

        // 每4个字符之间多留10dp的间隔
        for(int i = 0; i < getText().length(); i++) {
            // The x position is the width of the preceding substring plus 10dp for each completed
            // group of four before this index. At i = 5, 5/4 = 1 adds 10dp; at i = 8 it adds 20dp.
            // super.onDraw is not called, so these glyphs are the only text shown.
            canvas.drawText(String.valueOf(text.charAt(i)), getPaint().measureText(text.substring(0, i)) + DensityUtil.dip2px(getContext(), i/4*10), getBaseline(), getPaint());
        }

    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        invalidate();
    }
}
