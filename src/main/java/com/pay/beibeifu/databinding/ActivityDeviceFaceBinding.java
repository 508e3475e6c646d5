/*
 * Gives typed, non-null access to the seven child views of the activity_device_face layout, among
 * them a RecyclerView and a SwipeRefreshLayout. Either inflate overload builds the hierarchy and
 * passes its root to bind. bind resolves every child id beneath that root and constructs the
 * binding only once all are present. getRoot returns the same LinearLayout root that bind was
 * given.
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

public final class ActivityDeviceFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so only bind creates instances, and only after every view lookup
   * succeeded; the references are stored as passed.
   */
  private ActivityDeviceFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBind, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvDevice, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBind = llBind;
    this.rlToolbar = rlToolbar;
    this.rvDevice = rvDevice;
    this.srlRefresh = srlRefresh;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates detached, with no parent, so the caller must add getRoot to
   * the screen itself.
   */
  @NonNull
  public static ActivityDeviceFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflater returns the layout's root; the parent, if
    // any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_device_face, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFaceBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its field name.
    String missingId;
    // missingId always names the lookup in progress when a break happens. For example, a layout
    // lacking tv_empty gets through the first five finds and then reports tvEmpty, and tv_title is
    // never looked up.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llBind";
      LinearLayout llBind = rootView.findViewById(R.id.ll_bind);
      if (llBind == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "rvDevice";
      RecyclerView rvDevice = rootView.findViewById(R.id.rv_device);
      if (rvDevice == null) {
        break missingId;
      }

      missingId = "srlRefresh";
      SwipeRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded to reach this line. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityDeviceFaceBinding((LinearLayout) rootView, ivBack, llBind, rlToolbar,
          rvDevice, srlRefresh, tvEmpty, tvTitle);
    }
    // The exception text uses the Java field name, such as tvEmpty, rather than the resource id
    // tv_empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
