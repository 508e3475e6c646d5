/*
 * Gives the store details screen typed access to its views, among them a RecyclerView and several
 * text views. Both inflate overloads build the layout tree and delegate to bind, which finds eight
 * views in a fixed order; only when all exist does it call the private constructor. Any absent
 * view stops binding with a NullPointerException naming that field, so the public fields of a
 * returned binding are never null.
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
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvEmployee;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeleteStore;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind once all eight views have been found.
   */
  private ActivityStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvEmployee,
      @NonNull TextView tvAddress, @NonNull TextView tvDeleteStore, @NonNull TextView tvRegion,
      @NonNull TextView tvStoreName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.rvEmployee = rvEmployee;
    this.tvAddress = tvAddress;
    this.tvDeleteStore = tvDeleteStore;
    this.tvRegion = tvRegion;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not the parent, so bind
    // receives the layout's top view; the requested attach is then done with addView.
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Any failed lookup breaks out of this block, bypassing the return and reaching the throw with
    // missingId naming that view.
    missingId: {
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

      missingId = "rvEmployee";
      RecyclerView rvEmployee = rootView.findViewById(R.id.rv_employee);
      if (rvEmployee == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvDeleteStore";
      TextView tvDeleteStore = rootView.findViewById(R.id.tv_delete_store);
      if (tvDeleteStore == null) {
        break missingId;
      }

      missingId = "tvRegion";
      TextView tvRegion = rootView.findViewById(R.id.tv_region);
      if (tvRegion == null) {
        break missingId;
      }

      missingId = "tvStoreName";
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityStoreInfoBinding((LinearLayout) rootView, ivBack, rlToolbar, rvEmployee,
          tvAddress, tvDeleteStore, tvRegion, tvStoreName, tvTitle);
    }
    // Example: if iv_back, rl_toolbar and rv_employee are found but tv_address is not, the message
    // ends in tvAddress; the remaining four IDs are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
