/*
 * Wraps the activity_add_store_employee layout in one object that holds typed references to its
 * root LinearLayout and eight child views found by ID. Both inflate overloads build the view tree
 * and pass its root to bind. A caller that already has the inflated view can call bind directly.
 * bind looks every view up once, so later code reads the public final fields instead of calling
 * findViewById again. It throws as soon as one required ID is absent.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityAddStoreEmployeeBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only through getRoot, which is what the
   * ViewBinding contract asks for.
   */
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

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmployeeRole;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityAddStoreEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmployeeName, @NonNull EditText etEmployeePhone,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvEmployeeRole, @NonNull TextView tvStoreName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmployeeName = etEmployeeName;
    this.etEmployeePhone = etEmployeePhone;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvConfirm = tvConfirm;
    this.tvEmployeeRole = tvEmployeeRole;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view for the whole life of the binding; an activity typically passes it
   * to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. parent is passed only so the inflater can build layout
    // parameters suited to it; attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_add_store_employee, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStoreEmployeeBinding bind(@NonNull View rootView) {
    // Field name of the first view that could not be found
    String missingId;
    // Labeled block: each step records the field name first and then breaks out on a null lookup,
    // so the throw below always sees the name of the view that failed.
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

      missingId = "tvConfirm";
      TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ActivityAddStoreEmployeeBinding((LinearLayout) rootView, etEmployeeName,
          etEmployeePhone, ivBack, rlToolbar, tvConfirm, tvEmployeeRole, tvStoreName, tvTitle);
    }
    // For example, a layout without R.id.tv_store_name yields "Missing required view with ID:
    // tvStoreName"; if several are missing, only the first in check order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
