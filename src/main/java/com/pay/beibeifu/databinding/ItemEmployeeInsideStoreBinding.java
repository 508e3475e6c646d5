/*
 * Binds the row layout R.layout.item_employee_inside_store to its root LinearLayout and three text
 * views. Callers inflate through either inflate overload, or pass an existing view to bind, and
 * both routes reach bind. bind fetches the three views by ID in order and returns the binding only
 * if all are present, otherwise it throws naming the first missing field.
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

public final class ItemEmployeeInsideStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmployeeNameAccount;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so every instance comes from bind with all three text views confirmed non-null.
   */
  private ItemEmployeeInsideStoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvEmployeeNameAccount,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEmployeeNameAccount = tvEmployeeNameAccount;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeInsideStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, so the row gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeInsideStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, is returned, while a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_employee_inside_store, parent, false);
    // If this is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeInsideStoreBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // The first lookup that returns null breaks to the throw below, carrying the field name set
    // just before it.
    missingId: {
      id = R.id.tv_delete;
      missingName = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_employee_name_account;
      missingName = "tvEmployeeNameAccount";
      TextView tvEmployeeNameAccount = rootView.findViewById(id);
      if (tvEmployeeNameAccount == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      missingName = "tvRoleName";
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the row root is another view
      // type.
      return new ItemEmployeeInsideStoreBinding((LinearLayout) rootView, tvDelete,
          tvEmployeeNameAccount, tvRoleName);
    }
    // For a row lacking R.id.tv_delete, the message is "Missing required view with ID: tvDelete".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
