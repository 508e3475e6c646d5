/*
 * Implements a numeric keypad view that builds a sum of non-negative amounts, such as "12.5+3", in
 * a StringBuilder. After each digit, dot or add key, and after delete or reset, it passes the raw
 * text and its decimal total to the registered listener. Key taps go through onClick to
 * handleInput, which first refuses all input once the total's integer part has six digits. It then
 * classifies the text with getCurrentState and appends the key only if that state allows it, and
 * caculate adds the "+"-separated terms with BigDecimal. Submit skips the expression and goes
 * straight to the listener, throttled to one event per second.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.pay.beibeifu.R;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class InputView extends LinearLayout implements View.OnClickListener {

    private ImageView ivDelete;
    private TextView tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven, tvEight,
                tvNine, tvDot, tvZero, tvSubmit, tvAdd;
    private OnKeyPressedListener listener;
    /**
     * The expression typed so far, holding only digits, "." and "+". It is changed by handleInput,
     * the delete key and reset, and is read by getCurrentState and caculate.
     */
    private StringBuilder value = new StringBuilder();
    private Context context;
    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must be assigned before init(), which inflates the layout from this context.
        this.context = context;
        init();
    }

    /**
     * Until a listener is set, handleInput drops every key, so nothing can be typed; the delete
     * key and reset still change the text.
     */
    public void setOnKeyPressedListener(OnKeyPressedListener listener){
        this.listener = listener;
    }

    /**
     * In this class only SUBMIT is sent through onKeyPressed; digit, dot and add keys change the
     * expression instead.
     */
    public enum Key {
        ONE,
        TWO,
        THREE,
        FOUR,
        FIVE,
        SIX,
        SEVEN,
        EIGHT,
        NINE,
        DOT,
        ZERO,
        DELETE,
        ADD,
        SUBMIT
    }

    private void init(){
        View view =LayoutInflater.from(context).inflate(R.layout.item_input_view, null);
        // The layout was inflated with no parent, so its root's XML layout params are not applied;
        // explicit MATCH_PARENT params are given here instead.
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        tvOne = view.findViewById(R.id.tv_one);
        tvOne.setOnClickListener(this);

        tvTwo = view.findViewById(R.id.tv_two);
        tvTwo.setOnClickListener(this);

        tvThree = view.findViewById(R.id.tv_three);
        tvThree.setOnClickListener(this);

        tvFour = view.findViewById(R.id.tv_four);
        tvFour.setOnClickListener(this);

        tvFive = view.findViewById(R.id.tv_five);
        tvFive.setOnClickListener(this);

        tvSix = view.findViewById(R.id.tv_six);
        tvSix.setOnClickListener(this);

        tvSeven = view.findViewById(R.id.tv_seven);
        tvSeven.setOnClickListener(this);

        tvEight = view.findViewById(R.id.tv_eight);
        tvEight.setOnClickListener(this);

        tvNine = view.findViewById(R.id.tv_nine);
        tvNine.setOnClickListener(this);

        tvDot = view.findViewById(R.id.tv_dot);
        tvDot.setOnClickListener(this);

        tvZero = view.findViewById(R.id.tv_zero);
        tvZero.setOnClickListener(this);

        ivDelete = view.findViewById(R.id.iv_delete);
        ivDelete.setOnClickListener(this);

        tvAdd = view.findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(this);

        tvSubmit = view.findViewById(R.id.tv_submit);
        // Submit uses an RxBinding click stream rather than onClick. throttleFirst passes the
        // first tap and drops further taps for the next 1000 ms, so taps at 0, 400 and 1200 ms
        // give two SUBMIT events.
        RxView.clicks(tvSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    if (listener != null){
                        listener.onKeyPressed(Key.SUBMIT);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each digit, dot and add key maps to its character and input kind; the listener is
        // notified inside handleInput.
        switch (v.getId()){
            case R.id.tv_one:
                handleInput("1",InputType.NUMBER);
                break;
            case R.id.tv_two:
                handleInput("2",InputType.NUMBER);
                break;
            case R.id.tv_three:
                handleInput("3",InputType.NUMBER);
                break;
            case R.id.tv_four:
                handleInput("4",InputType.NUMBER);
                break;
            case R.id.tv_five:
                handleInput("5",InputType.NUMBER);
                break;
            case R.id.tv_six:
                handleInput("6",InputType.NUMBER);
                break;
            case R.id.tv_seven:
               handleInput("7",InputType.NUMBER);
                break;
            case R.id.tv_eight:
                handleInput("8",InputType.NUMBER);
                break;
            case R.id.tv_nine:
               handleInput("9", InputType.NUMBER);
                break;
            case R.id.tv_dot:
                handleInput(".",InputType.DOT);
                break;
            case R.id.tv_zero:
                handleInput("0",InputType.NUMBER);
                break;
            case R.id.tv_add:
                handleInput("+",InputType.ADD);
                break;
            case R.id.iv_delete:
                // Removes the last character, so "12.5+" becomes "12.5". An empty value is left
                // alone and sends no update, and unlike handleInput this branch runs with no
                // listener set.
                if (!TextUtils.isEmpty(value)){
                    value.delete(value.length() - 1, value.length());
                    if (listener != null){
                        listener.getShowValue(value.toString(),caculate(value.toString()));
                    }
                }
                break;
        }
    }

    public interface OnKeyPressedListener{
        void onKeyPressed(Key key);
        /**
         * inputValue is the raw expression and result its total as text; result is "" when the
         * expression is empty.
         */
        void getShowValue(String inputValue , String result);
    }

    public void reset() {
        // Clears the expression, so the listener then receives ("", "").
        value.delete(0, value.length());
        if (listener != null){
            listener.getShowValue(value.toString(),caculate(value.toString()));
        }
    }

    enum InputType {
        NUMBER,
        ADD,
        DOT
    }

    enum State {
        EMPTY,
        FIRST_IS_ZERO,
        LAST_IS_DOT,
        LAST_IS_ADD,
        DOT_AFTER_ONE,
        DOT_AFTER_TWO,
        NORMAL
    }

    /**
     * The checks run in this order, so "0" is FIRST_IS_ZERO rather than NORMAL, and "1.5+" is
     * LAST_IS_ADD even though it contains a dot.
     */
    private State getCurrentState(){
        if (TextUtils.isEmpty(value)){
            return State.EMPTY;
        }else if (TextUtils.equals(value,"0")){
            return State.FIRST_IS_ZERO;
        }else if (value.toString().endsWith(".")){
            return State.LAST_IS_DOT;
        }else if (value.toString().endsWith("+")){
            return State.LAST_IS_ADD;
        }else if (value.toString().contains(".") && (value.lastIndexOf(".") == value.length() - 2)){
            return State.DOT_AFTER_ONE;
        }else if (value.toString().contains(".") && (value.lastIndexOf(".") == value.length() - 3)){
            return State.DOT_AFTER_TWO;
        }else {
            return State.NORMAL;
        }
    }

    /**
     * 处理输入
     */
    private void handleInput(String input, InputType type){
        // Without a listener the key is dropped and the text stays unchanged.
        if (listener == null){
            return;
        }

        // The cap applies to the current total, not the typed text. "99999" still accepts "9" and
        // becomes "999999", after which every key is ignored; "99999+1" totals "100000" and blocks
        // in the same way.
        if (caculate(value.toString()).contains(".")){
            String intPart = caculate(value.toString()).split("\\.")[0];
            int digit = intPart.length();
            if (digit >= 6){
                return;
            }
        }else {
            if (caculate(value.toString()).length() >= 6){
                return;
            }
        }

        // EMPTY accepts only digits, and "0" accepts only "." so "05" cannot form. After "." only
        // a digit is accepted, after one decimal a digit or "+", and after two decimals only "+",
        // which caps each term at two decimal places. After "+" only a digit is accepted, and
        // NORMAL accepts anything.
        if (getCurrentState() == State.EMPTY){
            if (type == InputType.NUMBER){
                value.append(input);
            }
        } else if (getCurrentState() == State.FIRST_IS_ZERO){
            if (TextUtils.equals(input,".")){
                value.append(input);
            }
        } else if (getCurrentState() == State.LAST_IS_DOT){
            if (!TextUtils.equals(input,"+") && !TextUtils.equals(input,".")){
                value.append(input);
            }
        } else if (getCurrentState() == State.DOT_AFTER_ONE){
            if (!TextUtils.equals(input,".")){
                value.append(input);
            }
        } else if (getCurrentState() == State.DOT_AFTER_TWO){
            if (TextUtils.equals(input,"+")){
                value.append(input);
            }
        } else if (getCurrentState() == State.LAST_IS_ADD){
            if (type == InputType.NUMBER){
                value.append(input);
            }
        } else if (getCurrentState() == State.NORMAL){
            value.append(input);
        }
        // This is sent even when the key was rejected, in which case it carries the unchanged
        // text.
        listener.getShowValue(value.toString(),caculate(value.toString()));
    }

    /**
     * 计算输入的表达式结果
     */
    private String caculate(String input){
        // Empty text yields "" rather than "0".
        if (TextUtils.isEmpty(input)){
            return "";
        }

        // split drops trailing empty strings, so "12+" gives ["12"] and a total of 12. A term
        // ending in ".", such as "3.", is still parsed by BigDecimal.
        String[] temps = input.split("\\+");
        BigDecimal result = new BigDecimal(0.0);
        for (String temp : temps) {
            result = result.add(new BigDecimal(temp));
        }
        // The sum keeps the largest scale among the terms, so "1.5+2.25" gives "3.75" and "1.50"
        // stays "1.50"; handleInput measures its digit cap on this text.
        return result.toString();
    }
}
