/*
 * Inflates dialog_huabai_sign and binds two ImageViews and a TextView under a LinearLayout root.
 * inflate delegates to bind, which looks each view up once. The fields are final, so later changes
 * to the view hierarchy do not update them.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * DialogHuabaiSignBinding.java - 花呗签名弹窗视图绑定类
 * 
 * 功能说明：
 * 1. 花呗签名弹窗的视图绑定类（dialog_huabai_sign.xml）
 * 2. 显示花呗签名二维码和操作引导界面
 * 
 * 视图元素说明：
 * - iv_close_dialog：ImageView，关闭弹窗按钮
 * - iv_qrcode：ImageView，花呗签名二维码显示区域
 * - tv_guide：TextView，操作引导文本
 * 
 */
public final class DialogHuabaiSignBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. Bind obtains it by casting its argument, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvGuide;

  private DialogHuabaiSignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivQrcode, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivQrcode = ivQrcode;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuabaiSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuabaiSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes null here, so layout_ attributes on the root element are
    // not applied. Supplying a parent applies them whether or not the view is attached.
    View root = inflater.inflate(R.layout.dialog_huabai_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuabaiSignBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // The three lookups run in field order and stop at the first null. If iv_qrcode and tv_guide
    // are both absent, only "ivQrcode" appears in the message.
    missingId: {
      missingId = "ivCloseDialog";
      ImageView ivCloseDialog = rootView.findViewById(R.id.iv_close_dialog);
      if (ivCloseDialog == null) {
        break missingId;
      }

      missingId = "ivQrcode";
      ImageView ivQrcode = rootView.findViewById(R.id.iv_qrcode);
      if (ivQrcode == null) {
        break missingId;
      }

      missingId = "tvGuide";
      TextView tvGuide = rootView.findViewById(R.id.tv_guide);
      if (tvGuide == null) {
        break missingId;
      }

      return new DialogHuabaiSignBinding((LinearLayout) rootView, ivCloseDialog, ivQrcode, tvGuide);
    }
    // Thrown as a NullPointerException with the field name appended by concat, for example
    // "Missing required view with ID: tvGuide".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
