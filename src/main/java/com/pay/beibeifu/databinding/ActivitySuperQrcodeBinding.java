/*
 * Gives typed access to the nine views of the activity_super_qrcode layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind resolves each ID in a fixed order,
 * stops at the first one it cannot find, and builds the instance only when all nine resolve. The
 * fields are final, so a caller that needs fresh views must inflate or bind again rather than
 * update this object.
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

public final class ActivitySuperQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSuperQrcode;

  @NonNull
  public final LinearLayout llFqInfo;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvFqInfo;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Kept private: every argument has passed a null check in bind before it gets here.
   */
  private ActivitySuperQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeader, @NonNull ImageView ivSuperQrcode,
      @NonNull LinearLayout llFqInfo, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvOrder, @NonNull TextView tvFqInfo, @NonNull TextView tvRefresh,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivSuperQrcode = ivSuperQrcode;
    this.llFqInfo = llFqInfo;
    this.rlToolbar = rlToolbar;
    this.rvOrder = rvOrder;
    this.tvFqInfo = tvFqInfo;
    this.tvRefresh = tvRefresh;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The inflated root therefore gets no
    // layout parameters from a container and has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asks to attach. This keeps the layout
    // parameters from parent while leaving the addView below as the single place the root is
    // attached.
    View root = inflater.inflate(R.layout.activity_super_qrcode, parent, false);
    if (attachToParent) {
      // A call with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperQrcodeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookups run in the same order as the constructor parameters. A break out of this block
    // carries the name last written to missingId. For example, if tv_fq_info is missing, the six
    // earlier views resolve, missingId is "tvFqInfo" at the break, and the thrown message is
    // "Missing required view with ID: tvFqInfo".
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivHeader";
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "ivSuperQrcode";
      ImageView ivSuperQrcode = rootView.findViewById(R.id.iv_super_qrcode);
      if (ivSuperQrcode == null) {
        break missingId;
      }

      missingId = "llFqInfo";
      LinearLayout llFqInfo = rootView.findViewById(R.id.ll_fq_info);
      if (llFqInfo == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "rvOrder";
      RecyclerView rvOrder = rootView.findViewById(R.id.rv_order);
      if (rvOrder == null) {
        break missingId;
      }

      missingId = "tvFqInfo";
      TextView tvFqInfo = rootView.findViewById(R.id.tv_fq_info);
      if (tvFqInfo == null) {
        break missingId;
      }

      missingId = "tvRefresh";
      TextView tvRefresh = rootView.findViewById(R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      missingId = "tvStoreName";
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      // Runs only when all nine lookups have succeeded. This is what makes every @NonNull field
      // hold.
      return new ActivitySuperQrcodeBinding((RelativeLayout) rootView, ivBack, ivHeader,
          ivSuperQrcode, llFqInfo, rlToolbar, rvOrder, tvFqInfo, tvRefresh, tvStoreName);
    }
    // Only one missing view is ever reported, even when several are absent, because the block
    // exits at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
