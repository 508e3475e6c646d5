/*
 * Inflates dialog_wx_sign and binds two ImageViews and two TextViews under a LinearLayout root
 * into final public fields. Both inflate overloads delegate to bind, the only path to the private
 * constructor, so a returned binding has every view resolved.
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
 * DialogWxSignBinding.java - 微信签名弹窗视图绑定类
 * 
 * 功能说明：
 * 1. 微信签名弹窗的视图绑定类（dialog_wx_sign.xml）
 * 2. 显示微信签名二维码、操作引导和保存功能的界面
 * 
 * 视图元素说明：
 * - iv_close：ImageView，关闭弹窗按钮
 * - iv_qrcode：ImageView，微信签名二维码显示区域
 * - tv_guide：TextView，操作引导文本
 * - tv_save_code：TextView，保存二维码按钮
 * 
 */
public final class DialogWxSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.iv_close. Bind fails with "ivClose" if the layout lacks that ID.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvSaveCode;

  private DialogWxSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrcode, @NonNull TextView tvGuide, @NonNull TextView tvSaveCode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.tvGuide = tvGuide;
    this.tvSaveCode = tvSaveCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own root. With
    // attachToParent true it is then added to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_wx_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxSignBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // The four lookups run in the order ivClose, ivQrcode, tvGuide, tvSaveCode and stop at the
    // first null. If only tv_save_code is absent, three views are found before the throw names
    // "tvSaveCode".
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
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

      missingId = "tvSaveCode";
      TextView tvSaveCode = rootView.findViewById(R.id.tv_save_code);
      if (tvSaveCode == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogWxSignBinding((LinearLayout) rootView, ivClose, ivQrcode, tvGuide,
          tvSaveCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
