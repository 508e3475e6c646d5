/*
 * Binds the activity_employee_manage layout to a holder with final references to the root
 * LinearLayout and seven children, among them rvEmployee, srlRefresh and the tvStore TextView.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by ID
 * and builds the holder only when all are present; otherwise it throws with the first absent
 * view's name.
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

public final class ActivityEmployeeManageBinding implements ViewBinding {
  /**
   * Private; getRoot is the only access and returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvEmployee;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, leaving bind as the one place that constructs instances.
   */
  private ActivityEmployeeManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBind, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvEmployee, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvStore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBind = llBind;
    this.rlToolbar = rlToolbar;
    this.rvEmployee = rvEmployee;
    this.srlRefresh = srlRefresh;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; adding to parent happens below on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_employee_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeManageBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is stored before each lookup so the throw after the block can report it; if
    // tv_store is missing, ivBack through srlRefresh resolve, tvStore breaks out, tvTitle is
    // skipped, and the message ends in tvStore.
    missingId: {
      missingId = "ivBack";
      // When a view of another type has this ID, the cast throws ClassCastException rather than
      // the missing-view error.
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llBind";
      LinearLayout llBind = (LinearLayout) rootView.findViewById(R.id.ll_bind);
      if (llBind == null) {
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

      missingId = "tvStore";
      TextView tvStore = (TextView) rootView.findViewById(R.id.tv_store);
      if (tvStore == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEmployeeManageBinding((LinearLayout) rootView, ivBack, llBind, rlToolbar,
          rvEmployee, srlRefresh, tvStore, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
