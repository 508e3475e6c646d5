package com.pay.beibeifu.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pay.beibeifu.R;
import com.pay.beibeifu.databinding.DialogLoadingBinding;

/**
 * The gray "loading" panel shown while a request runs.
 */
public class CommonGrayDialog {

    private CommonGrayDialog() {
    }

    /**
     * Creates and shows the panel; msg, when not empty, is shown under it. The user cannot close
     * it: the request's observer does with closeDialog.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        if (TextUtils.isEmpty(msg)) {
            binding.tipTextView.setVisibility(View.GONE);
        } else {
            binding.tipTextView.setText(msg);
        }
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        return dialog;
    }

    /**
     * Null-safe, and harmless on a dialog that is already closed.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
