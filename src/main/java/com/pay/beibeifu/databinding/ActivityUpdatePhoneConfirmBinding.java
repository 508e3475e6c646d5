/*
 * Gives typed access to the activity_update_phone_confirm layout: two EditText fields, a
 * GetAuthCodeTextView, a submit text, and toolbar views under a LinearLayout root. An instance
 * comes from bind, either directly or after one of the inflate overloads creates the tree. bind
 * resolves seven IDs in order and aborts at the first one missing, so a returned object always
 * holds all seven views. Its fields are final.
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

public final class ActivityUpdatePhoneConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Typed as the project's widget. A view under tv_get_auth_code of another class makes the
   * lookup's assignment throw a ClassCastException.
   */
  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. Only bind calls it, and only with views it has already found.
   */
  private ActivityUpdatePhoneConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAuthCode, @NonNull EditText etNewPhone, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolbar, @NonNull GetAuthCodeTextView tvGetAuthCode,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.etNewPhone = etNewPhone;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment, when requested, is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneConfirmBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is written before each lookup, so leaving the block names the failed view. For
    // example, if et_new_phone is absent, etAuthCode resolves first and the break fires with
    // "etNewPhone", which is appended to the error message.
    missingId: {
      missingId = "etAuthCode";
      EditText etAuthCode = rootView.findViewById(R.id.et_auth_code);
      if (etAuthCode == null) {
        break missingId;
      }

      missingId = "etNewPhone";
      EditText etNewPhone = rootView.findViewById(R.id.et_new_phone);
      if (etNewPhone == null) {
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

      // Runs only when all seven lookups have succeeded.
      return new ActivityUpdatePhoneConfirmBinding((LinearLayout) rootView, etAuthCode, etNewPhone,
          ivBack, rlToolbar, tvGetAuthCode, tvSubmit, tvTitle);
    }
    // Reports just the first missing view in lookup order, not every absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
