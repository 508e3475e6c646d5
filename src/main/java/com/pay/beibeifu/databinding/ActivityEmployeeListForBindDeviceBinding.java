/*
 * Wraps the activity_employee_list_for_bind_device layout with references to its root LinearLayout
 * and five children: an ImageView, a RelativeLayout, a RecyclerView, a SwipeRefreshLayout and a
 * TextView. The inflate overloads build the tree and delegate to bind. bind is the sole path to a
 * new instance and checks that each child exists before construction.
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

public final class ActivityEmployeeListForBindDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvEmployee;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityEmployeeListForBindDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvEmployee, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.rvEmployee = rvEmployee;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeListForBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is left for the caller to place, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeListForBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but addView below runs only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_employee_list_for_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeListForBindDeviceBinding bind(@NonNull View rootView) {
    String missingId;
    // Five lookups run in field order; the first null breaks out with missingId set to that view's
    // name, so a layout without rv_employee throws with a message ending in rvEmployee.
    missingId: {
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

      missingId = "rvEmployee";
      RecyclerView rvEmployee = (RecyclerView) rootView.findViewById(R.id.rv_employee);
      if (rvEmployee == null) {
        break missingId;
      }

      missingId = "srlRefresh";
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup found its view.
      return new ActivityEmployeeListForBindDeviceBinding((LinearLayout) rootView, ivBack, rlToolbar,
          rvEmployee, srlRefresh, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
