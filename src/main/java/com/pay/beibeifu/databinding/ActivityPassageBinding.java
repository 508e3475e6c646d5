/*
 * Gives typed access to the five required views of R.layout.activity_passage: a back image, a
 * RecyclerView list, a toolbar, an AndroidX SwipeRefreshLayout and a title. Inflation never
 * attaches through the inflater. bind then looks up the five IDs in alphabetical field order and
 * either builds the binding or throws for the first one missing.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityPassageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from R.id.rl_passage and declared as RecyclerView, so the layout must put a
   * RecyclerView or a subclass under that ID.
   */
  @NonNull
  public final RecyclerView rlPassage;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * This is AndroidX SwipeRefreshLayout, while the order filter binding's srlRefresh is a
   * SmartRefreshLayout, so the two fields share no refresh API.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityPassageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rlPassage, @NonNull RelativeLayout rlToolbar,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlPassage = rlPassage;
    this.rlToolbar = rlToolbar;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than the parent, which bind
    // needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_passage, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassageBinding bind(@NonNull View rootView) {
    // Looks up every required view; fails with the name of the first missing one.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rl_passage;
      RecyclerView rlPassage = rootView.findViewById(id);
      if (rlPassage == null) {
        missingId = "rlPassage";
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        missingId = "rlToolbar";
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        missingId = "srlRefresh";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached after all five lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ActivityPassageBinding((LinearLayout) rootView, ivBack, rlPassage, rlToolbar,
          srlRefresh, tvTitle);
    }
    // A missing R.id.srl_refresh gives "Missing required view with ID: srlRefresh".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
