/*
 * Gives typed access to the eleven required views of R.layout.activity_red_package: a back image,
 * the llBindAlipay and llNoBindAlipay containers, a toolbar, a RecyclerView, an AndroidX
 * SwipeRefreshLayout and five TextViews. The inflate overloads hand the root to bind, which checks
 * the IDs in alphabetical field order. bind builds the binding only if every ID is present, and
 * otherwise throws for the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityRedPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind requires both llBindAlipay and llNoBindAlipay, so the layout must define both IDs at
   * once; this class does not choose which one is visible.
   */
  @NonNull
  public final LinearLayout llBindAlipay;

  @NonNull
  public final LinearLayout llNoBindAlipay;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvRedPackage;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvBindAlipay;

  @NonNull
  public final TextView tvRedPackageAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateAlipay;

  /**
   * Takes the views in the same alphabetical order bind passes them; five are TextViews, so a
   * reordering within them would compile and bind the wrong views.
   */
  private ActivityRedPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBindAlipay, @NonNull LinearLayout llNoBindAlipay,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvRedPackage,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvAlipayAccount,
      @NonNull TextView tvBindAlipay, @NonNull TextView tvRedPackageAmount,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateAlipay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBindAlipay = llBindAlipay;
    this.llNoBindAlipay = llNoBindAlipay;
    this.rlToolbar = rlToolbar;
    this.rvRedPackage = rvRedPackage;
    this.srlRefresh = srlRefresh;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvBindAlipay = tvBindAlipay;
    this.tvRedPackageAmount = tvRedPackageAmount;
    this.tvTitle = tvTitle;
    this.tvUpdateAlipay = tvUpdateAlipay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root; attaching, when
    // asked for, is done by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if the tree under rootView, rootView included, holds all eleven IDs and rootView
   * itself is a LinearLayout.
   */
  @NonNull
  public static ActivityRedPackageBinding bind(@NonNull View rootView) {
    // Looks up every required view; fails with the name of the first missing one.
    int id;
    String missingId;
    missingId: {
      // Each check that fails breaks to the throw after the block; the first null in this
      // alphabetical order ends the search, so later IDs are not examined.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.ll_bind_alipay;
      LinearLayout llBindAlipay = rootView.findViewById(id);
      if (llBindAlipay == null) {
        missingId = "llBindAlipay";
        break missingId;
      }

      id = R.id.ll_no_bind_alipay;
      LinearLayout llNoBindAlipay = rootView.findViewById(id);
      if (llNoBindAlipay == null) {
        missingId = "llNoBindAlipay";
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        missingId = "rlToolbar";
        break missingId;
      }

      id = R.id.rv_red_package;
      RecyclerView rvRedPackage = rootView.findViewById(id);
      if (rvRedPackage == null) {
        missingId = "rvRedPackage";
        break missingId;
      }

      // The declared type is AndroidX SwipeRefreshLayout; if another class sits under
      // R.id.srl_refresh, the generic findViewById result fails its cast here with
      // ClassCastException.
      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        missingId = "srlRefresh";
        break missingId;
      }

      id = R.id.tv_alipay_account;
      TextView tvAlipayAccount = rootView.findViewById(id);
      if (tvAlipayAccount == null) {
        missingId = "tvAlipayAccount";
        break missingId;
      }

      id = R.id.tv_bind_alipay;
      TextView tvBindAlipay = rootView.findViewById(id);
      if (tvBindAlipay == null) {
        missingId = "tvBindAlipay";
        break missingId;
      }

      id = R.id.tv_red_package_amount;
      TextView tvRedPackageAmount = rootView.findViewById(id);
      if (tvRedPackageAmount == null) {
        missingId = "tvRedPackageAmount";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_update_alipay;
      TextView tvUpdateAlipay = rootView.findViewById(id);
      if (tvUpdateAlipay == null) {
        missingId = "tvUpdateAlipay";
        break missingId;
      }

      // Reached only when all eleven lookups found a view; if the root is not a LinearLayout, the
      // cast throws ClassCastException instead of the NullPointerException below.
      return new ActivityRedPackageBinding((LinearLayout) rootView, ivBack, llBindAlipay,
          llNoBindAlipay, rlToolbar, rvRedPackage, srlRefresh, tvAlipayAccount, tvBindAlipay,
          tvRedPackageAmount, tvTitle, tvUpdateAlipay);
    }
    // A missing R.id.tv_update_alipay gives "Missing required view with ID: tvUpdateAlipay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
