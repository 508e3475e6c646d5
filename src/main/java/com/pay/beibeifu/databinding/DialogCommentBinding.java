/*
 * Inflates the dialog_comment layout and holds typed references to its LinearLayout root, one
 * EditText and three TextViews, so callers can reach them without doing their own lookups. Either
 * inflate overload ends in bind, which resolves each view by ID once and fails fast if any is
 * absent. After that the public fields are final and are never looked up again.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * DialogCommentBinding.java - 评论弹窗视图绑定类
 * 
 * 功能说明：
 * 1. 评论弹窗的视图绑定类（dialog_comment.xml）
 * 
 * 视图元素说明：
 * - et_comment：EditText，编辑框
 * - tv_amount：TextView
 * - tv_cancel：TextView，取消按钮
 * - tv_submit：TextView，提交按钮
 * 
 */

public final class DialogCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the passed root to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull TextView tvAmount, @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attach set to false lets the parent supply layout params
   * while still returning the inflated view itself. The view is then added by hand when
   * attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Views are checked in field order and missingId is reassigned before each lookup, so the
    // exception names the field, not the XML ID: with tv_amount absent, the message ends in
    // "tvAmount".
    missingId: {
      missingId = "etComment";
      EditText etComment = rootView.findViewById(R.id.et_comment);
      if (etComment == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogCommentBinding((LinearLayout) rootView, etComment, tvAmount, tvCancel,
          tvSubmit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
