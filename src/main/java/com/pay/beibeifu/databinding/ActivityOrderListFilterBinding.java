/*
 * Holds typed references to the views of R.layout.activity_order_list_filter, built either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind. bind searches the root's tree for each required ID in a fixed order, then either builds
 * an instance or throws. Each reference is set once in the private constructor and never
 * reassigned, so a binding stays tied to the one view tree it was built from. The root must be a
 * LinearLayout, because bind casts it once every lookup has succeeded.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityOrderListFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFilterEmployee;

  @NonNull
  public final LinearLayout llFilterEndDate;

  @NonNull
  public final LinearLayout llFilterPayType;

  @NonNull
  public final LinearLayout llFilterStartDate;

  @NonNull
  public final LinearLayout llFilterStore;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * The declared type is the SmartRefreshLayout class from the com.scwang.smartrefresh library.
   * The view found under R.id.srl_refresh must be that class or a subclass, because findViewById's
   * generic result is cast when bind assigns it.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilterEmployee;

  @NonNull
  public final TextView tvFilterEndDate;

  @NonNull
  public final TextView tvFilterPayType;

  @NonNull
  public final TextView tvFilterStartDate;

  @NonNull
  public final TextView tvFilterStore;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSuccessAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes only non-null views. The parameters
   * follow the alphabetical order of the fields, and since most share the type TextView, swapping
   * two in bind's call would still compile.
   */
  private ActivityOrderListFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFilterEmployee, @NonNull LinearLayout llFilterEndDate,
      @NonNull LinearLayout llFilterPayType, @NonNull LinearLayout llFilterStartDate,
      @NonNull LinearLayout llFilterStore, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvOrder, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvEmpty, @NonNull TextView tvFilterEmployee,
      @NonNull TextView tvFilterEndDate, @NonNull TextView tvFilterPayType,
      @NonNull TextView tvFilterStartDate, @NonNull TextView tvFilterStore,
      @NonNull TextView tvQuery, @NonNull TextView tvRefundAmount, @NonNull TextView tvReset,
      @NonNull TextView tvSuccessAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llFilterEmployee = llFilterEmployee;
    this.llFilterEndDate = llFilterEndDate;
    this.llFilterPayType = llFilterPayType;
    this.llFilterStartDate = llFilterStartDate;
    this.llFilterStore = llFilterStore;
    this.rlToolbar = rlToolbar;
    this.rvOrder = rvOrder;
    this.srlRefresh = srlRefresh;
    this.tvEmpty = tvEmpty;
    this.tvFilterEmployee = tvFilterEmployee;
    this.tvFilterEndDate = tvFilterEndDate;
    this.tvFilterPayType = tvFilterPayType;
    this.tvFilterStartDate = tvFilterStartDate;
    this.tvFilterStore = tvFilterStore;
    this.tvQuery = tvQuery;
    this.tvRefundAmount = tvRefundAmount;
    this.tvReset = tvReset;
    this.tvSuccessAmount = tvSuccessAmount;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_* attributes of the XML root, so the
   * returned root has no LayoutParams taken from them.
   */
  @NonNull
  public static ActivityOrderListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the XML root's layout attributes become LayoutParams that suit it,
    // but attach is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong view and fail the LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_order_list_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; addView appends the root as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks a required ID fails here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree, the view itself included, holds all twenty required IDs; for a
   * repeated ID, whichever match findViewById returns first is used.
   */
  @NonNull
  public static ActivityOrderListFilterBinding bind(@NonNull View rootView) {
    // Looks up every required view; fails with the name of the first missing one.
    int id;
    // Holds the field name of the failed lookup, not the resource name; it is read only after a
    // break.
    String missingId;
    // A failed check breaks out of this labeled block to the throw below it, and a run in which
    // every check passes returns from inside, so the block never completes normally.
    missingId: {
      // Lookups run in alphabetical field order. When several views are missing, only the earliest
      // is reported: with both tv_query and tv_reset absent, the message names tvQuery.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.ll_filter_employee;
      LinearLayout llFilterEmployee = rootView.findViewById(id);
      if (llFilterEmployee == null) {
        missingId = "llFilterEmployee";
        break missingId;
      }

      id = R.id.ll_filter_end_date;
      LinearLayout llFilterEndDate = rootView.findViewById(id);
      if (llFilterEndDate == null) {
        missingId = "llFilterEndDate";
        break missingId;
      }

      id = R.id.ll_filter_pay_type;
      LinearLayout llFilterPayType = rootView.findViewById(id);
      if (llFilterPayType == null) {
        missingId = "llFilterPayType";
        break missingId;
      }

      id = R.id.ll_filter_start_date;
      LinearLayout llFilterStartDate = rootView.findViewById(id);
      if (llFilterStartDate == null) {
        missingId = "llFilterStartDate";
        break missingId;
      }

      id = R.id.ll_filter_store;
      LinearLayout llFilterStore = rootView.findViewById(id);
      if (llFilterStore == null) {
        missingId = "llFilterStore";
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        missingId = "rlToolbar";
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        missingId = "rvOrder";
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        missingId = "srlRefresh";
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        missingId = "tvEmpty";
        break missingId;
      }

      id = R.id.tv_filter_employee;
      TextView tvFilterEmployee = rootView.findViewById(id);
      if (tvFilterEmployee == null) {
        missingId = "tvFilterEmployee";
        break missingId;
      }

      id = R.id.tv_filter_end_date;
      TextView tvFilterEndDate = rootView.findViewById(id);
      if (tvFilterEndDate == null) {
        missingId = "tvFilterEndDate";
        break missingId;
      }

      id = R.id.tv_filter_pay_type;
      TextView tvFilterPayType = rootView.findViewById(id);
      if (tvFilterPayType == null) {
        missingId = "tvFilterPayType";
        break missingId;
      }

      id = R.id.tv_filter_start_date;
      TextView tvFilterStartDate = rootView.findViewById(id);
      if (tvFilterStartDate == null) {
        missingId = "tvFilterStartDate";
        break missingId;
      }

      id = R.id.tv_filter_store;
      TextView tvFilterStore = rootView.findViewById(id);
      if (tvFilterStore == null) {
        missingId = "tvFilterStore";
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        missingId = "tvQuery";
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        missingId = "tvRefundAmount";
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        missingId = "tvReset";
        break missingId;
      }

      id = R.id.tv_success_amount;
      TextView tvSuccessAmount = rootView.findViewById(id);
      if (tvSuccessAmount == null) {
        missingId = "tvSuccessAmount";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only when all twenty lookups were non-null; the cast throws ClassCastException if
      // the root is, for example, a FrameLayout.
      return new ActivityOrderListFilterBinding((LinearLayout) rootView, ivBack, llFilterEmployee,
          llFilterEndDate, llFilterPayType, llFilterStartDate, llFilterStore, rlToolbar, rvOrder,
          srlRefresh, tvEmpty, tvFilterEmployee, tvFilterEndDate, tvFilterPayType,
          tvFilterStartDate, tvFilterStore, tvQuery, tvRefundAmount, tvReset, tvSuccessAmount,
          tvTitle);
    }
    // For a missing R.id.tv_empty the message is "Missing required view with ID: tvEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
