/*
 * Gives typed access to the views of the activity_zft_register_next_step layout that are listed as
 * its fields, including two views of the app's own TextView subclasses. Both inflate methods build
 * the view tree from that layout and hand its top view to bind. bind looks up each required view
 * by ID in field order and passes them all to the private constructor, or throws
 * NullPointerException that names the first field whose view is absent. The object keeps only
 * final references to that one tree, so it has to be bound again if the layout is inflated again.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;
import com.pay.beibeifu.widget.ActivateTextView;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityZftRegisterNextStepBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlipayAccount;

  @NonNull
  public final EditText etAlipayName;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etLegalPersonIdcard;

  @NonNull
  public final EditText etLegalPersonName;

  @NonNull
  public final EditText etLegalPersonPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFace;

  @NonNull
  public final LinearLayout llIdcard;

  @NonNull
  public final LinearLayout llUploadIdcardBack;

  @NonNull
  public final LinearLayout llUploadIdcardFace;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Declared with its own widget type, so callers can reach that class's methods without casting.
   */
  @NonNull
  public final ActivateTextView tvActivate;

  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final TextView tvReuploadIdcardBack;

  @NonNull
  public final TextView tvReuploadIdcardFace;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLegalPersonIdcard;

  @NonNull
  public final TextView tvTitleLegalPersonName;

  @NonNull
  public final TextView tvTitleLegalPersonPhone;

  /**
   * Only stores views that bind has already checked for null. The many same-typed parameters make
   * the call in bind order-sensitive: swapping two EditText arguments would compile and bind the
   * wrong fields.
   */
  private ActivityZftRegisterNextStepBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAlipayAccount, @NonNull EditText etAlipayName,
      @NonNull EditText etAuthCode, @NonNull EditText etLegalPersonIdcard,
      @NonNull EditText etLegalPersonName, @NonNull EditText etLegalPersonPhone,
      @NonNull ImageView ivBack, @NonNull ImageView ivIdcardBack, @NonNull ImageView ivIdcardFace,
      @NonNull LinearLayout llIdcard, @NonNull LinearLayout llUploadIdcardBack,
      @NonNull LinearLayout llUploadIdcardFace, @NonNull RelativeLayout rlToolbar,
      @NonNull ActivateTextView tvActivate, @NonNull GetAuthCodeTextView tvGetAuthCode,
      @NonNull TextView tvReuploadIdcardBack, @NonNull TextView tvReuploadIdcardFace,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleLegalPersonIdcard, @NonNull TextView tvTitleLegalPersonName,
      @NonNull TextView tvTitleLegalPersonPhone) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etAlipayName = etAlipayName;
    this.etAuthCode = etAuthCode;
    this.etLegalPersonIdcard = etLegalPersonIdcard;
    this.etLegalPersonName = etLegalPersonName;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.ivBack = ivBack;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFace = ivIdcardFace;
    this.llIdcard = llIdcard;
    this.llUploadIdcardBack = llUploadIdcardBack;
    this.llUploadIdcardFace = llUploadIdcardFace;
    this.rlToolbar = rlToolbar;
    this.tvActivate = tvActivate;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvReuploadIdcardBack = tvReuploadIdcardBack;
    this.tvReuploadIdcardFace = tvReuploadIdcardFace;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTitleLegalPersonIdcard = tvTitleLegalPersonIdcard;
    this.tvTitleLegalPersonName = tvTitleLegalPersonName;
    this.tvTitleLegalPersonPhone = tvTitleLegalPersonPhone;
  }

  /**
   * Returns the top view of the bound tree, which is the view given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the top element get no parent LayoutParams
   * and nothing is attached.
   */
  @NonNull
  public static ActivityZftRegisterNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZftRegisterNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's top element rather than
    // parent. When attachToParent is true the view is then added by hand, which requires parent to
    // be non-null, or addView is called on null and throws.
    View root = inflater.inflate(R.layout.activity_zft_register_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed IDs, checked one after another. For
   * example, if tv_submit is absent, every lookup before it succeeds, missingId is then set to
   * tvSubmit, and the exception message ends in tvSubmit.
   */
  @NonNull
  public static ActivityZftRegisterNextStepBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed null check breaks out of this labeled block past the constructor call, so control
    // reaches the throw only with missingId already naming the missing view.
    missingId: {
      missingId = "etAlipayAccount";
      EditText etAlipayAccount = rootView.findViewById(R.id.et_alipay_account);
      if (etAlipayAccount == null) {
        break missingId;
      }

      missingId = "etAlipayName";
      EditText etAlipayName = rootView.findViewById(R.id.et_alipay_name);
      if (etAlipayName == null) {
        break missingId;
      }

      missingId = "etAuthCode";
      EditText etAuthCode = rootView.findViewById(R.id.et_auth_code);
      if (etAuthCode == null) {
        break missingId;
      }

      missingId = "etLegalPersonIdcard";
      EditText etLegalPersonIdcard = rootView.findViewById(R.id.et_legal_person_idcard);
      if (etLegalPersonIdcard == null) {
        break missingId;
      }

      missingId = "etLegalPersonName";
      EditText etLegalPersonName = rootView.findViewById(R.id.et_legal_person_name);
      if (etLegalPersonName == null) {
        break missingId;
      }

      missingId = "etLegalPersonPhone";
      EditText etLegalPersonPhone = rootView.findViewById(R.id.et_legal_person_phone);
      if (etLegalPersonPhone == null) {
        break missingId;
      }

      missingId = "ivBack";
      // iv_back and tv_title are also used by the first registration layout; the lookup is
      // confined to rootView's subtree, so the shared IDs do not mix up the two screens.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivIdcardBack";
      ImageView ivIdcardBack = rootView.findViewById(R.id.iv_idcard_back);
      if (ivIdcardBack == null) {
        break missingId;
      }

      missingId = "ivIdcardFace";
      ImageView ivIdcardFace = rootView.findViewById(R.id.iv_idcard_face);
      if (ivIdcardFace == null) {
        break missingId;
      }

      missingId = "llIdcard";
      LinearLayout llIdcard = rootView.findViewById(R.id.ll_idcard);
      if (llIdcard == null) {
        break missingId;
      }

      missingId = "llUploadIdcardBack";
      LinearLayout llUploadIdcardBack = rootView.findViewById(R.id.ll_upload_idcard_back);
      if (llUploadIdcardBack == null) {
        break missingId;
      }

      missingId = "llUploadIdcardFace";
      LinearLayout llUploadIdcardFace = rootView.findViewById(R.id.ll_upload_idcard_face);
      if (llUploadIdcardFace == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvActivate";
      // The view with this ID has to be an ActivateTextView or a subclass of it; a plain TextView
      // with the same ID throws ClassCastException here instead of being reported as missing.
      ActivateTextView tvActivate = rootView.findViewById(R.id.tv_activate);
      if (tvActivate == null) {
        break missingId;
      }

      missingId = "tvGetAuthCode";
      // Has the same rule as the previous lookup, here for GetAuthCodeTextView.
      GetAuthCodeTextView tvGetAuthCode = rootView.findViewById(R.id.tv_get_auth_code);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      missingId = "tvReuploadIdcardBack";
      TextView tvReuploadIdcardBack = rootView.findViewById(R.id.tv_reupload_idcard_back);
      if (tvReuploadIdcardBack == null) {
        break missingId;
      }

      missingId = "tvReuploadIdcardFace";
      TextView tvReuploadIdcardFace = rootView.findViewById(R.id.tv_reupload_idcard_face);
      if (tvReuploadIdcardFace == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitleLegalPersonIdcard";
      TextView tvTitleLegalPersonIdcard = rootView.findViewById(R.id.tv_title_legal_person_idcard);
      if (tvTitleLegalPersonIdcard == null) {
        break missingId;
      }

      missingId = "tvTitleLegalPersonName";
      TextView tvTitleLegalPersonName = rootView.findViewById(R.id.tv_title_legal_person_name);
      if (tvTitleLegalPersonName == null) {
        break missingId;
      }

      missingId = "tvTitleLegalPersonPhone";
      TextView tvTitleLegalPersonPhone = rootView.findViewById(R.id.tv_title_legal_person_phone);
      if (tvTitleLegalPersonPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view of the bound tree is not a LinearLayout, even
      // when all the IDs were found.
      return new ActivityZftRegisterNextStepBinding((LinearLayout) rootView, etAlipayAccount,
          etAlipayName, etAuthCode, etLegalPersonIdcard, etLegalPersonName, etLegalPersonPhone,
          ivBack, ivIdcardBack, ivIdcardFace, llIdcard, llUploadIdcardBack, llUploadIdcardFace,
          rlToolbar, tvActivate, tvGetAuthCode, tvReuploadIdcardBack, tvReuploadIdcardFace,
          tvSubmit, tvTitle, tvTitleLegalPersonIdcard, tvTitleLegalPersonName,
          tvTitleLegalPersonPhone);
    }
    // Reached only through a break; the message gives the field name, for example tvActivate, not
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
