/*
 * Binds the views of the activity_order_list layout to typed fields: the back button, a
 * radio-group filter with three options, the order RecyclerView inside a SmartRefreshLayout, and
 * several text views. Both inflate overloads produce a root and pass it to bind. bind resolves
 * each ID in alphabetical field order and either builds the binding or throws, naming the first
 * absent view. The root must be a LinearLayout, which getRoot returns.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbNoPay;

  @NonNull
  public final RadioButton rbRefund;

  @NonNull
  public final RadioButton rbSuccess;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * SmartRefreshLayout comes from the com.scwang library, unlike the fields named srlRefresh in
   * the other two bindings, which are SwipeRefreshLayouts.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilterStore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Positional arguments include three adjacent RadioButtons and five adjacent TextViews, so a
   * swapped pair still compiles but binds the wrong widget. Keep the order matching the call in
   * bind.
   */
  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RadioButton rbNoPay, @NonNull RadioButton rbRefund, @NonNull RadioButton rbSuccess,
      @NonNull RadioGroup rgFilter, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvOrder, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvCustomize, @NonNull TextView tvEmployee, @NonNull TextView tvEmpty,
      @NonNull TextView tvFilterStore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rbNoPay = rbNoPay;
    this.rbRefund = rbRefund;
    this.rbSuccess = rbSuccess;
    this.rgFilter = rgFilter;
    this.rlToolbar = rlToolbar;
    this.rvOrder = rvOrder;
    this.srlRefresh = srlRefresh;
    this.tvCustomize = tvCustomize;
    this.tvEmployee = tvEmployee;
    this.tvEmpty = tvEmpty;
    this.tvFilterStore = tvFilterStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which bind requires;
    // attaching is then done by hand. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Each missing view records its field name, which ends up in the exception message.
    int id;
    String missingField;
    // Any break leaves the block for the throw below, while full success returns from inside it,
    // so the exception is raised only for an absent view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingField = "ivBack";
        break missingId;
      }

      id = R.id.rb_no_pay;
      RadioButton rbNoPay = rootView.findViewById(id);
      if (rbNoPay == null) {
        missingField = "rbNoPay";
        break missingId;
      }

      id = R.id.rb_refund;
      RadioButton rbRefund = rootView.findViewById(id);
      if (rbRefund == null) {
        missingField = "rbRefund";
        break missingId;
      }

      id = R.id.rb_success;
      RadioButton rbSuccess = rootView.findViewById(id);
      if (rbSuccess == null) {
        missingField = "rbSuccess";
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = rootView.findViewById(id);
      if (rgFilter == null) {
        missingField = "rgFilter";
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        missingField = "rlToolbar";
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        missingField = "rvOrder";
        break missingId;
      }

      id = R.id.srl_refresh;
      // If srl_refresh exists in the layout but is a different widget class, the implicit generic
      // cast to SmartRefreshLayout throws ClassCastException here instead of the missing-view
      // exception.
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        missingField = "srlRefresh";
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = rootView.findViewById(id);
      if (tvCustomize == null) {
        missingField = "tvCustomize";
        break missingId;
      }

      id = R.id.tv_employee;
      TextView tvEmployee = rootView.findViewById(id);
      if (tvEmployee == null) {
        missingField = "tvEmployee";
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        missingField = "tvEmpty";
        break missingId;
      }

      id = R.id.tv_filter_store;
      TextView tvFilterStore = rootView.findViewById(id);
      if (tvFilterStore == null) {
        missingField = "tvFilterStore";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingField = "tvTitle";
        break missingId;
      }

      // Reached only when all lookups succeed. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityOrderListBinding((LinearLayout) rootView, ivBack, rbNoPay, rbRefund,
          rbSuccess, rgFilter, rlToolbar, rvOrder, srlRefresh, tvCustomize, tvEmployee, tvEmpty,
          tvFilterStore, tvTitle);
    }
    // Only the first absent view is reported. For example, if rg_filter is missing, ivBack and the
    // three radio buttons are found first, and the message ends in rgFilter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
