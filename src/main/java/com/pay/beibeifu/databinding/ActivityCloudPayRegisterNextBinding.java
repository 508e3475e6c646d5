/*
 * Inflates or attaches the activity_cloud_pay_register_next layout and holds direct, typed
 * references to its root LinearLayout and each of its named child views, so callers reach a view
 * through a field instead of repeated findViewById calls. Both inflate overloads end in bind. bind
 * looks up every view under the given root in a fixed order, then either builds the binding
 * through the private constructor or throws on the first view it cannot find. Once built the
 * instance never changes: every field is final and set exactly once in the constructor, and
 * getRoot returns the same root object that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Because the constructor
 * is private, the only way to obtain an instance is through bind, directly or via inflate.
 */
public final class ActivityCloudPayRegisterNextBinding implements ViewBinding {
  /**
   * This is the layout's top-level view. bind casts the view it is given to LinearLayout, so
   * binding a root of any other class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider fields are typed as plain View, so bind stores whatever view carries each id
   * without narrowing it to a subclass, and callers see only base View methods on them.
   */
  @NonNull
  public final View dividerBankCardAuth;

  @NonNull
  public final View dividerOrgCode;

  @NonNull
  public final View dividerOtherHandIdcard;

  @NonNull
  public final View dividerOtherIdcardBack;

  @NonNull
  public final View dividerOtherIdcardFace;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etBankCardNo;

  @NonNull
  public final EditText etBankPhone;

  /**
   * Because these fields are typed as EditText, a view of any EditText subclass placed in the
   * layout under the matching id also binds here.
   */
  @NonNull
  public final EditText etLegalPersonIdcard;

  @NonNull
  public final EditText etLegalPersonName;

  @NonNull
  public final EditText etLegalPersonPhone;

  @NonNull
  public final EditText etOrgCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBankCardAuth;

  @NonNull
  public final ImageView ivBankCardFace;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFace;

  @NonNull
  public final ImageView ivNatureIdcard;

  @NonNull
  public final ImageView ivOtherHandIdcard;

  @NonNull
  public final ImageView ivOtherIdcardBack;

  @NonNull
  public final ImageView ivOtherIdcardFace;

  @NonNull
  public final LinearLayout llBankCardAuth;

  @NonNull
  public final LinearLayout llNatureIdcard;

  @NonNull
  public final LinearLayout llOrgCode;

  @NonNull
  public final LinearLayout llOtherHandIdcard;

  @NonNull
  public final LinearLayout llOtherIdcardBack;

  @NonNull
  public final LinearLayout llOtherIdcardFace;

  @NonNull
  public final TextView tvBankCardAuthSample;

  @NonNull
  public final TextView tvBankName;

  /**
   * This is the only field whose type comes from this project rather than from the Android
   * framework.
   */
  @NonNull
  public final GetAuthCodeTextView tvGetAuthCode;

  @NonNull
  public final TextView tvIdcardEndDate;

  @NonNull
  public final TextView tvIdcardStartDate;

  @NonNull
  public final TextView tvIdcardTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNatureIdcardSample;

  @NonNull
  public final TextView tvOtherHandIdcardSample;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvReuploadBankCard;

  @NonNull
  public final TextView tvReuploadBankCardAuth;

  @NonNull
  public final TextView tvReuploadIdcardBack;

  @NonNull
  public final TextView tvReuploadIdcardFace;

  @NonNull
  public final TextView tvReuploadNatureIdcard;

  @NonNull
  public final TextView tvReuploadOtherHandIdcard;

  @NonNull
  public final TextView tvReuploadOtherIdcardBack;

  @NonNull
  public final TextView tvReuploadOtherIdcardFace;

  @NonNull
  public final TextView tvSubBankName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleBankImg;

  @NonNull
  public final TextView tvTitleBankNumber;

  @NonNull
  public final TextView tvUploadIdcardBackTitle;

  @NonNull
  public final TextView tvUploadIdcardFaceTitle;

  /**
   * The constructor only stores references and does no lookups of its own; bind has already
   * checked every argument for null. Parameter order must match the argument order in the new call
   * in bind. Many neighbouring parameters share a type, so swapping two same-typed arguments would
   * still compile but would silently attach the wrong views to fields.
   */
  private ActivityCloudPayRegisterNextBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBankCardAuth, @NonNull View dividerOrgCode,
      @NonNull View dividerOtherHandIdcard, @NonNull View dividerOtherIdcardBack,
      @NonNull View dividerOtherIdcardFace, @NonNull EditText etAuthCode,
      @NonNull EditText etBankCardNo, @NonNull EditText etBankPhone,
      @NonNull EditText etLegalPersonIdcard, @NonNull EditText etLegalPersonName,
      @NonNull EditText etLegalPersonPhone, @NonNull EditText etOrgCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivBankCardAuth, @NonNull ImageView ivBankCardFace,
      @NonNull ImageView ivIdcardBack, @NonNull ImageView ivIdcardFace,
      @NonNull ImageView ivNatureIdcard, @NonNull ImageView ivOtherHandIdcard,
      @NonNull ImageView ivOtherIdcardBack, @NonNull ImageView ivOtherIdcardFace,
      @NonNull LinearLayout llBankCardAuth, @NonNull LinearLayout llNatureIdcard,
      @NonNull LinearLayout llOrgCode, @NonNull LinearLayout llOtherHandIdcard,
      @NonNull LinearLayout llOtherIdcardBack, @NonNull LinearLayout llOtherIdcardFace,
      @NonNull TextView tvBankCardAuthSample, @NonNull TextView tvBankName,
      @NonNull GetAuthCodeTextView tvGetAuthCode, @NonNull TextView tvIdcardEndDate,
      @NonNull TextView tvIdcardStartDate, @NonNull TextView tvIdcardTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNatureIdcardSample,
      @NonNull TextView tvOtherHandIdcardSample, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvReuploadBankCard, @NonNull TextView tvReuploadBankCardAuth,
      @NonNull TextView tvReuploadIdcardBack, @NonNull TextView tvReuploadIdcardFace,
      @NonNull TextView tvReuploadNatureIdcard, @NonNull TextView tvReuploadOtherHandIdcard,
      @NonNull TextView tvReuploadOtherIdcardBack, @NonNull TextView tvReuploadOtherIdcardFace,
      @NonNull TextView tvSubBankName, @NonNull TextView tvSubmit, @NonNull TextView tvTitleBankImg,
      @NonNull TextView tvTitleBankNumber, @NonNull TextView tvUploadIdcardBackTitle,
      @NonNull TextView tvUploadIdcardFaceTitle) {
    this.rootView = rootView;
    this.dividerBankCardAuth = dividerBankCardAuth;
    this.dividerOrgCode = dividerOrgCode;
    this.dividerOtherHandIdcard = dividerOtherHandIdcard;
    this.dividerOtherIdcardBack = dividerOtherIdcardBack;
    this.dividerOtherIdcardFace = dividerOtherIdcardFace;
    this.etAuthCode = etAuthCode;
    this.etBankCardNo = etBankCardNo;
    this.etBankPhone = etBankPhone;
    this.etLegalPersonIdcard = etLegalPersonIdcard;
    this.etLegalPersonName = etLegalPersonName;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.etOrgCode = etOrgCode;
    this.ivBack = ivBack;
    this.ivBankCardAuth = ivBankCardAuth;
    this.ivBankCardFace = ivBankCardFace;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFace = ivIdcardFace;
    this.ivNatureIdcard = ivNatureIdcard;
    this.ivOtherHandIdcard = ivOtherHandIdcard;
    this.ivOtherIdcardBack = ivOtherIdcardBack;
    this.ivOtherIdcardFace = ivOtherIdcardFace;
    this.llBankCardAuth = llBankCardAuth;
    this.llNatureIdcard = llNatureIdcard;
    this.llOrgCode = llOrgCode;
    this.llOtherHandIdcard = llOtherHandIdcard;
    this.llOtherIdcardBack = llOtherIdcardBack;
    this.llOtherIdcardFace = llOtherIdcardFace;
    this.tvBankCardAuthSample = tvBankCardAuthSample;
    this.tvBankName = tvBankName;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvIdcardEndDate = tvIdcardEndDate;
    this.tvIdcardStartDate = tvIdcardStartDate;
    this.tvIdcardTitle = tvIdcardTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNatureIdcardSample = tvNatureIdcardSample;
    this.tvOtherHandIdcardSample = tvOtherHandIdcardSample;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvReuploadBankCard = tvReuploadBankCard;
    this.tvReuploadBankCardAuth = tvReuploadBankCardAuth;
    this.tvReuploadIdcardBack = tvReuploadIdcardBack;
    this.tvReuploadIdcardFace = tvReuploadIdcardFace;
    this.tvReuploadNatureIdcard = tvReuploadNatureIdcard;
    this.tvReuploadOtherHandIdcard = tvReuploadOtherHandIdcard;
    this.tvReuploadOtherIdcardBack = tvReuploadOtherIdcardBack;
    this.tvReuploadOtherIdcardFace = tvReuploadOtherIdcardFace;
    this.tvSubBankName = tvSubBankName;
    this.tvSubmit = tvSubmit;
    this.tvTitleBankImg = tvTitleBankImg;
    this.tvTitleBankNumber = tvTitleBankNumber;
    this.tvUploadIdcardBackTitle = tvUploadIdcardBackTitle;
    this.tvUploadIdcardFaceTitle = tvUploadIdcardFaceTitle;
  }

  /**
   * Returns the same LinearLayout object on every call. Nothing is re-inflated, so callers hand
   * this one view to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams for the root,
   * so the root element's layout_* attributes are not applied until the view is added somewhere
   * that supplies them.
   */
  @NonNull
  public static ActivityCloudPayRegisterNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build LayoutParams for the root from the
   * layout's attributes; attaching is done separately with addView. Passing true for
   * attachToParent requires a non-null parent, otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCloudPayRegisterNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent. bind needs
    // that, because it searches under this view and casts it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_cloud_pay_register_next, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child. bind searches only under root, so attaching
      // before binding does not change which views are found.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing and bind throws, the inflated
    // root remains in the parent.
    return bind(root);
  }

  /**
   * Looks up each field's view under rootView by its R.id, in the same order the fields are
   * declared. It returns a binding only when every lookup succeeds, and the first missing view
   * stops the search before later views are checked. findViewById also matches rootView itself and
   * returns the first match of a depth-first search, so if the layout repeats an id, the earliest
   * occurrence in that order is bound.
   */
  @NonNull
  public static ActivityCloudPayRegisterNextBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Each break in this labelled block jumps past the return to the throw below, so the block
    // completes normally only through that return. missingId is assigned before every break, which
    // is what lets the throw read it.
    missingId: {
      missingId = "dividerBankCardAuth";
      // Example: if the layout lacked divider_bank_card_auth, the check below breaks out at once
      // and the exception message ends with dividerBankCardAuth. That is the field name, not the
      // snake_case resource name.
      View dividerBankCardAuth = rootView.findViewById(R.id.divider_bank_card_auth);
      if (dividerBankCardAuth == null) {
        break missingId;
      }

      missingId = "dividerOrgCode";
      View dividerOrgCode = rootView.findViewById(R.id.divider_org_code);
      if (dividerOrgCode == null) {
        break missingId;
      }

      missingId = "dividerOtherHandIdcard";
      View dividerOtherHandIdcard = rootView.findViewById(R.id.divider_other_hand_idcard);
      if (dividerOtherHandIdcard == null) {
        break missingId;
      }

      missingId = "dividerOtherIdcardBack";
      View dividerOtherIdcardBack = rootView.findViewById(R.id.divider_other_idcard_back);
      if (dividerOtherIdcardBack == null) {
        break missingId;
      }

      missingId = "dividerOtherIdcardFace";
      View dividerOtherIdcardFace = rootView.findViewById(R.id.divider_other_idcard_face);
      if (dividerOtherIdcardFace == null) {
        break missingId;
      }

      missingId = "etAuthCode";
      EditText etAuthCode = rootView.findViewById(R.id.et_auth_code);
      if (etAuthCode == null) {
        break missingId;
      }

      missingId = "etBankCardNo";
      EditText etBankCardNo = rootView.findViewById(R.id.et_bank_card_no);
      if (etBankCardNo == null) {
        break missingId;
      }

      missingId = "etBankPhone";
      EditText etBankPhone = rootView.findViewById(R.id.et_bank_phone);
      if (etBankPhone == null) {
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

      missingId = "etOrgCode";
      EditText etOrgCode = rootView.findViewById(R.id.et_org_code);
      if (etOrgCode == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivBankCardAuth";
      ImageView ivBankCardAuth = rootView.findViewById(R.id.iv_bank_card_auth);
      if (ivBankCardAuth == null) {
        break missingId;
      }

      missingId = "ivBankCardFace";
      ImageView ivBankCardFace = rootView.findViewById(R.id.iv_bank_card_face);
      if (ivBankCardFace == null) {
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

      missingId = "ivNatureIdcard";
      ImageView ivNatureIdcard = rootView.findViewById(R.id.iv_nature_idcard);
      if (ivNatureIdcard == null) {
        break missingId;
      }

      missingId = "ivOtherHandIdcard";
      ImageView ivOtherHandIdcard = rootView.findViewById(R.id.iv_other_hand_idcard);
      if (ivOtherHandIdcard == null) {
        break missingId;
      }

      missingId = "ivOtherIdcardBack";
      ImageView ivOtherIdcardBack = rootView.findViewById(R.id.iv_other_idcard_back);
      if (ivOtherIdcardBack == null) {
        break missingId;
      }

      missingId = "ivOtherIdcardFace";
      ImageView ivOtherIdcardFace = rootView.findViewById(R.id.iv_other_idcard_face);
      if (ivOtherIdcardFace == null) {
        break missingId;
      }

      missingId = "llBankCardAuth";
      LinearLayout llBankCardAuth = rootView.findViewById(R.id.ll_bank_card_auth);
      if (llBankCardAuth == null) {
        break missingId;
      }

      missingId = "llNatureIdcard";
      LinearLayout llNatureIdcard = rootView.findViewById(R.id.ll_nature_idcard);
      if (llNatureIdcard == null) {
        break missingId;
      }

      missingId = "llOrgCode";
      LinearLayout llOrgCode = rootView.findViewById(R.id.ll_org_code);
      if (llOrgCode == null) {
        break missingId;
      }

      missingId = "llOtherHandIdcard";
      LinearLayout llOtherHandIdcard = rootView.findViewById(R.id.ll_other_hand_idcard);
      if (llOtherHandIdcard == null) {
        break missingId;
      }

      missingId = "llOtherIdcardBack";
      LinearLayout llOtherIdcardBack = rootView.findViewById(R.id.ll_other_idcard_back);
      if (llOtherIdcardBack == null) {
        break missingId;
      }

      missingId = "llOtherIdcardFace";
      LinearLayout llOtherIdcardFace = rootView.findViewById(R.id.ll_other_idcard_face);
      if (llOtherIdcardFace == null) {
        break missingId;
      }

      missingId = "tvBankCardAuthSample";
      TextView tvBankCardAuthSample = rootView.findViewById(R.id.tv_bank_card_auth_sample);
      if (tvBankCardAuthSample == null) {
        break missingId;
      }

      missingId = "tvBankName";
      TextView tvBankName = rootView.findViewById(R.id.tv_bank_name);
      if (tvBankName == null) {
        break missingId;
      }

      missingId = "tvGetAuthCode";
      // The result is assigned to a GetAuthCodeTextView variable, so the generic return of
      // findViewById is cast here. A view with this id that is not of that class throws
      // ClassCastException instead of taking the missing-view path.
      GetAuthCodeTextView tvGetAuthCode = rootView.findViewById(R.id.tv_get_auth_code);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      missingId = "tvIdcardEndDate";
      TextView tvIdcardEndDate = rootView.findViewById(R.id.tv_idcard_end_date);
      if (tvIdcardEndDate == null) {
        break missingId;
      }

      missingId = "tvIdcardStartDate";
      TextView tvIdcardStartDate = rootView.findViewById(R.id.tv_idcard_start_date);
      if (tvIdcardStartDate == null) {
        break missingId;
      }

      missingId = "tvIdcardTitle";
      TextView tvIdcardTitle = rootView.findViewById(R.id.tv_idcard_title);
      if (tvIdcardTitle == null) {
        break missingId;
      }

      missingId = "tvNameTitle";
      TextView tvNameTitle = rootView.findViewById(R.id.tv_name_title);
      if (tvNameTitle == null) {
        break missingId;
      }

      missingId = "tvNatureIdcardSample";
      TextView tvNatureIdcardSample = rootView.findViewById(R.id.tv_nature_idcard_sample);
      if (tvNatureIdcardSample == null) {
        break missingId;
      }

      missingId = "tvOtherHandIdcardSample";
      TextView tvOtherHandIdcardSample = rootView.findViewById(R.id.tv_other_hand_idcard_sample);
      if (tvOtherHandIdcardSample == null) {
        break missingId;
      }

      missingId = "tvPhoneTitle";
      TextView tvPhoneTitle = rootView.findViewById(R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      missingId = "tvReuploadBankCard";
      TextView tvReuploadBankCard = rootView.findViewById(R.id.tv_reupload_bank_card);
      if (tvReuploadBankCard == null) {
        break missingId;
      }

      missingId = "tvReuploadBankCardAuth";
      TextView tvReuploadBankCardAuth = rootView.findViewById(R.id.tv_reupload_bank_card_auth);
      if (tvReuploadBankCardAuth == null) {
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

      missingId = "tvReuploadNatureIdcard";
      TextView tvReuploadNatureIdcard = rootView.findViewById(R.id.tv_reupload_nature_idcard);
      if (tvReuploadNatureIdcard == null) {
        break missingId;
      }

      missingId = "tvReuploadOtherHandIdcard";
      TextView tvReuploadOtherHandIdcard = rootView.findViewById(R.id.tv_reupload_other_hand_idcard);
      if (tvReuploadOtherHandIdcard == null) {
        break missingId;
      }

      missingId = "tvReuploadOtherIdcardBack";
      TextView tvReuploadOtherIdcardBack = rootView.findViewById(R.id.tv_reupload_other_idcard_back);
      if (tvReuploadOtherIdcardBack == null) {
        break missingId;
      }

      missingId = "tvReuploadOtherIdcardFace";
      TextView tvReuploadOtherIdcardFace = rootView.findViewById(R.id.tv_reupload_other_idcard_face);
      if (tvReuploadOtherIdcardFace == null) {
        break missingId;
      }

      missingId = "tvSubBankName";
      TextView tvSubBankName = rootView.findViewById(R.id.tv_sub_bank_name);
      if (tvSubBankName == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitleBankImg";
      TextView tvTitleBankImg = rootView.findViewById(R.id.tv_title_bank_img);
      if (tvTitleBankImg == null) {
        break missingId;
      }

      missingId = "tvTitleBankNumber";
      TextView tvTitleBankNumber = rootView.findViewById(R.id.tv_title_bank_number);
      if (tvTitleBankNumber == null) {
        break missingId;
      }

      missingId = "tvUploadIdcardBackTitle";
      TextView tvUploadIdcardBackTitle = rootView.findViewById(R.id.tv_upload_idcard_back_title);
      if (tvUploadIdcardBackTitle == null) {
        break missingId;
      }

      missingId = "tvUploadIdcardFaceTitle";
      TextView tvUploadIdcardFaceTitle = rootView.findViewById(R.id.tv_upload_idcard_face_title);
      if (tvUploadIdcardFaceTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. The lookups above work on
      // any View, so this is the first point where the root's class matters. Every argument here
      // has passed its null check.
      return new ActivityCloudPayRegisterNextBinding((LinearLayout) rootView, dividerBankCardAuth,
          dividerOrgCode, dividerOtherHandIdcard, dividerOtherIdcardBack, dividerOtherIdcardFace,
          etAuthCode, etBankCardNo, etBankPhone, etLegalPersonIdcard, etLegalPersonName,
          etLegalPersonPhone, etOrgCode, ivBack, ivBankCardAuth, ivBankCardFace, ivIdcardBack,
          ivIdcardFace, ivNatureIdcard, ivOtherHandIdcard, ivOtherIdcardBack, ivOtherIdcardFace,
          llBankCardAuth, llNatureIdcard, llOrgCode, llOtherHandIdcard, llOtherIdcardBack,
          llOtherIdcardFace, tvBankCardAuthSample, tvBankName, tvGetAuthCode, tvIdcardEndDate,
          tvIdcardStartDate, tvIdcardTitle, tvNameTitle, tvNatureIdcardSample,
          tvOtherHandIdcardSample, tvPhoneTitle, tvReuploadBankCard, tvReuploadBankCardAuth,
          tvReuploadIdcardBack, tvReuploadIdcardFace, tvReuploadNatureIdcard,
          tvReuploadOtherHandIdcard, tvReuploadOtherIdcardBack, tvReuploadOtherIdcardFace,
          tvSubBankName, tvSubmit, tvTitleBankImg, tvTitleBankNumber, tvUploadIdcardBackTitle,
          tvUploadIdcardFaceTitle);
    }
    // Reached only through a break, with missingId naming the first field whose view was not
    // found. For example, if only tv_submit were absent, the message would read "Missing required
    // view with ID: tvSubmit". Because it is a NullPointerException, handlers for other exception
    // types do not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
