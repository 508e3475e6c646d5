/*
 * Binds the bank data recycler item, a LinearLayout whose only required child is the bank name
 * text view. Inflate builds the row and hands it to bind, which either wraps the root and text
 * view in an instance or throws NullPointerException naming tvBankName.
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

public final class RecyclerviewItemBankDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankName;

  private RecyclerviewItemBankDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemBankDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemBankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout parameters. The addView
    // below needs the parent non-null when attaching is requested.
    View root = inflater.inflate(R.layout.recyclerview_item_bank_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemBankDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      // This null check is the only way to reach the throw after the block.
      if (tvBankName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RecyclerviewItemBankDataBinding((LinearLayout) rootView, tvBankName);
    }
    String missingId = "tvBankName";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
