/*
 * Binds the order row layout to its placeholder image and to its amount and phone text views.
 * Inflate creates the row and delegates to bind, which resolves the three children in order and
 * throws on the first one absent. The instance then keeps them in final fields.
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

public final class ItemSuperQrcodeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPhone;

  private ItemSuperQrcodeOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlaceholder, @NonNull TextView tvAmount, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.tvAmount = tvAmount;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperQrcodeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperQrcodeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters here. The root is added to it
    // explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_super_qrcode_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperQrcodeOrderBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups go ivPlaceholder, tvAmount, tvPhone, and the first null breaks out with its field
    // name, so a layout lacking tv_amount never checks tv_phone.
    missingId: {
      ImageView ivPlaceholder = rootView.findViewById(R.id.iv_placeholder);
      if (ivPlaceholder == null) {
        missingId = "ivPlaceholder";
        break missingId;
      }
      TextView tvAmount = rootView.findViewById(R.id.tv_amount);
      if (tvAmount == null) {
        missingId = "tvAmount";
        break missingId;
      }
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }
      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSuperQrcodeOrderBinding((RelativeLayout) rootView, ivPlaceholder, tvAmount,
          tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
