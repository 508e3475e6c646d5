/*
 * Binds the row layout R.layout.item_device_list_with_login, which has the same image and two text
 * views as the plain device row plus tvLoginName. Inflation and binding follow one path: inflate
 * builds the row, then bind looks up the four children in order. bind returns a binding only when
 * all four exist and otherwise throws naming the first absent one.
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

public final class ItemDeviceListWithLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Reachable only through bind, so all four child fields are non-null.
   */
  private ItemDeviceListWithLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceImg, @NonNull TextView tvDeviceName, @NonNull TextView tvLoginName,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivDeviceImg = ivDeviceImg;
    this.tvDeviceName = tvDeviceName;
    this.tvLoginName = tvLoginName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListWithLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned row has no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListWithLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row itself. When a parent is given, the
    // inflater still uses it to build layout parameters.
    View root = inflater.inflate(R.layout.item_device_list_with_login, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListWithLoginBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // Each failed lookup breaks here to the throw. A view of the wrong class under an ID throws
    // ClassCastException at the assignment instead.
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

      // Checked third, so a row missing both tv_login_name and tv_store_name reports tvLoginName.
      id = R.id.tv_login_name;
      missingName = "tvLoginName";
      TextView tvLoginName = rootView.findViewById(id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      missingName = "tvStoreName";
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDeviceListWithLoginBinding((LinearLayout) rootView, ivDeviceImg, tvDeviceName,
          tvLoginName, tvStoreName);
    }
    // The message names the field, for example "Missing required view with ID: tvLoginName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
