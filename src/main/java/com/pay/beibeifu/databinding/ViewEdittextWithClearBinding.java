/*
 * Binds the input-with-clear layout: an EditText and a clear image under a LinearLayout root.
 * Inflate builds the view and delegates to bind, which resolves etInput, then ivClear. It returns
 * an instance holding both in final fields, or throws NullPointerException naming the first child
 * not found.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ViewEdittextWithClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  private ViewEdittextWithClearBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextWithClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextWithClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters here. The separate addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_edittext_with_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextWithClearBinding bind(@NonNull View rootView) {
    String missingId;
    // If both children are absent, the message names etInput, since the block exits at the first
    // null.
    missingId: {
      EditText etInput = rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        missingId = "etInput";
        break missingId;
      }
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        missingId = "ivClear";
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewEdittextWithClearBinding((LinearLayout) rootView, etInput, ivClear);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
