/*
 * Shows a fixed-width dialog with a title, a message, and submit and cancel buttons from the
 * dialog_passage layout, themed with R.style.dialog. Title and message are stored at construction
 * and applied in onCreate. Taps on either button only call the optional listener, which must
 * dismiss the dialog itself if that is wanted.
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

public class PassageDialog extends AlertDialog {

    private View contentView;
    private Context context;
    private String title, message;
    private OnButtonClickListener listener;

    public PassageDialog(Context context, String title, String message) {
        super(context, R.style.dialog);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    /**
     * The listener can be set before or after show, since the handlers read the field when a
     * button is tapped.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same window setup as MyDialog: the width comes from DensityUtil.dip2px(context,
        // 285) and the height wraps the content.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtil.dip2px(context, 285.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_passage, null);
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
        ((TextView) contentView.findViewById(R.id.tv_message)).setText(message);
        // Nothing happens on a tap while no listener is set.
        contentView.findViewById(R.id.tv_submit).setOnClickListener(view -> {
            if (listener != null){
                listener.onSubmit();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (listener != null){
                listener.onCancel();
            }
        });
        setContentView(contentView);
    }

    public interface OnButtonClickListener {
        void onSubmit();
        void onCancel();
    }
}
