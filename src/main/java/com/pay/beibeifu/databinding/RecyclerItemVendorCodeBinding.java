/*
 * Binds the vendor code recycler item to its code and type text views under a RelativeLayout root.
 * Inflate creates the row without letting the inflater attach it and passes it to bind. Bind
 * resolves tvCode, then tvType, and returns an instance holding both, or throws naming the first
 * one missing.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class RecyclerItemVendorCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvType;

  private RecyclerItemVendorCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVendorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVendorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_vendor_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVendorCodeBinding bind(@NonNull View rootView) {
    String missingId;
    // Order matters for the message: if both children are missing, the exception names tvCode,
    // since the block exits on the first null.
    missingId: {
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        missingId = "tvCode";
        break missingId;
      }
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }
      // A root of any type other than RelativeLayout fails this cast.
      return new RecyclerItemVendorCodeBinding((RelativeLayout) rootView, tvCode, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
