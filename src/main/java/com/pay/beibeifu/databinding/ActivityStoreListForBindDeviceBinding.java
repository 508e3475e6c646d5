/*
 * Gives typed access to the views of the activity_store_list_for_bind_device layout. Either
 * inflate overload builds the view tree and passes it to bind. A caller may also call bind
 * directly on a tree it already has. bind finds every child by ID and calls the private
 * constructor only when all are present, so each public field of a returned instance is non-null
 * and never changes.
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

public final class ActivityStoreListForBindDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null.
   */
  private ActivityStoreListForBindDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvStore,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.rvStore = rvStore;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListForBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListForBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout parameters from parent
    // without being added yet. Adding happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.activity_store_list_for_bind_device, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListForBindDeviceBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup records its field name before the check. A break therefore leaves missingId
    // naming the first view not found. For example, if rv_store is absent, ivBack and rlToolbar
    // are found, the break fires with "rvStore", and the message ends in that name.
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

      missingId = "rvStore";
      RecyclerView rvStore = rootView.findViewById(R.id.rv_store);
      if (rvStore == null) {
        break missingId;
      }

      missingId = "srlRefresh";
      SwipeRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityStoreListForBindDeviceBinding((LinearLayout) rootView, ivBack, rlToolbar,
          rvStore, srlRefresh, tvTitle);
    }
    // Reached only through a break. Views found before the missing one are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
