/*
 * Binds activity_confirm_face to twelve typed views: one ImageView, three LinearLayouts, a
 * RelativeLayout toolbar and seven TextViews. inflate creates the tree and hands it to bind. bind
 * looks each child up by ID in a fixed order and builds the binding only after all of them are
 * found, and the private constructor just stores the references. Its IDs are those of the
 * intelligent box binding plus tv_unbind, and getRoot returns the LinearLayout root.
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

public final class ActivityConfirmFaceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBindStageProduct;

  @NonNull
  public final LinearLayout llBindStore;

  @NonNull
  public final LinearLayout llLoginRecord;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvBindStageProduct;

  @NonNull
  public final TextView tvBindStore;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoginRecord;

  /**
   * Looked up under R.id.tv_sn as a plain TextView, whereas the cloud audio binding uses an
   * EditText under et_sn.
   */
  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Checked last in bind, so this lookup runs only when the eleven views before it were found.
   */
  @NonNull
  public final TextView tvUnbind;

  private ActivityConfirmFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBindStageProduct, @NonNull LinearLayout llBindStore,
      @NonNull LinearLayout llLoginRecord, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvBindStageProduct, @NonNull TextView tvBindStore,
      @NonNull TextView tvConfirm, @NonNull TextView tvLoginRecord, @NonNull TextView tvSn,
      @NonNull TextView tvTitle, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBindStageProduct = llBindStageProduct;
    this.llBindStore = llBindStore;
    this.llLoginRecord = llLoginRecord;
    this.rlToolbar = rlToolbar;
    this.tvBindStageProduct = tvBindStageProduct;
    this.tvBindStore = tvBindStore;
    this.tvConfirm = tvConfirm;
    this.tvLoginRecord = tvLoginRecord;
    this.tvSn = tvSn;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout params declared on the XML root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here. inflate returns the layout root so
    // bind can search it, and attaching happens separately.
    View root = inflater.inflate(R.layout.activity_confirm_face, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmFaceBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    // missingId is set before each lookup, so a break carries that view's name out of the block.
    // For example, for a root whose first three views exist but which has no ll_login_record, the
    // exception reads Missing required view with ID: llLoginRecord.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llBindStageProduct";
      LinearLayout llBindStageProduct = rootView.findViewById(R.id.ll_bind_stage_product);
      if (llBindStageProduct == null) {
        break missingId;
      }

      missingId = "llBindStore";
      LinearLayout llBindStore = rootView.findViewById(R.id.ll_bind_store);
      if (llBindStore == null) {
        break missingId;
      }

      missingId = "llLoginRecord";
      LinearLayout llLoginRecord = rootView.findViewById(R.id.ll_login_record);
      if (llLoginRecord == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvBindStageProduct";
      TextView tvBindStageProduct = rootView.findViewById(R.id.tv_bind_stage_product);
      if (tvBindStageProduct == null) {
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

      missingId = "tvLoginRecord";
      TextView tvLoginRecord = rootView.findViewById(R.id.tv_login_record);
      if (tvLoginRecord == null) {
        break missingId;
      }

      missingId = "tvSn";
      TextView tvSn = rootView.findViewById(R.id.tv_sn);
      if (tvSn == null) {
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

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // tvBindStore and tvConfirm, would still compile but would put each view in the wrong field.
      return new ActivityConfirmFaceBinding((LinearLayout) rootView, ivBack, llBindStageProduct,
          llBindStore, llLoginRecord, rlToolbar, tvBindStageProduct, tvBindStore, tvConfirm,
          tvLoginRecord, tvSn, tvTitle, tvUnbind);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
