/*
 * A dialog for entering or editing a comment, with a live character counter shown as "n/40". The
 * text passed to setComment is placed in the field when the dialog is created. Tapping submit
 * sends the current field text to the OnSubmitClickListener, if one is set, and then dismisses the
 * dialog; tapping cancel only dismisses it. setComment and setListener must be called before the
 * dialog is first shown for the comment to be prefilled.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.pay.beibeifu.R;

public class InputDialog extends AlertDialog {

    private Context context;
    private String comment;
    private OnSubmitClickListener listener;

    private InputDialog(Context context) {
        this(context, 0);
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setListener(OnSubmitClickListener listener) {
        this.listener = listener;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the comment field inside
        // this AlertDialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DensityUtil.dip2px(context, 285);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);

        TextView tvAmount = root.findViewById(R.id.tv_amount);
        EditText etComment = root.findViewById(R.id.et_comment);

        // The counter subscription is set up before the field is prefilled, so setting the comment
        // also updates the counter. The counter only displays the length against 40 and does not
        // limit it.
        RxTextView.afterTextChangeEvents(etComment)
                .subscribe((TextViewAfterTextChangeEvent event) -> {
                    tvAmount.setText(etComment.getText().length()+"/40");
                });

        etComment.setText(comment);

        // The dialog is dismissed after the listener has run, whether or not a listener was set.
        root.findViewById(R.id.tv_submit).setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onSubmitClick(etComment.getText().toString());
            }
            dismiss();
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener((View v) -> {
            dismiss();
        });
        setContentView(root);
    }

    public interface OnSubmitClickListener {
        void onSubmitClick(String text);
    }
}
