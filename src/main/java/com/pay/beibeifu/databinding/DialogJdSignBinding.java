/*
 * Inflates dialog_jd_sign and keeps its LinearLayout root and one ImageView as final fields. An
 * instance can only be built through bind, reached directly or from either inflate overload.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class DialogJdSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  private DialogJdSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseDialog) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJdSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJdSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with parent.addView
    // after inflating with attach false.
    View root = inflater.inflate(R.layout.dialog_jd_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJdSignBinding bind(@NonNull View rootView) {
    String missingId;
    // The only required view is iv_close_dialog. If it is absent, the block is left and the
    // message is "Missing required view with ID: ivCloseDialog"; if it is present, the
    // LinearLayout cast below runs.
    missingId: {
      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      return new DialogJdSignBinding((LinearLayout) rootView, ivCloseDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
