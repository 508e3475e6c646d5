/*
 * Binds the list row layout R.layout.item_device_list to its root LinearLayout, one image and two
 * text views. The inflate overloads inflate the row and hand it to bind, which finds the three
 * children by ID. bind either returns a binding with all three present or throws naming the first
 * one missing.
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

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Called only from bind once all three lookups have succeeded.
   */
  private ItemDeviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceImg,
      @NonNull TextView tvDeviceName, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivDeviceImg = ivDeviceImg;
    this.tvDeviceName = tvDeviceName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row lacks the layout parameters a list container would
    // supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the row pick up layout parameters from
    // the list without being added to it.
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // The first null lookup breaks out to the throw, with missingName already set to that view's
    // field name.
    missingId: {
      id = R.id.iv_device_img;
      missingName = "ivDeviceImg";
      ImageView ivDeviceImg = rootView.findViewById(id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      missingName = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      missingName = "tvStoreName";
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new ItemDeviceListBinding((LinearLayout) rootView, ivDeviceImg, tvDeviceName,
          tvStoreName);
    }
    // For example, a row without R.id.tv_store_name yields "Missing required view with ID:
    // tvStoreName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
