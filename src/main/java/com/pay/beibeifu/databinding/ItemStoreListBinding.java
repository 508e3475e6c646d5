/*
 * Gives typed access to the store list row: a header image, a content container and three text
 * views. Either inflate overload builds the row and passes it to bind, which looks up each child
 * once and keeps it in a final field. Bind also works on a view inflated elsewhere. A missing
 * child throws, so every instance holds only non-null views.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ItemStoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvEmployeeQuantity;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  private ItemStoreListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvEmployeeQuantity,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.rlContent = rlContent;
    this.tvEmployeeQuantity = tvEmployeeQuantity;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout parameters from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the parent only lends layout parameters and
    // attaching happens below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    String missingId;
    // The first lookup that returns null stores its field name and breaks to the throw, so a
    // layout missing both iv_header and tv_store_name reports only ivHeader.
    missingId: {
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        missingId = "ivHeader";
        break missingId;
      }
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }
      TextView tvEmployeeQuantity = rootView.findViewById(R.id.tv_employee_quantity);
      if (tvEmployeeQuantity == null) {
        missingId = "tvEmployeeQuantity";
        break missingId;
      }
      TextView tvStoreAddress = rootView.findViewById(R.id.tv_store_address);
      if (tvStoreAddress == null) {
        missingId = "tvStoreAddress";
        break missingId;
      }
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        missingId = "tvStoreName";
        break missingId;
      }
      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException
      // instead of the missing-view error.
      return new ItemStoreListBinding((RelativeLayout) rootView, ivHeader, rlContent,
          tvEmployeeQuantity, tvStoreAddress, tvStoreName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
