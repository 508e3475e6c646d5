/*
 * Ties the views of the activity_huabai_register_next_step layout to twenty public final fields,
 * two of them the app's own widget types ActivateTextView and GetAuthCodeTextView. Both inflate
 * overloads produce the view tree and pass it to bind. bind checks each required id in order and
 * throws a NullPointerException naming the first field whose view is absent; otherwise it calls
 * the private constructor with every view found. The tree's root has to be a LinearLayout for
 * bind's cast to succeed.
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

import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;
import com.pay.beibeifu.widget.ActivateTextView;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

public final class ActivityHuabaiRegisterNextStepBinding implements ViewBinding {
  /**
   * Private root of the bound tree; getRoot is its only accessor.
   */
  private final LinearLayout rootView;

  public final EditText etAlipayAccount;

  public final EditText etAlipayName;

  public final EditText etAuthCode;

  public final EditText etEmail;

  public final EditText etLegalPersonIdcard;

  public final EditText etLegalPersonName;

  public final EditText etLegalPersonPhone;

  public final ImageView ivBack;

  public final ImageView ivSpecific;

  public final LinearLayout llIdcard;

  public final LinearLayout llUploadIdcardFace;

  public final RelativeLayout rlToolbar;

  public final ActivateTextView tvActivate;

  public final GetAuthCodeTextView tvGetAuthCode;

  public final TextView tvReuploadSpecific;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  public final TextView tvTitleLegalPersonIdcard;

  public final TextView tvTitleLegalPersonName;

  public final TextView tvTitleLegalPersonPhone;

  /**
   * Reachable only from bind, which hands over views already checked to be non-null, so no field
   * of an instance is ever null.
   */
  private ActivityHuabaiRegisterNextStepBinding(LinearLayout rootView,
      EditText etAlipayAccount, EditText etAlipayName,
      EditText etAuthCode, EditText etEmail,
      EditText etLegalPersonIdcard, EditText etLegalPersonName,
      EditText etLegalPersonPhone, ImageView ivBack, ImageView ivSpecific,
      LinearLayout llIdcard, LinearLayout llUploadIdcardFace,
      RelativeLayout rlToolbar, ActivateTextView tvActivate,
      GetAuthCodeTextView tvGetAuthCode, TextView tvReuploadSpecific,
      TextView tvSubmit, TextView tvTitle,
      TextView tvTitleLegalPersonIdcard, TextView tvTitleLegalPersonName,
      TextView tvTitleLegalPersonPhone) {
    this.rootView = rootView;
    this.etAlipayAccount = etAlipayAccount;
    this.etAlipayName = etAlipayName;
    this.etAuthCode = etAuthCode;
    this.etEmail = etEmail;
    this.etLegalPersonIdcard = etLegalPersonIdcard;
    this.etLegalPersonName = etLegalPersonName;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.ivBack = ivBack;
    this.ivSpecific = ivSpecific;
    this.llIdcard = llIdcard;
    this.llUploadIdcardFace = llUploadIdcardFace;
    this.rlToolbar = rlToolbar;
    this.tvActivate = tvActivate;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvReuploadSpecific = tvReuploadSpecific;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTitleLegalPersonIdcard = tvTitleLegalPersonIdcard;
    this.tvTitleLegalPersonName = tvTitleLegalPersonName;
    this.tvTitleLegalPersonPhone = tvTitleLegalPersonPhone;
  }

  /**
   * Gives back the root as the LinearLayout it was cast to in bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the returned root is
   * detached, and the size attributes on the layout's root get no layout params from a parent.
   */
  public static ActivityHuabaiRegisterNextStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation, and attaching happens
   * through addView afterwards. A true attachToParent with a null parent therefore fails with a
   * NullPointerException.
   */
  public static ActivityHuabaiRegisterNextStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the layout's root instead of the parent, which
    // is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_huabai_register_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, and findViewById also checks rootView
   * itself. The casts to ActivateTextView and GetAuthCodeTextView need the layout to declare those
   * classes or subclasses of them; otherwise a ClassCastException is thrown instead of the
   * missing-view error.
   */
  public static ActivityHuabaiRegisterNextStepBinding bind(View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set before each lookup, so a break out of this labeled block, which skips the
    // return, leaves the name of the view just sought. For instance, if R.id.et_auth_code alone is
    // absent, etAlipayAccount and etAlipayName are found, missingId becomes "etAuthCode", and no
    // later id is checked.
    missingId: {
      missingId = "etAlipayAccount";
      EditText etAlipayAccount = (EditText) rootView.findViewById(R.id.et_alipay_account);
      if (etAlipayAccount == null) {
        break missingId;
      }

      missingId = "etAlipayName";
      EditText etAlipayName = (EditText) rootView.findViewById(R.id.et_alipay_name);
      if (etAlipayName == null) {
        break missingId;
      }

      missingId = "etAuthCode";
      EditText etAuthCode = (EditText) rootView.findViewById(R.id.et_auth_code);
      if (etAuthCode == null) {
        break missingId;
      }

      missingId = "etEmail";
      EditText etEmail = (EditText) rootView.findViewById(R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      missingId = "etLegalPersonIdcard";
      EditText etLegalPersonIdcard = (EditText) rootView.findViewById(R.id.et_legal_person_idcard);
      if (etLegalPersonIdcard == null) {
        break missingId;
      }

      missingId = "etLegalPersonName";
      EditText etLegalPersonName = (EditText) rootView.findViewById(R.id.et_legal_person_name);
      if (etLegalPersonName == null) {
        break missingId;
      }

      missingId = "etLegalPersonPhone";
      EditText etLegalPersonPhone = (EditText) rootView.findViewById(R.id.et_legal_person_phone);
      if (etLegalPersonPhone == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivSpecific";
      ImageView ivSpecific = (ImageView) rootView.findViewById(R.id.iv_specific);
      if (ivSpecific == null) {
        break missingId;
      }

      missingId = "llIdcard";
      LinearLayout llIdcard = (LinearLayout) rootView.findViewById(R.id.ll_idcard);
      if (llIdcard == null) {
        break missingId;
      }

      missingId = "llUploadIdcardFace";
      LinearLayout llUploadIdcardFace = (LinearLayout) rootView.findViewById(R.id.ll_upload_idcard_face);
      if (llUploadIdcardFace == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvActivate";
      ActivateTextView tvActivate = (ActivateTextView) rootView.findViewById(R.id.tv_activate);
      if (tvActivate == null) {
        break missingId;
      }

      missingId = "tvGetAuthCode";
      GetAuthCodeTextView tvGetAuthCode = (GetAuthCodeTextView) rootView.findViewById(R.id.tv_get_auth_code);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      missingId = "tvReuploadSpecific";
      TextView tvReuploadSpecific = (TextView) rootView.findViewById(R.id.tv_reupload_specific);
      if (tvReuploadSpecific == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitleLegalPersonIdcard";
      TextView tvTitleLegalPersonIdcard = (TextView) rootView.findViewById(R.id.tv_title_legal_person_idcard);
      if (tvTitleLegalPersonIdcard == null) {
        break missingId;
      }

      missingId = "tvTitleLegalPersonName";
      TextView tvTitleLegalPersonName = (TextView) rootView.findViewById(R.id.tv_title_legal_person_name);
      if (tvTitleLegalPersonName == null) {
        break missingId;
      }

      missingId = "tvTitleLegalPersonPhone";
      TextView tvTitleLegalPersonPhone = (TextView) rootView.findViewById(R.id.tv_title_legal_person_phone);
      if (tvTitleLegalPersonPhone == null) {
        break missingId;
      }

      // Only reached after all twenty lookups returned views; casting rootView to LinearLayout
      // throws ClassCastException for any other root type.
      return new ActivityHuabaiRegisterNextStepBinding((LinearLayout) rootView, etAlipayAccount,
          etAlipayName, etAuthCode, etEmail, etLegalPersonIdcard, etLegalPersonName,
          etLegalPersonPhone, ivBack, ivSpecific, llIdcard, llUploadIdcardFace, rlToolbar,
          tvActivate, tvGetAuthCode, tvReuploadSpecific, tvSubmit, tvTitle, tvTitleLegalPersonIdcard,
          tvTitleLegalPersonName, tvTitleLegalPersonPhone);
    }
    // Reached solely through a break; the message carries the Java field name, for example
    // tvGetAuthCode, rather than the id tv_get_auth_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
