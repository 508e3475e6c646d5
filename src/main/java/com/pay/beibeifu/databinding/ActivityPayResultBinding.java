/*
 * Gives typed access to the fifteen required views of R.layout.activity_pay_result: three
 * ImageViews, three LinearLayouts, one RelativeLayout toolbar and eight TextViews. The path is
 * always inflate, then bind, then the private constructor. bind checks the IDs in alphabetical
 * field order and stops at the first one missing. The binding only stores references and sets no
 * text, images or visibility, so each view shows what the layout defines until a caller changes
 * it.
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

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivReceiveRedPackage;

  @NonNull
  public final LinearLayout llActualAmount;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument order in bind's call. Eight parameters are
   * TextViews, so a swap such as tvRate and tvRateTitle would compile and silently bind each field
   * to the wrong view.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPayType, @NonNull ImageView ivReceiveRedPackage,
      @NonNull LinearLayout llActualAmount, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llRedPackage, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvActualAmount, @NonNull TextView tvAmount, @NonNull TextView tvGoodsAmount,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayType, @NonNull TextView tvRate,
      @NonNull TextView tvRateTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPayType = ivPayType;
    this.ivReceiveRedPackage = ivReceiveRedPackage;
    this.llActualAmount = llActualAmount;
    this.llRate = llRate;
    this.llRedPackage = llRedPackage;
    this.rlToolbar = rlToolbar;
    this.tvActualAmount = tvActualAmount;
    this.tvAmount = tvAmount;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvRate = tvRate;
    this.tvRateTitle = tvRateTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the layout_* attributes on the XML root
   * produce no LayoutParams.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the parent supply LayoutParams while inflate still
    // returns the layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException; otherwise
    // the root is appended as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any root works if its tree contains all fifteen IDs; a partial tree fails at the first missing
   * ID, even when later ones exist.
   */
  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Looks up every required view; fails with the name of the first missing one.
    int id;
    // Set to the Java field name on the failing branch and used only to build the exception
    // message.
    String missingId;
    // Each null check breaks to the throw below the block; completing every check leads to the
    // return inside, so control never falls out of the block's end.
    missingId: {
      // The order runs alphabetically from ivBack to tvTitle. With iv_pay_type and tv_rate both
      // missing, only ivPayType is reported.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = rootView.findViewById(id);
      if (ivPayType == null) {
        missingId = "ivPayType";
        break missingId;
      }

      id = R.id.iv_receive_red_package;
      ImageView ivReceiveRedPackage = rootView.findViewById(id);
      if (ivReceiveRedPackage == null) {
        missingId = "ivReceiveRedPackage";
        break missingId;
      }

      id = R.id.ll_actual_amount;
      LinearLayout llActualAmount = rootView.findViewById(id);
      if (llActualAmount == null) {
        missingId = "llActualAmount";
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        missingId = "llRate";
        break missingId;
      }

      id = R.id.ll_red_package;
      LinearLayout llRedPackage = rootView.findViewById(id);
      if (llRedPackage == null) {
        missingId = "llRedPackage";
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        missingId = "rlToolbar";
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = rootView.findViewById(id);
      if (tvActualAmount == null) {
        missingId = "tvActualAmount";
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        missingId = "tvAmount";
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = rootView.findViewById(id);
      if (tvGoodsAmount == null) {
        missingId = "tvGoodsAmount";
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        missingId = "tvPayStatus";
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        missingId = "tvPayType";
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        missingId = "tvRate";
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = rootView.findViewById(id);
      if (tvRateTitle == null) {
        missingId = "tvRateTitle";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only when all fifteen lookups were non-null; the root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityPayResultBinding((LinearLayout) rootView, ivBack, ivPayType,
          ivReceiveRedPackage, llActualAmount, llRate, llRedPackage, rlToolbar, tvActualAmount,
          tvAmount, tvGoodsAmount, tvPayStatus, tvPayType, tvRate, tvRateTitle, tvTitle);
    }
    // A missing R.id.iv_receive_red_package gives "Missing required view with ID:
    // ivReceiveRedPackage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
