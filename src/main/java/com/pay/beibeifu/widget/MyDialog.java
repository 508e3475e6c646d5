/*
 * Shows a fixed-width alert with a title, content text and up to two buttons, all taken from the
 * constructor arguments. Views are inflated and filled in onCreate, so the values are fixed before
 * the dialog is first shown. Button taps only call an optional listener; the handlers here never
 * dismiss the dialog, so closing it is left to the listener or caller.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pay.beibeifu.R;

public class MyDialog extends AlertDialog {

    private Context context;
    private String title, positiveButton, negativeButton, content;
    private boolean positiveButtonEnable = true, negativeButtonEnable = true;
    private OnButtonClickListener listener;

    public MyDialog(Context context, String title, String content, String positiveButton, String negativeButton, boolean positiveButtonEnable, boolean negativeButtonEnable) {
        // This convenience constructor applies the R.style.dialog theme.
        this(context, R.style.dialog, title,content, positiveButton, negativeButton, positiveButtonEnable, negativeButtonEnable);
    }

    public MyDialog(Context context, int themeResId, String title, String content, String positiveButton, String negativeButton, boolean positiveButtonEnable, boolean negativeButtonEnable) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.positiveButtonEnable = positiveButtonEnable;
        this.negativeButtonEnable = negativeButtonEnable;
        this.content = content;
    }

    /**
     * Returns this so the call can be chained, e.g. new MyDialog(...).setListener(l).show().
     * Setting the listener after show also works, because the click handlers read the field at tap
     * time.
     */
    public MyDialog setListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing FLAG_ALT_FOCUSABLE_IM makes the window's interaction with the input method
        // follow its normal focusability again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width is 285 converted by DensityUtil.dip2px, and the height wraps the inflated
        // content.
        layoutParams.width = DensityUtil.dip2px(context, 285.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my, null);
        ((TextView)view.findViewById(R.id.tv_title)).setText(title);
        ((TextView)view.findViewById(R.id.tv_content)).setText(content);
        ((TextView)view.findViewById(R.id.tv_submit)).setText(positiveButton);
        ((TextView)view.findViewById(R.id.tv_cancel)).setText(negativeButton);

        // A disabled button stays visible but does not respond to taps.
        view.findViewById(R.id.tv_submit).setEnabled(positiveButtonEnable);
        view.findViewById(R.id.tv_cancel).setEnabled(negativeButtonEnable);

        // A null or empty label hides its button entirely, so passing null for negativeButton
        // gives a single-button dialog.
        if (TextUtils.isEmpty(positiveButton)){
            view.findViewById(R.id.tv_submit).setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(negativeButton)){
            view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        }

        // The handlers only notify the listener, and nothing happens on a tap when none is set.
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (listener != null){
                listener.onSubmit();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (listener != null){
                listener.onCancel();
            }
        });
        setContentView(view);
    }

    public interface OnButtonClickListener{
        void onSubmit();
        void onCancel();
    }
}
