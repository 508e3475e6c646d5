/*
 * Binds the activity_assemble_qrcode layout: a LinearLayout root plus eleven child views,
 * including an androidx CardView, several ImageViews and two layout containers. The view tree can
 * come from either inflate overload, which both end in bind. bind can also take a root that was
 * inflated elsewhere. bind checks the IDs one after another and stops at the first one missing.
 * Otherwise it returns a binding whose final fields keep those views for its lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityAssembleQrcodeBinding implements ViewBinding {
  /**
   * Private root; exposed only through getRoot so callers see it as the layout's top-level
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView from the androidx cardview library, so that dependency must be present for the cast
   * in bind to resolve.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSuperQrcodeBadge;

  @NonNull
  public final ImageView ivSuperWx;

  @NonNull
  public final ImageView ivSuperYsf;

  /**
   * A LinearLayout found by ID inside the tree, separate from the root field even though both have
   * the same type.
   */
  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvScan;

  /**
   * Twelve parameters in a fixed order; bind's constructor call must list the views in exactly
   * this sequence, since same-typed ImageViews and RelativeLayouts could be swapped without a
   * compile error.
   */
  private ActivityAssembleQrcodeBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivBack, @NonNull ImageView ivQrcode, @NonNull ImageView ivSuperQrcodeBadge,
      @NonNull ImageView ivSuperWx, @NonNull ImageView ivSuperYsf, @NonNull LinearLayout llTemp,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.card = card;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.ivSuperQrcodeBadge = ivSuperQrcodeBadge;
    this.ivSuperWx = ivSuperWx;
    this.ivSuperYsf = ivSuperYsf;
    this.llTemp = llTemp;
    this.rlCard = rlCard;
    this.rlToolbar = rlToolbar;
    this.tvAmount = tvAmount;
    this.tvScan = tvScan;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssembleQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssembleQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; that is handled below, only
    // on request.
    View root = inflater.inflate(R.layout.activity_assemble_qrcode, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssembleQrcodeBinding bind(@NonNull View rootView) {
    // Field name of the first view that could not be found
    String missingId;
    // Each of the eleven steps sets missingId before its lookup, so breaking out of this block
    // carries the current field name to the throw.
    missingId: {
      missingId = "card";
      CardView card = (CardView) rootView.findViewById(R.id.card);
      if (card == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivQrcode";
      ImageView ivQrcode = (ImageView) rootView.findViewById(R.id.iv_qrcode);
      if (ivQrcode == null) {
        break missingId;
      }

      missingId = "ivSuperQrcodeBadge";
      // Cast to ImageView; a view of another class under this ID fails with a ClassCastException
      // rather than taking the missing-view path.
      ImageView ivSuperQrcodeBadge = (ImageView) rootView.findViewById(R.id.iv_super_qrcode_badge);
      if (ivSuperQrcodeBadge == null) {
        break missingId;
      }

      missingId = "ivSuperWx";
      ImageView ivSuperWx = (ImageView) rootView.findViewById(R.id.iv_super_wx);
      if (ivSuperWx == null) {
        break missingId;
      }

      missingId = "ivSuperYsf";
      ImageView ivSuperYsf = (ImageView) rootView.findViewById(R.id.iv_super_ysf);
      if (ivSuperYsf == null) {
        break missingId;
      }

      missingId = "llTemp";
      LinearLayout llTemp = (LinearLayout) rootView.findViewById(R.id.ll_temp);
      if (llTemp == null) {
        break missingId;
      }

      missingId = "rlCard";
      RelativeLayout rlCard = (RelativeLayout) rootView.findViewById(R.id.rl_card);
      if (rlCard == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = (TextView) rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvScan";
      TextView tvScan = (TextView) rootView.findViewById(R.id.tv_scan);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new ActivityAssembleQrcodeBinding((LinearLayout) rootView, card, ivBack, ivQrcode,
          ivSuperQrcodeBadge, ivSuperWx, ivSuperYsf, llTemp, rlCard, rlToolbar, tvAmount, tvScan);
    }
    // For instance, a layout lacking R.id.iv_super_wx reports "Missing required view with ID:
    // ivSuperWx"; later IDs are not checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
