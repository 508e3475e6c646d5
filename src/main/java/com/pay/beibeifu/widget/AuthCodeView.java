/*
 * A four-character verification-code input that draws its own content instead of the standard
 * EditText text. onTextChanged stores the current length in codeLength and forces a redraw. onDraw
 * splits the width into four equal cells, centres one typed character in each filled cell and
 * draws an underline in every cell. When the text reaches MAX_LENGTH, the registered
 * OnCompleteListener receives the whole code.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.pay.beibeifu.R;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.ScreenUtils;

public class AuthCodeView extends EditText {

    public static final int MAX_LENGTH = 4;

    private TextPaint codePaint;

    private Paint bottomLinePaint;

    private Rect textRect;

    private int codeLength;

    private int lineWidth;

    private int lineMargin;

    private int lineHeight;

    private OnCompleteListener listener;

    public interface OnCompleteListener {

        void onComplete(String AuthCode);
    }

    public AuthCodeView(Context context) {
        this(context, null);
    }

    public AuthCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The cursor is hidden and the length filter caps input at MAX_LENGTH, so at most four cells
     * can ever be filled. The bounds of "0123456789" give the height of a digit, which both
     * onMeasure and onDraw use for the text band.
     */
    private void init() {
        setCursorVisible(false); //将光标设置为不可见
        InputFilter lengthFilter = new InputFilter.LengthFilter(MAX_LENGTH) {
        };
        setFilters(new InputFilter[]{lengthFilter});//设置输入的最大长度

        lineHeight = DensityUtils.dp2px(getContext(), 2);
        codePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        codePaint.setColor(getResources().getColor(R.color.colorTextPrimary));
        codePaint.setTextSize(DensityUtils.sp2px(getContext(), 24));

        bottomLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomLinePaint.setColor(getResources().getColor(R.color.colorPrimary));

        textRect = new Rect();
        codePaint.getTextBounds("0123456789", 0, 10, textRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height is the digit height, plus the 2dp underline, plus 8dp of spacing, whatever
        // the parent asked for.
        setMeasuredDimension(widthMeasureSpec, textRect.height() + lineHeight + ScreenUtils.dpToPx(getContext(), 8));

    }

    /**
     * super.onDraw is not called, so only the characters and underlines drawn here appear on
     * screen.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Each cell is a quarter of the width, and its underline is inset by a quarter of a cell
        // on each side. With a width of 400, each cell is 100 wide and the first underline runs
        // from 25 to 75.
        lineWidth = width / MAX_LENGTH;
        lineMargin = lineWidth / 4;

        // The x position is the cell's centre minus half the character's width. The y baseline,
        // half the digit height minus half of (descent + ascent), centres the glyph vertically
        // within the top text band.
        for (int i = 0; i < codeLength; i++) {
            String text = String.valueOf(getText().toString().charAt(i));
            canvas.drawText(text,
                    i * lineWidth + lineWidth / 2 - codePaint.measureText(String.valueOf(getText().toString().charAt(i))) / 2,
                    textRect.height() / 2 - (codePaint.descent() + codePaint.ascent()) / 2,
                    codePaint);
        }

        int start = 0;
        for (int i = 0; i < MAX_LENGTH; i++) {
            canvas.drawRect(start + lineMargin, height - lineHeight, lineWidth * (i + 1) - lineMargin, height, bottomLinePaint);
            start += lineWidth;
        }
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // codeLength is kept here for onDraw. The listener fires on every change that leaves
        // exactly four characters, so replacing a character in a full code reports the code again.
        codeLength = text.length(); //获取当前text的长度
        if (codeLength == MAX_LENGTH && listener != null) {
            listener.onComplete(getText().toString());
        }
        invalidate(); //刷新
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }
}
