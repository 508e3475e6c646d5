/*
 * Inflates dialog_content and exposes its LinearLayout root plus two TextViews as final fields
 * that bind sets once. Both inflate overloads route through bind, so every path to an instance
 * performs the same ID checks. The private constructor leaves bind as the only way to build one.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * DialogContentBinding.java - 内容弹窗视图绑定类
 * 
 * 功能说明：
 * 1. 内容弹窗的视图绑定类（dialog_content.xml）
 * 
 * 视图元素说明：
 * - tv_close：TextView，关闭按钮
 * - tv_content：TextView，内容显示文本
 * 
 */

public final class DialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  private DialogContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes a null parent, so layout_ attributes on the root element
    // are not applied; with a parent they are, and attachToParent true adds the view after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // findViewById searches the root and its descendants. The first null result stops the block,
    // so if both views are missing, only "tvClose" is reported.
    missingId: {
      missingId = "tvClose";
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogContentBinding((LinearLayout) rootView, tvClose, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
