/*
 * Inflates dialog_huabai_update and exposes its LinearLayout root and one ImageView. inflate goes
 * through bind, whose single lookup decides whether an instance is built or an exception is
 * thrown.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * DialogHuabaiUpdateBinding.java - 花呗更新弹窗视图绑定类
 * 
 * 功能说明：
 * 1. 花呗更新弹窗的视图绑定类（dialog_huabai_update.xml）
 * 2. 显示花呗更新图片的界面
 * 
 * 视图元素说明：
 * - iv_img：ImageView，花呗更新图片显示区域
 * 
 */
public final class DialogHuabaiUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  private DialogHuabaiUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuabaiUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuabaiUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added to the parent only when attachToParent
    // is true. As a result, the returned root is the layout itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_huabai_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuabaiUpdateBinding bind(@NonNull View rootView) {
    String missingId;
    // If iv_img is not found under the root, the block is left and the throw reports "ivImg".
    // Otherwise the constructor runs with the cast root.
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      return new DialogHuabaiUpdateBinding((LinearLayout) rootView, ivImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
