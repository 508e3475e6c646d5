/*
 * Binds the activity_cloud_pay_register_success layout's root LinearLayout and four child views
 * through an inflate-then-bind path. inflate creates the tree and optionally adds it to a parent.
 * bind then looks up each view by id and either returns an immutable binding or throws naming the
 * first view it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityCloudPayRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvIknow;

  @NonNull
  public final TextView tvTitle;

  private ActivityCloudPayRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvIknow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvIknow = tvIknow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudPayRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudPayRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root that bind casts. Passing
    // true for attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_cloud_pay_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudPayRegisterSuccessBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Lookups run in field order, so if both tv_iknow and tv_title were absent, the message would
    // name tvIknow, the first one reached.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvIknow";
      TextView tvIknow = rootView.findViewById(R.id.tv_iknow);
      if (tvIknow == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A root of another class fails this cast with
      // ClassCastException rather than the missing-view exception below.
      return new ActivityCloudPayRegisterSuccessBinding((LinearLayout) rootView, ivBack, rlToolbar,
          tvIknow, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
