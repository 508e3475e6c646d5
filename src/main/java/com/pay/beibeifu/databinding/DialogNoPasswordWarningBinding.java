/*
 * Inflates dialog_no_password_warning and binds an ImageView and a TextView under a LinearLayout
 * root. inflate delegates to bind, which resolves both views once. The resulting fields are final
 * and match the hierarchy that getRoot returns.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class DialogNoPasswordWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvGotoSetPassword;

  private DialogNoPasswordWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvGotoSetPassword) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.tvGotoSetPassword = tvGotoSetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoPasswordWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoPasswordWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so the method returns the inflated root
    // instead of the parent. That root is the view bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_no_password_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoPasswordWarningBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Lookups stop at the first null. If iv_close_dialog is missing, tv_goto_set_password is never
    // searched and the message names "ivCloseDialog".
    missingId: {
      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "tvGotoSetPassword";
      TextView tvGotoSetPassword = rootView.findViewById(R.id.tv_goto_set_password);
      if (tvGotoSetPassword == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogNoPasswordWarningBinding((LinearLayout) rootView, ivCloseDialog, tvGotoSetPassword);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
