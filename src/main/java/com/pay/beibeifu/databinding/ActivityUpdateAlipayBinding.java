/*
 * Gives typed access to the views of the activity_update_alipay layout: three EditText fields, the
 * GetAuthCodeTextView widget, and text and toolbar views. Creation always passes through bind. The
 * inflate overloads call it after building the tree, and bind checks all nine IDs before the
 * private constructor runs. The resulting object is immutable. getRoot exposes the LinearLayout at
 * the top of the tree.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

public final class ActivityUpdateAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etAlipayName;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as the project's own widget type. The view under tv_get_auth_code must be that class,
   * or the typed lookup fails with a ClassCastException at assignment rather than returning null.
   */
  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after each of its nine view arguments has been checked against null.
   */
  private ActivityUpdateAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAlipayAccount, @NonNull EditText etAlipayName,
      @NonNull EditText etAuthCode, @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvConfirm, @NonNull GetAuthCodeTextView tvGetAuthCode,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etAlipayName = etAlipayName;
    this.etAuthCode = etAuthCode;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvConfirm = tvConfirm;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no container layout parameters are
    // applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding manually, gives the same outcome as letting
    // the inflater attach, while keeping the instance built from the root view itself.
    View root = inflater.inflate(R.layout.activity_update_alipay, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAlipayBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step writes missingId and then looks up its view, so the label always names the view
    // that caused a break. Trace: if et_auth_code is missing, the two account and name fields
    // resolve, the third check breaks with "etAuthCode", and that name ends the error message.
    missingId: {
      missingId = "etAlipayAccount";
      EditText etAlipayAccount = rootView.findViewById(R.id.et_alipay_account);
      if (etAlipayAccount == null) {
        break missingId;
      }

      missingId = "etAlipayName";
      EditText etAlipayName = rootView.findViewById(R.id.et_alipay_name);
      if (etAlipayName == null) {
        break missingId;
      }

      missingId = "etAuthCode";
      EditText etAuthCode = rootView.findViewById(R.id.et_auth_code);
      if (etAuthCode == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvGetAuthCode";
      GetAuthCodeTextView tvGetAuthCode = rootView.findViewById(R.id.tv_get_auth_code);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass. A wrong root type is
      // therefore reported only for layouts that otherwise contain every view.
      return new ActivityUpdateAlipayBinding((LinearLayout) rootView, etAlipayAccount, etAlipayName,
          etAuthCode, ivBack, rlToolbar, tvConfirm, tvGetAuthCode, tvPhone, tvTitle);
    }
    // The message names the Java field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
