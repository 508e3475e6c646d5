/*
 * Binds the registration screen's layout to typed fields. inflate creates the tree from
 * activity_register and delegates to bind, which searches the tree for ten views in a fixed order
 * and constructs the binding only when every one is present. The first missing view aborts with a
 * NullPointerException carrying that field's name, so callers can read any field of a returned
 * binding without null checks.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreeProtocol;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etChannelCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreeProtocol,
      @NonNull EditText etAuthCode, @NonNull EditText etChannelCode, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar,
      @NonNull GetAuthCodeTextView tvGetAuthCode, @NonNull TextView tvProtocol,
      @NonNull TextView tvRegister, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.etAuthCode = etAuthCode;
    this.etChannelCode = etChannelCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root's layout params are then
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root rather than the
    // parent; attaching, if asked for, is done by addView afterwards, leaving root as the view
    // bind expects. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Every failed lookup breaks out of this label, skipping the constructor call and falling
    // through to the throw with the current missingId.
    missingId: {
      missingId = "cbAgreeProtocol";
      CheckBox cbAgreeProtocol = rootView.findViewById(R.id.cb_agree_protocol);
      if (cbAgreeProtocol == null) {
        break missingId;
      }

      missingId = "etAuthCode";
      EditText etAuthCode = rootView.findViewById(R.id.et_auth_code);
      if (etAuthCode == null) {
        break missingId;
      }

      missingId = "etChannelCode";
      EditText etChannelCode = rootView.findViewById(R.id.et_channel_code);
      if (etChannelCode == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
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

      missingId = "tvGetAuthCode";
      GetAuthCodeTextView tvGetAuthCode = rootView.findViewById(R.id.tv_get_auth_code);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      missingId = "tvProtocol";
      TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
      if (tvProtocol == null) {
        break missingId;
      }

      missingId = "tvRegister";
      TextView tvRegister = rootView.findViewById(R.id.tv_register);
      if (tvRegister == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbAgreeProtocol, etAuthCode,
          etChannelCode, etPhone, ivBack, rlToolbar, tvGetAuthCode, tvProtocol, tvRegister,
          tvTitle);
    }
    // Example: if cb_agree_protocol and et_auth_code are found but et_channel_code is not, the
    // message ends in etChannelCode; et_phone and later IDs are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
