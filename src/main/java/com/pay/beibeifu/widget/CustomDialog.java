/*
 * A confirm/cancel dialog with a title, a positive-button label and a choice to hide that button.
 * All of these are fixed at construction, and the public constructor without a theme uses
 * R.style.dialog. onCreate inflates the layout, fills in the title and button text, and sends both
 * button taps to the listener set with setListener. Neither button dismisses the dialog on its
 * own, so the listener must call dismiss if the dialog should close. setListener returns the
 * dialog, so it can be chained after the constructor.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pay.beibeifu.R;

public class CustomDialog extends AlertDialog {


    private Context context;
    private String title;
    private String positiveButton;
    private String comment;
    private boolean positiveButtonVisibility;
    private OnButtonClickListener listener;

    public CustomDialog(Context context, String title, String positiveButton, boolean positiveButtonVisibility) {
        this(context, R.style.dialog,title, positiveButton, positiveButtonVisibility);
    }

    public CustomDialog(Context context, int themeResId, String title, String positiveButton, boolean positiveButtonVisibility) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
        this.positiveButton = positiveButton;
        this.positiveButtonVisibility = positiveButtonVisibility;
    }

    public CustomDialog setListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing FLAG_ALT_FOCUSABLE_IM allows the window to interact with the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DensityUtil.dip2px(context, 285);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);

        ((TextView)root.findViewById(R.id.tv_title)).setText(title);
        ((TextView)root.findViewById(R.id.tv_submit)).setText(positiveButton);
        // The submit view is set to GONE rather than removed, so its click listener is still
        // attached but cannot be reached.
        if(!positiveButtonVisibility) {
            root.findViewById(R.id.tv_submit).setVisibility(View.GONE);
        }
        // A tap with no listener set does nothing at all, not even closing the dialog.
        root.findViewById(R.id.tv_submit).setOnClickListener((View v) -> {
            if(listener != null) {
                listener.onSubmit();
            }
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener((View v) -> {
            if(listener != null) {
                listener.onCancel();
            }
        });
        setContentView(root);
    }

    public interface OnButtonClickListener {
        void onSubmit();
        void onCancel();
    }
}
