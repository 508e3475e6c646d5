/*
 * Binds the sub-bank selection layout to typed fields. Inflating goes through bind, which finds
 * the four views in a fixed order and creates the binding only if none is missing; otherwise it
 * throws a NullPointerException naming the missing field.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivitySelectSubBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSubBank;

  @NonNull
  public final TextView tvSubBankRegion;

  /**
   * Reached only from bind, after all four views were found non-null.
   */
  private ActivitySelectSubBankBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSubBank, @NonNull TextView tvSubBankRegion) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.rvSubBank = rvSubBank;
    this.tvSubBankRegion = tvSubBankRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSubBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the returned root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSubBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on passing false; the parent
    // still provides layout params, and addView below handles attaching when asked.
    View root = inflater.inflate(R.layout.activity_select_sub_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSubBankBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Each failed check breaks out to the throw, so only the first missing view is named.
    missingId: {
      missingId = "etSearchContent";
      EditText etSearchContent = rootView.findViewById(R.id.et_search_content);
      if (etSearchContent == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rvSubBank";
      RecyclerView rvSubBank = rootView.findViewById(R.id.rv_sub_bank);
      if (rvSubBank == null) {
        break missingId;
      }

      missingId = "tvSubBankRegion";
      TextView tvSubBankRegion = rootView.findViewById(R.id.tv_sub_bank_region);
      if (tvSubBankRegion == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; another root type makes bind throw ClassCastException
      // instead.
      return new ActivitySelectSubBankBinding((LinearLayout) rootView, etSearchContent, ivBack,
          rvSubBank, tvSubBankRegion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
