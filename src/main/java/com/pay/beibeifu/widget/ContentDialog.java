/*
 * A dialog that shows one block of text and closes when its close control is tapped. The content
 * must be set with setContent before the dialog is first shown, because onCreate copies it into
 * the inflated layout only once.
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

public class ContentDialog extends AlertDialog {

    private Context context;

    private String title;
    private String content;

    private ContentDialog(Context context) {
        this(context, 0);
    }

    public ContentDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is fixed at 285dp wide and wraps its content vertically. These attributes are
        // set before the content view is attached.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DensityUtil.dip2px(context, 285);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_content, null);

        TextView tvContent = root.findViewById(R.id.tv_content);
        // Changes made with setContent after onCreate has run are not shown, because the text is
        // copied here only once.
        tvContent.setText(content);
        root.findViewById(R.id.tv_close).setOnClickListener((View v) -> {
            dismiss();
        });
        setContentView(root);
    }
}
