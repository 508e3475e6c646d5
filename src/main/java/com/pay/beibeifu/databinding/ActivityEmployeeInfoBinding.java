/*
 * Collects typed references to the activity_employee_info layout: two EditTexts, a Switch, four
 * TextViews, an ImageView, a RelativeLayout and the root LinearLayout. inflate builds the tree and
 * passes it to bind. bind finds all nine children by ID, in the order the fields are declared, and
 * constructs the holder only if none is missing. Callers then read and change the widgets through
 * the public final fields.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityEmployeeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmployeeName;

  @NonNull
  public final EditText etEmployeePhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Typed as the platform android.widget.Switch, so the view under switch_hardware must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Switch switchHardware;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmployeeRole;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus the nine children; bind supplies them in this exact parameter order.
   */
  private ActivityEmployeeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmployeeName, @NonNull EditText etEmployeePhone,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar,
      @NonNull Switch switchHardware, @NonNull TextView tvDelete,
      @NonNull TextView tvEmployeeRole, @NonNull TextView tvStoreName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmployeeName = etEmployeeName;
    this.etEmployeePhone = etEmployeePhone;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.switchHardware = switchHardware;
    this.tvDelete = tvDelete;
    this.tvEmployeeRole = tvEmployeeRole;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. Attaching is done below only on request, and a request
    // with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_employee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the lookup in progress, so breaking out lets the throw report it; for
    // a layout lacking tv_store_name, seven lookups pass, tvStoreName fails, and tvTitle is never
    // searched.
    missingId: {
      missingId = "etEmployeeName";
      EditText etEmployeeName = (EditText) rootView.findViewById(R.id.et_employee_name);
      if (etEmployeeName == null) {
        break missingId;
      }

      missingId = "etEmployeePhone";
      EditText etEmployeePhone = (EditText) rootView.findViewById(R.id.et_employee_phone);
      if (etEmployeePhone == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "switchHardware";
      Switch switchHardware = (Switch) rootView.findViewById(R.id.switch_hardware);
      if (switchHardware == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvEmployeeRole";
      TextView tvEmployeeRole = (TextView) rootView.findViewById(R.id.tv_employee_role);
      if (tvEmployeeRole == null) {
        break missingId;
      }

      missingId = "tvStoreName";
      TextView tvStoreName = (TextView) rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a LinearLayout throws
      // ClassCastException even after all nine children were found.
      return new ActivityEmployeeInfoBinding((LinearLayout) rootView, etEmployeeName,
          etEmployeePhone, ivBack, rlToolbar, switchHardware, tvDelete, tvEmployeeRole, tvStoreName,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
