/*
 * Gives the refund screen typed access to the views in its layout. Both inflate overloads build
 * the layout tree and hand it to bind, which finds each required view and only then calls the
 * private constructor, so a returned instance never holds a null field. A tree missing any of
 * these views is rejected with a NullPointerException naming the absent field.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etRefundReason;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBossPhone;

  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, after all seven views have been found.
   */
  private ActivityRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPassword,
      @NonNull EditText etRefundReason, @NonNull ImageView ivBack, @NonNull TextView tvBossPhone,
      @NonNull GetAuthCodeTextView tvGetAuthCode, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etRefundReason = etRefundReason;
    this.ivBack = ivBack;
    this.tvBossPhone = tvBossPhone;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvRefundAmount = tvRefundAmount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires;
    // passing true would return the parent instead. The parent is still passed so the root's
    // layout params are generated for it.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break leaves this block and skips the return, so control reaches the throw below with
    // missingId still naming the view that was null.
    missingId: {
      missingId = "etNewPassword";
      EditText etNewPassword = rootView.findViewById(R.id.et_new_password);
      if (etNewPassword == null) {
        break missingId;
      }

      missingId = "etRefundReason";
      EditText etRefundReason = rootView.findViewById(R.id.et_refund_reason);
      if (etRefundReason == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "tvBossPhone";
      TextView tvBossPhone = rootView.findViewById(R.id.tv_boss_phone);
      if (tvBossPhone == null) {
        break missingId;
      }

      missingId = "tvGetAuthCode";
      GetAuthCodeTextView tvGetAuthCode = rootView.findViewById(R.id.tv_get_auth_code);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      missingId = "tvRefundAmount";
      TextView tvRefundAmount = rootView.findViewById(R.id.tv_refund_amount);
      if (tvRefundAmount == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityRefundBinding((LinearLayout) rootView, etNewPassword, etRefundReason,
          ivBack, tvBossPhone, tvGetAuthCode, tvRefundAmount, tvSubmit);
    }
    // Example: with et_new_password present and et_refund_reason absent, the message ends in
    // etRefundReason; checking stops at the first miss, so views further down are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
