/*
 * Gives typed access to the activity_update_phone_verify layout. Its root is a LinearLayout, and
 * it holds an AuthCodeView, a GetAuthCodeTextView and toolbar and text views. Both inflate
 * overloads hand the new tree to bind. bind checks six IDs in sequence and builds the immutable
 * instance only when every one resolves; otherwise it throws with the name of the first one
 * missing.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;
import com.pay.beibeifu.widget.AuthCodeView;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

public final class ActivityUpdatePhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under et_auth_code must be an AuthCodeView in this layout. The typed lookup throws a
   * ClassCastException if it is any other class.
   */
  @NonNull
  public final AuthCodeView etAuthCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAuthCodeSended;

  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after each of the six views has been found.
   */
  private ActivityUpdatePhoneVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull AuthCodeView etAuthCode, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvAuthCodeSended,
      @NonNull GetAuthCodeTextView tvGetAuthCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvAuthCodeSended = tvAuthCodeSended;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout parameters on the root while leaving
    // attachment to the explicit step below.
    View root = inflater.inflate(R.layout.activity_update_phone_verify, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneVerifyBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The name is set before each lookup, so a break always reports the view being sought. Trace:
    // if tv_auth_code_sended is missing, the first three views resolve, missingId is
    // "tvAuthCodeSended" at the break, and that is the name thrown.
    missingId: {
      missingId = "etAuthCode";
      AuthCodeView etAuthCode = rootView.findViewById(R.id.et_auth_code);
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

      missingId = "tvAuthCodeSended";
      TextView tvAuthCodeSended = rootView.findViewById(R.id.tv_auth_code_sended);
      if (tvAuthCodeSended == null) {
        break missingId;
      }

      missingId = "tvGetAuthCode";
      GetAuthCodeTextView tvGetAuthCode = rootView.findViewById(R.id.tv_get_auth_code);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new ActivityUpdatePhoneVerifyBinding((LinearLayout) rootView, etAuthCode, ivBack,
          rlToolbar, tvAuthCodeSended, tvGetAuthCode, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
