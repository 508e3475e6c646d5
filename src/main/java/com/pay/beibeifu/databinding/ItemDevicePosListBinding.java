/*
 * Binds the row layout R.layout.item_device_pos_list, which has a device image, name and store
 * text views, and a tvUnbind text view. inflate produces the row and passes it to bind, which
 * looks up the four children in a fixed order. bind returns the binding only when every one is
 * present and otherwise throws with the field name of the first one absent.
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

public final class ItemDevicePosListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Only bind constructs instances, after confirming that each view is non-null.
   */
  private ItemDevicePosListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceImg,
      @NonNull TextView tvDeviceName, @NonNull TextView tvStoreName, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivDeviceImg = ivDeviceImg;
    this.tvDeviceName = tvDeviceName;
    this.tvStoreName = tvStoreName;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePosListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attachToParent false, so
    // the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root, not the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.item_device_pos_list, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePosListBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // A break jumps to the throw after the block; only full success reaches the return inside it.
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

      // Checked last, so its absence is reported only when the other three views were found.
      id = R.id.tv_unbind;
      missingName = "tvUnbind";
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the row root is another
      // type.
      return new ItemDevicePosListBinding((LinearLayout) rootView, ivDeviceImg, tvDeviceName,
          tvStoreName, tvUnbind);
    }
    // A row missing R.id.tv_unbind gives "Missing required view with ID: tvUnbind".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
