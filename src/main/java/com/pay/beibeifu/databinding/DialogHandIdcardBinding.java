/*
 * Inflates dialog_hand_idcard and keeps its LinearLayout root and a single ImageView as final
 * fields. Both inflate overloads end in bind, which can also be used on a view inflated elsewhere.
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

public final class DialogHandIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  private DialogHandIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHandIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHandIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent build layout params. When
    // attachToParent is true the view is added afterwards, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_hand_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHandIdcardBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block is left early when iv_close_dialog is not found under the root, falling
    // through to the throw with missingId set to "ivCloseDialog".
    missingId: {
      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      return new DialogHandIdcardBinding((LinearLayout) rootView, ivCloseDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
