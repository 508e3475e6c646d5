/*
 * Gives typed access to the activity_capture layout. Unlike the neighbouring bindings, its root is
 * a RelativeLayout, and it holds nineteen child views. These include a SurfaceView for a
 * camera-style preview, a Flexbox container and three Buttons. inflate creates the tree and calls
 * bind. bind runs nineteen findViewById lookups in declaration order and builds the binding only
 * if every one succeeds. Otherwise it throws with the first missing field name. Consumers keep the
 * returned object and read its final fields and getRoot instead of searching the tree again.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.pay.beibeifu.R;

public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Private RelativeLayout root; the root type differs from the sibling bindings, so any code that
   * treats getRoot as a LinearLayout would not compile against this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCollectMoneyDetail;

  @NonNull
  public final Button btnCustomerScanMe;

  @NonNull
  public final LinearLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  /**
   * Only the SurfaceView itself is bound here; its drawing surface becomes usable later through
   * its SurfaceHolder callbacks, not at bind time.
   */
  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  /**
   * Comes from the Flexbox library (com.google.android.flexbox), which must be on the classpath
   * for the cast in bind.
   */
  @NonNull
  public final FlexboxLayout flBindCodeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCollectTitle;

  @NonNull
  public final LinearLayout llPlaceholderCollectMoneyAmount;

  @NonNull
  public final LinearLayout llScanDescription;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvBindCodeTitleDescription;

  @NonNull
  public final TextView tvHuabaiAmount;

  @NonNull
  public final TextView tvPlaceholderTitle;

  @NonNull
  public final TextView tvPlaceholderTitleBindCode;

  @NonNull
  public final TextView tvScanDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty positional parameters with many of the same type; adding or removing a view means
   * changing this list, the assignments and the call in bind together, in the same order.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCollectMoneyDetail, @NonNull Button btnCustomerScanMe,
      @NonNull LinearLayout captureContainer, @NonNull RelativeLayout captureCropView,
      @NonNull SurfaceView capturePreview, @NonNull ImageView captureScanLine,
      @NonNull FlexboxLayout flBindCodeTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCollectTitle,
      @NonNull LinearLayout llPlaceholderCollectMoneyAmount,
      @NonNull LinearLayout llScanDescription, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvBindCodeTitleDescription, @NonNull TextView tvHuabaiAmount,
      @NonNull TextView tvPlaceholderTitle, @NonNull TextView tvPlaceholderTitleBindCode,
      @NonNull TextView tvScanDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCollectMoneyDetail = btnCollectMoneyDetail;
    this.btnCustomerScanMe = btnCustomerScanMe;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.flBindCodeTitle = flBindCodeTitle;
    this.ivBack = ivBack;
    this.llCollectTitle = llCollectTitle;
    this.llPlaceholderCollectMoneyAmount = llPlaceholderCollectMoneyAmount;
    this.llScanDescription = llScanDescription;
    this.rlToolbar = rlToolbar;
    this.tvBindCodeTitleDescription = tvBindCodeTitleDescription;
    this.tvHuabaiAmount = tvHuabaiAmount;
    this.tvPlaceholderTitle = tvPlaceholderTitle;
    this.tvPlaceholderTitleBindCode = tvPlaceholderTitleBindCode;
    this.tvScanDescription = tvScanDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant return type, so callers get a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left detached for the caller to place, e.g. with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent to derive layout parameters;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // parent must not be null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all validation; inflate adds nothing beyond creating and optionally attaching the
    // tree.
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Field name of the first view that could not be found
    String missingId;
    // Labeled block: a null lookup breaks out with missingId still naming that field, while
    // success falls through to the return and never reaches the throw.
    missingId: {
      missingId = "btnCancel";
      // findViewById searches the whole subtree under rootView; on duplicate IDs it returns the
      // first match found.
      Button btnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnCollectMoneyDetail";
      Button btnCollectMoneyDetail = (Button) rootView.findViewById(R.id.btn_collect_money_detail);
      if (btnCollectMoneyDetail == null) {
        break missingId;
      }

      missingId = "btnCustomerScanMe";
      Button btnCustomerScanMe = (Button) rootView.findViewById(R.id.btn_customer_scan_me);
      if (btnCustomerScanMe == null) {
        break missingId;
      }

      missingId = "captureContainer";
      LinearLayout captureContainer = (LinearLayout) rootView.findViewById(R.id.capture_container);
      if (captureContainer == null) {
        break missingId;
      }

      missingId = "captureCropView";
      RelativeLayout captureCropView = (RelativeLayout) rootView.findViewById(R.id.capture_crop_view);
      if (captureCropView == null) {
        break missingId;
      }

      missingId = "capturePreview";
      // A view of a different class registered under this ID would throw a ClassCastException at
      // this cast instead of reaching the missing-view message.
      SurfaceView capturePreview = (SurfaceView) rootView.findViewById(R.id.capture_preview);
      if (capturePreview == null) {
        break missingId;
      }

      missingId = "captureScanLine";
      ImageView captureScanLine = (ImageView) rootView.findViewById(R.id.capture_scan_line);
      if (captureScanLine == null) {
        break missingId;
      }

      missingId = "flBindCodeTitle";
      FlexboxLayout flBindCodeTitle = (FlexboxLayout) rootView.findViewById(R.id.fl_bind_code_title);
      if (flBindCodeTitle == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "llCollectTitle";
      LinearLayout llCollectTitle = (LinearLayout) rootView.findViewById(R.id.ll_collect_title);
      if (llCollectTitle == null) {
        break missingId;
      }

      missingId = "llPlaceholderCollectMoneyAmount";
      // Split over two lines only for length; the null check that follows works like every other
      // step.
      LinearLayout llPlaceholderCollectMoneyAmount =
          (LinearLayout) rootView.findViewById(R.id.ll_placeholder_collect_money_amount);
      if (llPlaceholderCollectMoneyAmount == null) {
        break missingId;
      }

      missingId = "llScanDescription";
      LinearLayout llScanDescription = (LinearLayout) rootView.findViewById(R.id.ll_scan_description);
      if (llScanDescription == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvBindCodeTitleDescription";
      TextView tvBindCodeTitleDescription =
          (TextView) rootView.findViewById(R.id.tv_bind_code_title_description);
      if (tvBindCodeTitleDescription == null) {
        break missingId;
      }

      missingId = "tvHuabaiAmount";
      TextView tvHuabaiAmount = (TextView) rootView.findViewById(R.id.tv_huabai_amount);
      if (tvHuabaiAmount == null) {
        break missingId;
      }

      missingId = "tvPlaceholderTitle";
      TextView tvPlaceholderTitle = (TextView) rootView.findViewById(R.id.tv_placeholder_title);
      if (tvPlaceholderTitle == null) {
        break missingId;
      }

      missingId = "tvPlaceholderTitleBindCode";
      TextView tvPlaceholderTitleBindCode =
          (TextView) rootView.findViewById(R.id.tv_placeholder_title_bind_code);
      if (tvPlaceholderTitleBindCode == null) {
        break missingId;
      }

      missingId = "tvScanDescription";
      TextView tvScanDescription = (TextView) rootView.findViewById(R.id.tv_scan_description);
      if (tvScanDescription == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views; the cast requires the
      // layout's root to be a RelativeLayout.
      return new ActivityCaptureBinding((RelativeLayout) rootView, btnCancel, btnCollectMoneyDetail,
          btnCustomerScanMe, captureContainer, captureCropView, capturePreview, captureScanLine,
          flBindCodeTitle, ivBack, llCollectTitle, llPlaceholderCollectMoneyAmount,
          llScanDescription, rlToolbar, tvBindCodeTitleDescription, tvHuabaiAmount,
          tvPlaceholderTitle, tvPlaceholderTitleBindCode, tvScanDescription, tvTitle);
    }
    // Example: if R.id.tv_huabai_amount is absent, the message is "Missing required view with ID:
    // tvHuabaiAmount". Any IDs after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
