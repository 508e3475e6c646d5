/*
 * Binds the login record list item to its type image and to its login type, time and user name
 * text views. Both inflate overloads end in bind, which searches the root for each child in a
 * fixed order. It either returns an instance with all four stored in final fields or throws,
 * naming the first one not found.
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

public final class ListItemLoginRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ListItemLoginRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvLoginType, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvLoginType = tvLoginType;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoginRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is inflated standalone, with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView below runs only when asked and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.list_item_login_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoginRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // For example, if tv_time is absent, ivType and tvLoginType resolve, then missingId becomes
    // tvTime and control jumps to the throw.
    missingId: {
      ImageView ivType = rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        missingId = "ivType";
        break missingId;
      }
      TextView tvLoginType = rootView.findViewById(R.id.tv_login_type);
      if (tvLoginType == null) {
        missingId = "tvLoginType";
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListItemLoginRecordBinding((LinearLayout) rootView, ivType, tvLoginType, tvTime,
          tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
