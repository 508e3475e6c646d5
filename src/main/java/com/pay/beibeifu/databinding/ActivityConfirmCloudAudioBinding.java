/*
 * Binds the activity_confirm_cloud_audio layout to typed fields: one EditText, one ImageView, a
 * LinearLayout, a RelativeLayout toolbar and four TextViews. inflate builds the view tree and
 * delegates to bind. bind looks up all eight children in a fixed order and constructs the binding
 * only after every one is found, so each public field is non-null afterwards. The root must be a
 * LinearLayout, as both bind's cast and the return type of getRoot require.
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

public final class ActivityConfirmCloudAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking et_sn fails with etSn before any other check
   * runs.
   */
  @NonNull
  public final EditText etSn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBindStore;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvBindStore;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbind;

  private ActivityConfirmCloudAudioBinding(@NonNull LinearLayout rootView, @NonNull EditText etSn,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBindStore,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvBindStore,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.etSn = etSn;
    this.ivBack = ivBack;
    this.llBindStore = llBindStore;
    this.rlToolbar = rlToolbar;
    this.tvBindStore = tvBindStore;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCloudAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCloudAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout root
    // that bind must search rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_confirm_cloud_audio, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCloudAudioBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    // Lookups run in field order and stop at the first null. For example, a layout missing both
    // tv_confirm and tv_unbind reports only tvConfirm, because that check comes first.
    missingId: {
      missingId = "etSn";
      EditText etSn = rootView.findViewById(R.id.et_sn);
      if (etSn == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llBindStore";
      LinearLayout llBindStore = rootView.findViewById(R.id.ll_bind_store);
      if (llBindStore == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvBindStore";
      TextView tvBindStore = rootView.findViewById(R.id.tv_bind_store);
      if (tvBindStore == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUnbind";
      TextView tvUnbind = rootView.findViewById(R.id.tv_unbind);
      if (tvUnbind == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a LinearLayout fails here
      // with ClassCastException rather than NullPointerException.
      return new ActivityConfirmCloudAudioBinding((LinearLayout) rootView, etSn, ivBack,
          llBindStore, rlToolbar, tvBindStore, tvConfirm, tvTitle, tvUnbind);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
