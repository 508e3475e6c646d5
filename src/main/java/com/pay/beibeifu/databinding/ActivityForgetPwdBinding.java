/*
 * Wraps the view tree of the activity_forget_pwd layout in one object whose public fields give
 * typed access to its three EditTexts, back ImageView, toolbar RelativeLayout, two TextViews and
 * GetAuthCodeTextView. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up each child by ID and calls the private constructor only when every lookup succeeds; otherwise
 * it throws. getRoot returns the root that was inflated or passed to bind, so the fields and the
 * root belong to the same tree.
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

public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, because bind casts the view it receives to
   * that type without checking and would throw ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after it has confirmed that each view is present.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etAuthCode,
      @NonNull EditText etNewPassword, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvComplete,
      @NonNull GetAuthCodeTextView tvGetAuthCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvComplete = tvComplete;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView because passing
    // true would make inflate return the parent rather than the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_auth_code;
      missingId = "etAuthCode";
      // findViewById searches rootView and its descendants, returning null when no view carries
      // the ID.
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      missingId = "etNewPassword";
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      missingId = "tvComplete";
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      missingId = "tvGetAuthCode";
      GetAuthCodeTextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, etAuthCode, etNewPassword,
          etPhone, ivBack, rlToolbar, tvComplete, tvGetAuthCode, tvTitle);
    }
    // The message holds the field name, not the resource name: with et_phone absent it reads
    // "Missing required view with ID: etPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
