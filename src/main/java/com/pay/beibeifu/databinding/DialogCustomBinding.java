/*
 * Inflates dialog_custom and binds three TextViews under a LinearLayout root into final public
 * fields. Callers go through inflate, or through bind when the view already exists. Both paths
 * share bind's lookup, so a returned instance has every field non-null.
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

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The returned View is the layout's own root rather than
    // the parent, which is what bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    String missingId;
    // Lookups run in the order tvCancel, tvSubmit, tvTitle. With only tv_title missing, the first
    // two succeed and the exception reads "Missing required view with ID: tvTitle".
    missingId: {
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

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null. The cast throws ClassCastException if
      // the root element is not a LinearLayout.
      return new DialogCustomBinding((LinearLayout) rootView, tvCancel, tvSubmit, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
