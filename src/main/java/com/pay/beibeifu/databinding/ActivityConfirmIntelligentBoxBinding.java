/*
 * Binds activity_confirm_intelligent_box to eleven typed views: one ImageView, three
 * LinearLayouts, a RelativeLayout toolbar and six TextViews. Each inflate overload builds the tree
 * and passes it to bind. bind resolves the children in a fixed order and calls the private
 * constructor only once none is null, so every field is set. The IDs match the face binding's
 * except that tv_unbind is absent, and getRoot returns the LinearLayout root.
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

public final class ActivityConfirmIntelligentBoxBinding implements ViewBinding {
  /**
   * Set from the view given to bind and returned unchanged by getRoot; its type forces the layout
   * root to be a LinearLayout.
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

  /**
   * One of two views under login record IDs, the other being the container under ll_login_record;
   * bind requires both to be present.
   */
  @NonNull
  public final TextView tvLoginRecord;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTitle;

  private ActivityConfirmIntelligentBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBindStageProduct,
      @NonNull LinearLayout llBindStore, @NonNull LinearLayout llLoginRecord,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvBindStageProduct,
      @NonNull TextView tvBindStore, @NonNull TextView tvConfirm, @NonNull TextView tvLoginRecord,
      @NonNull TextView tvSn, @NonNull TextView tvTitle) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmIntelligentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the root's XML layout params are not applied
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmIntelligentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params,
    // yet returns the root itself, which is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_confirm_intelligent_box, parent, false);
    // A true flag requires a non-null parent, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmIntelligentBoxBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message.
    String missingId;
    // Each assignment to missingId precedes its lookup, so when a lookup returns null the break
    // leaves exactly that name. For example, a layout whose only missing view is tv_sn yields
    // Missing required view with ID: tvSn.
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

      // The constructor takes eleven views after the root, all in declaration order; several share
      // a type, so a reordering mistake compiles without warning.
      return new ActivityConfirmIntelligentBoxBinding((LinearLayout) rootView, ivBack,
          llBindStageProduct, llBindStore, llLoginRecord, rlToolbar, tvBindStageProduct,
          tvBindStore, tvConfirm, tvLoginRecord, tvSn, tvTitle);
    }
    // Reached only through a break, so missingId always names the first view that findViewById
    // could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
