/*
 * Binds the views of the activity_mcc_list layout to typed fields, so callers reach them without
 * their own findViewById calls. Both inflate overloads end in bind, and bind can also be called on
 * a root that is already inflated. bind looks up each required ID under the root and then either
 * builds the binding or throws, naming the first view it could not find. The root must be a
 * LinearLayout, and getRoot returns it.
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

public final class ActivityMccListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvContentOne;

  @NonNull
  public final RecyclerView rvContentThree;

  @NonNull
  public final RecyclerView rvContentTwo;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and three of them are RecyclerViews. Swapping rvContentOne,
   * rvContentThree and rvContentTwo would still compile but would wire the wrong lists, so keep
   * the order matching the call at the end of bind.
   */
  private ActivityMccListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvContentOne,
      @NonNull RecyclerView rvContentThree, @NonNull RecyclerView rvContentTwo,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.rvContentOne = rvContentOne;
    this.rvContentThree = rvContentThree;
    this.rvContentTwo = rvContentTwo;
    this.srlRefresh = srlRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMccListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout parameters declared on the XML root, and
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMccListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than parent, which is the
    // view bind expects, so the attach is done by hand. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mcc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMccListBinding bind(@NonNull View rootView) {
    // Each missing view records its field name, which ends up in the exception message.
    int id;
    String missingField;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingField = "ivBack";
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        missingField = "rlToolbar";
        break missingId;
      }

      id = R.id.rv_content_one;
      RecyclerView rvContentOne = rootView.findViewById(id);
      if (rvContentOne == null) {
        missingField = "rvContentOne";
        break missingId;
      }

      id = R.id.rv_content_three;
      RecyclerView rvContentThree = rootView.findViewById(id);
      if (rvContentThree == null) {
        missingField = "rvContentThree";
        break missingId;
      }

      id = R.id.rv_content_two;
      RecyclerView rvContentTwo = rootView.findViewById(id);
      if (rvContentTwo == null) {
        missingField = "rvContentTwo";
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        missingField = "srlRefresh";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingField = "tvTitle";
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if bind
      // was handed a root that is not a LinearLayout.
      return new ActivityMccListBinding((LinearLayout) rootView, ivBack, rlToolbar, rvContentOne,
          rvContentThree, rvContentTwo, srlRefresh, tvTitle);
    }
    // Only a break reaches this line, and each break follows its missingField assignment. For
    // example, if only tv_title is absent, the first six lookups pass and the message ends in
    // tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
