/*
 * Binds the activity_change_card_auth layout, holding its root LinearLayout and seven child views,
 * among them an EditText and the project's GetAuthCodeTextView. inflate builds the tree, attaches
 * it only on request and passes the root to bind. bind checks each ID in turn and returns a
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * absent field.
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

public final class ActivityChangeCardAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvBossPhone;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as GetAuthCodeTextView, so the view under R.id.tv_get_auth_code must be that class or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and positional; bind passes the views in this exact order, and the three TextView
   * parameters could be swapped without any compile error.
   */
  private ActivityChangeCardAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAuthCode, @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvBossPhone, @NonNull TextView tvConfirm,
      @NonNull GetAuthCodeTextView tvGetAuthCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvBossPhone = tvBossPhone;
    this.tvConfirm = tvConfirm;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_change_card_auth, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCardAuthBinding bind(@NonNull View rootView) {
    // Field name of the first view that could not be found
    String missingId;
    // Each step assigns missingId before its lookup, so a break always leaves the failing field's
    // name for the throw.
    missingId: {
      missingId = "etAuthCode";
      EditText etAuthCode = (EditText) rootView.findViewById(R.id.et_auth_code);
      if (etAuthCode == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvBossPhone";
      TextView tvBossPhone = (TextView) rootView.findViewById(R.id.tv_boss_phone);
      if (tvBossPhone == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvGetAuthCode";
      GetAuthCodeTextView tvGetAuthCode =
          (GetAuthCodeTextView) rootView.findViewById(R.id.tv_get_auth_code);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all seven views were found; the cast needs the root to be a
      // LinearLayout.
      return new ActivityChangeCardAuthBinding((LinearLayout) rootView, etAuthCode, ivBack,
          rlToolbar, tvBossPhone, tvConfirm, tvGetAuthCode, tvTitle);
    }
    // E.g. without R.id.tv_boss_phone the message reads "Missing required view with ID:
    // tvBossPhone", and the remaining IDs are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
