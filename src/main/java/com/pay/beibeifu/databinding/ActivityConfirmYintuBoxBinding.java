/*
 * Wraps the views of the activity_confirm_yintu_box layout in typed, non-null fields, so calling
 * code can reach them without doing its own lookups. Both inflate overloads end in bind, and bind
 * can also be called directly on a hierarchy that already exists. bind finds each of the twelve
 * child ids under the root and passes the views to the private constructor. A binding is therefore
 * only built when every view was found. The root must be a LinearLayout, and getRoot returns it
 * unchanged.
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

public final class ActivityConfirmYintuBoxBinding implements ViewBinding {
  /**
   * This is the same object bind received, kept private and handed out only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBindStageProduct;

  @NonNull
  public final LinearLayout llBindStore;

  @NonNull
  public final LinearLayout llLoginRecord;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvBindStageProduct;

  @NonNull
  public final TextView tvBindStore;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoginRecord;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnbind;

  /**
   * The constructor is private, so instances come only from bind after each view has been found;
   * it stores the references as given and checks nothing further.
   */
  private ActivityConfirmYintuBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBindStageProduct, @NonNull LinearLayout llBindStore,
      @NonNull LinearLayout llLoginRecord, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvBindStageProduct, @NonNull TextView tvBindStore,
      @NonNull TextView tvConfirm, @NonNull TextView tvLoginRecord, @NonNull TextView tvSn,
      @NonNull TextView tvTitle, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBindStageProduct = llBindStageProduct;
    this.llBindStore = llBindStore;
    this.llLoginRecord = llLoginRecord;
    this.rlToolbar = rlToolbar;
    this.tvBindStageProduct = tvBindStageProduct;
    this.tvBindStore = tvBindStore;
    this.tvConfirm = tvConfirm;
    this.tvLoginRecord = tvLoginRecord;
    this.tvSn = tvSn;
    this.tvTitle = tvTitle;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a
   * container; the caller must place getRoot itself, for instance as an activity's content view.
   */
  @NonNull
  public static ActivityConfirmYintuBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmYintuBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent only supplies layout params, and the
    // inflater returns the layout's own root rather than the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.activity_confirm_yintu_box, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmYintuBoxBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its field name.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves behind the name of the field
    // that failed. For example, if tv_sn is absent after the nine earlier finds succeed, the
    // message ends in tvSn, and tv_title and tv_unbind are never looked up.
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llBindStageProduct";
      LinearLayout llBindStageProduct = rootView.findViewById(R.id.ll_bind_stage_product);
      if (llBindStageProduct == null) {
        break missingId;
      }

      missingId = "llBindStore";
      LinearLayout llBindStore = rootView.findViewById(R.id.ll_bind_store);
      if (llBindStore == null) {
        break missingId;
      }

      missingId = "llLoginRecord";
      LinearLayout llLoginRecord = rootView.findViewById(R.id.ll_login_record);
      if (llLoginRecord == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvBindStageProduct";
      TextView tvBindStageProduct = rootView.findViewById(R.id.tv_bind_stage_product);
      if (tvBindStageProduct == null) {
        break missingId;
      }

      missingId = "tvBindStore";
      TextView tvBindStore = rootView.findViewById(R.id.tv_bind_store);
      if (tvBindStore == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      missingId = "tvLoginRecord";
      TextView tvLoginRecord = rootView.findViewById(R.id.tv_login_record);
      if (tvLoginRecord == null) {
        break missingId;
      }

      missingId = "tvSn";
      TextView tvSn = rootView.findViewById(R.id.tv_sn);
      if (tvSn == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUnbind";
      TextView tvUnbind = rootView.findViewById(R.id.tv_unbind);
      if (tvUnbind == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned a view. The cast requires
      // rootView to be a LinearLayout and throws ClassCastException for any other view type.
      return new ActivityConfirmYintuBoxBinding((LinearLayout) rootView, ivBack,
          llBindStageProduct, llBindStore, llLoginRecord, rlToolbar, tvBindStageProduct, tvBindStore,
          tvConfirm, tvLoginRecord, tvSn, tvTitle, tvUnbind);
    }
    // Only a break reaches this line, because the success path returns inside the block; the
    // message carries the Java field name, not the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
