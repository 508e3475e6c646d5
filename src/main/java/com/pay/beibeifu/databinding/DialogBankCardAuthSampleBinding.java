/*
 * Binds the four ID'd views of the dialog_bank_card_auth_sample layout to typed fields under a
 * LinearLayout root. inflate builds the tree and calls bind, which checks the IDs in field order
 * and throws NullPointerException naming the first absent field. The constructor is private, so
 * inflate and bind are the only ways to get an instance.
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

/**
 * A view binding for the dialog_bank_card_auth_sample.xml file.
 */
public final class DialogBankCardAuthSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownload;

  private DialogBankCardAuthSampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvDesc, @NonNull TextView tvDownload) {
    // Receives only views that bind has already checked for null.
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivCloseDialog = ivCloseDialog;
    this.tvDesc = tvDesc;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankCardAuthSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankCardAuthSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true, the view is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bank_card_auth_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankCardAuthSampleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each null result breaks out of this labeled block past the constructor call. For example, a
    // missing tv_desc leaves missingId as tvDesc.
    missingId: {
      missingId = "ivAuth";
      ImageView ivAuth = rootView.findViewById(R.id.iv_auth);
      if (ivAuth == null) {
        break missingId;
      }

      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvDownload";
      TextView tvDownload = rootView.findViewById(R.id.tv_download);
      if (tvDownload == null) {
        break missingId;
      }

      // The top view of the bound tree has to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogBankCardAuthSampleBinding((LinearLayout) rootView, ivAuth, ivCloseDialog,
          tvDesc, tvDownload);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
