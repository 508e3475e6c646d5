/*
 * Wraps the bank selection layout so its search field, back button and bank list are reached
 * through fields. bind looks the three views up in order and constructs the binding only when all
 * are found; the inflate overloads inflate the layout and end in bind, so both paths share the
 * same check.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivitySelectBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView rvBank;

  private ActivitySelectBankBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageButton ibBack, @NonNull RecyclerView rvBank) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ibBack = ibBack;
    this.rvBank = rvBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root for bind; the parent only supplies
    // layout params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.activity_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBankBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break here skips the constructor and lands on the throw, with missingId naming the first
    // absent view.
    missingId: {
      missingId = "etSearchContent";
      EditText etSearchContent = rootView.findViewById(R.id.et_search_content);
      if (etSearchContent == null) {
        break missingId;
      }

      missingId = "ibBack";
      ImageButton ibBack = rootView.findViewById(R.id.ib_back);
      if (ibBack == null) {
        break missingId;
      }

      missingId = "rvBank";
      RecyclerView rvBank = rootView.findViewById(R.id.rv_bank);
      if (rvBank == null) {
        break missingId;
      }

      return new ActivitySelectBankBinding((LinearLayout) rootView, etSearchContent, ibBack, rvBank);
    }
    // Example: if et_search_content and ib_back are found but rv_bank is not, the message ends in
    // rvBank.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
