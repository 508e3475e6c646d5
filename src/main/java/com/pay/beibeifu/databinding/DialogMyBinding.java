/*
 * Inflates dialog_my and binds four TextViews under a LinearLayout root into final public fields.
 * Callers obtain an instance only through bind, directly or via inflate, so each field is non-null
 * once bind returns. The bound views belong to the hierarchy that getRoot returns.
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
 * DialogMyBinding.java - 我的弹窗视图绑定类
 * 
 * 功能说明：
 * 1. 我的弹窗的视图绑定类（dialog_my.xml）
 * 2. 显示确认/取消对话框界面
 * 
 * 视图元素说明：
 * - tv_cancel：TextView，取消按钮
 * - tv_content：TextView，内容显示文本
 * - tv_submit：TextView，确认按钮
 * - tv_title：TextView，标题文本
 * 
 */
public final class DialogMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind's checks cannot be bypassed. It only stores the references it is given.
   */
  private DialogMyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is this layout's own root. attachToParent true then
    // adds it to the parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // The four lookups run in the order tvCancel, tvContent, tvSubmit, tvTitle. With tv_content
    // missing, the later two are never searched and the message names "tvContent".
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMyBinding((LinearLayout) rootView, tvCancel, tvContent, tvSubmit, tvTitle);
    }
    // The exception carries the field name held in missingId at the moment of the break, not the
    // XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
