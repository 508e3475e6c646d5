/*
 * Binds the views of the activity_wx_register_nature layout in the same way as
 * ActivityWxRegisterBinding, but for nine child views, one of them a SwipeRefreshLayout. inflate
 * builds the layout and passes its root to bind. bind resolves every ID and constructs the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * view. Several IDs, such as iv_back and tv_next_step, match those of the other binding, but each
 * lookup searches only the tree it is given, so the two bindings never pick up each other's views.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityWxRegisterNatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVendorEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStoreExit;

  @NonNull
  public final ImageView ivStoreInside;

  /**
   * Typed as the androidx SwipeRefreshLayout, so callers can set its refresh listener and
   * refreshing state directly through this field.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvReuploadStoreExit;

  @NonNull
  public final TextView tvReuploadStoreInside;

  @NonNull
  public final TextView tvVendorCode;

  /**
   * Private and reached only from bind. The argument order there must match these parameters,
   * since the last three TextView parameters would accept each other's views without a compile
   * error.
   */
  private ActivityWxRegisterNatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVendorEmail, @NonNull ImageView ivBack, @NonNull ImageView ivStoreExit,
      @NonNull ImageView ivStoreInside, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvNextStep, @NonNull TextView tvReuploadStoreExit,
      @NonNull TextView tvReuploadStoreInside, @NonNull TextView tvVendorCode) {
    this.rootView = rootView;
    this.etVendorEmail = etVendorEmail;
    this.ivBack = ivBack;
    this.ivStoreExit = ivStoreExit;
    this.ivStoreInside = ivStoreInside;
    this.srlRefresh = srlRefresh;
    this.tvNextStep = tvNextStep;
    this.tvReuploadStoreExit = tvReuploadStoreExit;
    this.tvReuploadStoreInside = tvReuploadStoreInside;
    this.tvVendorCode = tvVendorCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxRegisterNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxRegisterNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root even when a parent is
    // supplied. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wx_register_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxRegisterNatureBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "etVendorEmail";
      EditText etVendorEmail = rootView.findViewById(R.id.et_vendor_email);
      if (etVendorEmail == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivStoreExit";
      ImageView ivStoreExit = rootView.findViewById(R.id.iv_store_exit);
      if (ivStoreExit == null) {
        break missingId;
      }

      missingId = "ivStoreInside";
      ImageView ivStoreInside = rootView.findViewById(R.id.iv_store_inside);
      if (ivStoreInside == null) {
        break missingId;
      }

      // The view with this ID must be a SwipeRefreshLayout or a subclass of it; otherwise this
      // assignment throws ClassCastException.
      missingId = "srlRefresh";
      SwipeRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      missingId = "tvNextStep";
      TextView tvNextStep = rootView.findViewById(R.id.tv_next_step);
      if (tvNextStep == null) {
        break missingId;
      }

      missingId = "tvReuploadStoreExit";
      TextView tvReuploadStoreExit = rootView.findViewById(R.id.tv_reupload_store_exit);
      if (tvReuploadStoreExit == null) {
        break missingId;
      }

      missingId = "tvReuploadStoreInside";
      TextView tvReuploadStoreInside = rootView.findViewById(R.id.tv_reupload_store_inside);
      if (tvReuploadStoreInside == null) {
        break missingId;
      }

      missingId = "tvVendorCode";
      TextView tvVendorCode = rootView.findViewById(R.id.tv_vendor_code);
      if (tvVendorCode == null) {
        break missingId;
      }

      return new ActivityWxRegisterNatureBinding((LinearLayout) rootView, etVendorEmail, ivBack,
          ivStoreExit, ivStoreInside, srlRefresh, tvNextStep, tvReuploadStoreExit,
          tvReuploadStoreInside, tvVendorCode);
    }
    // For example, if srl_refresh is absent, the first four lookups pass and the message ends with
    // "srlRefresh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
