/*
 * Gives typed, non-null access to the sixteen child views of the activity_device_manage layout:
 * six LinearLayouts with ll_device ids, six TextViews with ids ending in quantity, and a back
 * ImageView, a toolbar RelativeLayout, a SwipeRefreshLayout and a title TextView. Both inflate
 * overloads build the hierarchy and pass its root to bind. bind looks up every child id in field
 * order and calls the private constructor only when all sixteen are present; otherwise it throws
 * and names the first gap. getRoot returns the LinearLayout root that bind was given, so the
 * fields always point into that hierarchy.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityDeviceManageBinding implements ViewBinding {
  /**
   * The root view is held privately and exposed only through getRoot; it is the exact view passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDeviceCloudAudio;

  @NonNull
  public final LinearLayout llDeviceFace;

  @NonNull
  public final LinearLayout llDeviceIntelligentBox;

  @NonNull
  public final LinearLayout llDevicePos;

  @NonNull
  public final LinearLayout llDeviceQrcode;

  @NonNull
  public final LinearLayout llDeviceYintuBox;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCloudAudioQuantity;

  @NonNull
  public final TextView tvFaceQuantity;

  @NonNull
  public final TextView tvIntelligentBoxQuantity;

  @NonNull
  public final TextView tvQrcodeQuantity;

  @NonNull
  public final TextView tvSoftwareQuantity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYintuBoxQuantity;

  /**
   * The constructor is private, so instances come only from bind, after each of the sixteen
   * lookups has returned a view. It only stores the references; it does not copy or check them.
   */
  private ActivityDeviceManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDeviceCloudAudio, @NonNull LinearLayout llDeviceFace,
      @NonNull LinearLayout llDeviceIntelligentBox, @NonNull LinearLayout llDevicePos,
      @NonNull LinearLayout llDeviceQrcode, @NonNull LinearLayout llDeviceYintuBox,
      @NonNull RelativeLayout rlToolbar, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvCloudAudioQuantity, @NonNull TextView tvFaceQuantity,
      @NonNull TextView tvIntelligentBoxQuantity, @NonNull TextView tvQrcodeQuantity,
      @NonNull TextView tvSoftwareQuantity, @NonNull TextView tvTitle,
      @NonNull TextView tvYintuBoxQuantity) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDeviceCloudAudio = llDeviceCloudAudio;
    this.llDeviceFace = llDeviceFace;
    this.llDeviceIntelligentBox = llDeviceIntelligentBox;
    this.llDevicePos = llDevicePos;
    this.llDeviceQrcode = llDeviceQrcode;
    this.llDeviceYintuBox = llDeviceYintuBox;
    this.rlToolbar = rlToolbar;
    this.srlRefresh = srlRefresh;
    this.tvCloudAudioQuantity = tvCloudAudioQuantity;
    this.tvFaceQuantity = tvFaceQuantity;
    this.tvIntelligentBoxQuantity = tvIntelligentBoxQuantity;
    this.tvQrcodeQuantity = tvQrcodeQuantity;
    this.tvSoftwareQuantity = tvSoftwareQuantity;
    this.tvTitle = tvTitle;
    this.tvYintuBoxQuantity = tvYintuBoxQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root then has no container layout params,
   * and placing getRoot, for instance as an activity's content view, is left to the caller.
   */
  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can generate layout params. Attach stays false so
    // that the returned view is the layout's own root, which bind casts and searches, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_device_manage, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the root is added with the params created above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManageBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its field name.
    String missingId;
    // Each step records its field name in missingId before calling findViewById, so a break leaves
    // the failing name behind. For example, if tv_qrcode_quantity is missing, twelve lookups
    // succeed, the thirteenth breaks with tvQrcodeQuantity, and tv_software_quantity, tv_title and
    // tv_yintu_box_quantity are never looked up.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llDeviceCloudAudio";
      LinearLayout llDeviceCloudAudio = rootView.findViewById(R.id.ll_device_cloud_audio);
      if (llDeviceCloudAudio == null) {
        break missingId;
      }

      missingId = "llDeviceFace";
      LinearLayout llDeviceFace = rootView.findViewById(R.id.ll_device_face);
      if (llDeviceFace == null) {
        break missingId;
      }

      missingId = "llDeviceIntelligentBox";
      LinearLayout llDeviceIntelligentBox = rootView.findViewById(R.id.ll_device_intelligent_box);
      if (llDeviceIntelligentBox == null) {
        break missingId;
      }

      missingId = "llDevicePos";
      LinearLayout llDevicePos = rootView.findViewById(R.id.ll_device_pos);
      if (llDevicePos == null) {
        break missingId;
      }

      missingId = "llDeviceQrcode";
      LinearLayout llDeviceQrcode = rootView.findViewById(R.id.ll_device_qrcode);
      if (llDeviceQrcode == null) {
        break missingId;
      }

      missingId = "llDeviceYintuBox";
      LinearLayout llDeviceYintuBox = rootView.findViewById(R.id.ll_device_yintu_box);
      if (llDeviceYintuBox == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "srlRefresh";
      SwipeRefreshLayout srlRefresh = rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      missingId = "tvCloudAudioQuantity";
      TextView tvCloudAudioQuantity = rootView.findViewById(R.id.tv_cloud_audio_quantity);
      if (tvCloudAudioQuantity == null) {
        break missingId;
      }

      missingId = "tvFaceQuantity";
      TextView tvFaceQuantity = rootView.findViewById(R.id.tv_face_quantity);
      if (tvFaceQuantity == null) {
        break missingId;
      }

      missingId = "tvIntelligentBoxQuantity";
      TextView tvIntelligentBoxQuantity = rootView.findViewById(R.id.tv_intelligent_box_quantity);
      if (tvIntelligentBoxQuantity == null) {
        break missingId;
      }

      missingId = "tvQrcodeQuantity";
      TextView tvQrcodeQuantity = rootView.findViewById(R.id.tv_qrcode_quantity);
      if (tvQrcodeQuantity == null) {
        break missingId;
      }

      missingId = "tvSoftwareQuantity";
      TextView tvSoftwareQuantity = rootView.findViewById(R.id.tv_software_quantity);
      if (tvSoftwareQuantity == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvYintuBoxQuantity";
      TextView tvYintuBoxQuantity = rootView.findViewById(R.id.tv_yintu_box_quantity);
      if (tvYintuBoxQuantity == null) {
        break missingId;
      }

      // This line runs only after all sixteen lookups returned non-null views. The argument order
      // must match the constructor's parameter order, because several neighbouring parameters
      // share a type and a swap would still compile. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDeviceManageBinding((LinearLayout) rootView, ivBack, llDeviceCloudAudio,
          llDeviceFace, llDeviceIntelligentBox, llDevicePos, llDeviceQrcode, llDeviceYintuBox,
          rlToolbar, srlRefresh, tvCloudAudioQuantity, tvFaceQuantity, tvIntelligentBoxQuantity,
          tvQrcodeQuantity, tvSoftwareQuantity, tvTitle, tvYintuBoxQuantity);
    }
    // The success path returns inside the labeled block, so only a break reaches this line. The
    // message uses the Java field name, such as tvQrcodeQuantity, not the resource id, and when
    // several ids are missing only the first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
