/*
 * Binds activity_confirm_qrcode to nine typed views: one ImageView, two LinearLayouts, a
 * RelativeLayout toolbar and five TextViews. inflate creates the tree and bind resolves each child
 * by ID in a fixed order, building the binding only when all are present. Compared with the
 * intelligent box binding, it lacks ll_login_record and tv_login_record. getRoot returns the
 * LinearLayout root that callers install as content.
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

public final class ActivityConfirmQrcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the view it was passed, cast to LinearLayout.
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
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvBindStageProduct;

  @NonNull
  public final TextView tvBindStore;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Resolved under R.id.tv_sn as a TextView, the same ID and type the face and intelligent box
   * bindings use.
   */
  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTitle;

  private ActivityConfirmQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBindStageProduct, @NonNull LinearLayout llBindStore,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvBindStageProduct,
      @NonNull TextView tvBindStore, @NonNull TextView tvConfirm, @NonNull TextView tvSn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBindStageProduct = llBindStageProduct;
    this.llBindStore = llBindStore;
    this.rlToolbar = rlToolbar;
    this.tvBindStageProduct = tvBindStageProduct;
    this.tvBindStore = tvBindStore;
    this.tvConfirm = tvConfirm;
    this.tvSn = tvSn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the XML root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params. inflate returns the layout root, not the
    // parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_confirm_qrcode, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmQrcodeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    // missingId is updated before each lookup, so the first null lookup decides the message. For
    // example, if both tv_confirm and tv_title are absent, only tvConfirm is reported, since it is
    // checked earlier.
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

      // All nine views were found here. The cast turns a non-LinearLayout root into a
      // ClassCastException, and the arguments must keep the constructor's order.
      return new ActivityConfirmQrcodeBinding((LinearLayout) rootView, ivBack, llBindStageProduct,
          llBindStore, rlToolbar, tvBindStageProduct, tvBindStore, tvConfirm, tvSn, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
