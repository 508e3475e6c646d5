/*
 * Ties the set-password screen's layout to typed fields. The inflate overloads build the tree and
 * pass it to bind, which checks six views in a fixed order and constructs the binding only when
 * every one is found. A missing view ends binding with a NullPointerException carrying that
 * field's name.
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

public final class ActivitySetupPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after its six null checks, creates instances.
   */
  private ActivitySetupPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirmPwd,
      @NonNull EditText etNewPwd, @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout's root, which bind needs; the parent
    // still supplies layout params, and attaching happens via addView.
    View root = inflater.inflate(R.layout.activity_setup_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break jumps straight to the throw below, skipping construction, with missingId set by the
    // failed step.
    missingId: {
      missingId = "etConfirmPwd";
      EditText etConfirmPwd = rootView.findViewById(R.id.et_confirm_pwd);
      if (etConfirmPwd == null) {
        break missingId;
      }

      missingId = "etNewPwd";
      EditText etNewPwd = rootView.findViewById(R.id.et_new_pwd);
      if (etNewPwd == null) {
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

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySetupPwdBinding((LinearLayout) rootView, etConfirmPwd, etNewPwd, ivBack,
          rlToolbar, tvSubmit, tvTitle);
    }
    // Example: when et_confirm_pwd is found but et_new_pwd is missing, the exception ends in
    // etNewPwd and lookup stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
