/*
 * Binds the views of the activity_huabai_register layout to typed final fields, so callers reach
 * each view without doing their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds every required child by id in a fixed order and passes them all to
 * the private constructor. If any lookup returns null, bind throws a NullPointerException naming
 * the field of the first view it could not find, so an instance exists only when all twenty-five
 * child views were found. The root itself must be a LinearLayout, because bind casts it to one.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityHuabaiRegisterBinding implements ViewBinding {
  /**
   * The top view of the inflated or bound tree; it stays private and is reached only through
   * getRoot, while the child views below are public final fields.
   */
  private final LinearLayout rootView;

  public final EditText etAddress;

  public final EditText etCreditCode;

  public final EditText etVendorName;

  public final ImageView ivBack;

  public final ImageView ivBusinessLicense;

  public final ImageView ivStoreHead;

  public final ImageView ivStoreInside;

  public final LinearLayout llBusinessLicense;

  public final LinearLayout llUploadBussinessLicense;

  public final LinearLayout llUploadStoreHead;

  public final LinearLayout photoLayout;

  public final RadioButton rbAccountTypeOrganization;

  public final RadioButton rbAccountTypePersonal;

  public final RadioGroup rgAccountType;

  public final RelativeLayout rlToolbar;

  public final TextView tvBusinessLicenseEndDate;

  public final TextView tvBusinessLicenseStartDate;

  public final TextView tvChannelCode;

  public final TextView tvNext;

  public final TextView tvRegion;

  public final TextView tvReuploadBusinessLicence;

  public final TextView tvReuploadStoreHead;

  public final TextView tvReuploadStoreInside;

  public final TextView tvTitle;

  public final TextView tvVendorCode;

  /**
   * Private so that bind is the only way to build an instance; since bind passes only views it has
   * checked against null, every field of a constructed binding is non-null.
   */
  private ActivityHuabaiRegisterBinding(LinearLayout rootView, EditText etAddress,
      EditText etCreditCode, EditText etVendorName, ImageView ivBack,
      ImageView ivBusinessLicense, ImageView ivStoreHead,
      ImageView ivStoreInside, LinearLayout llBusinessLicense,
      LinearLayout llUploadBussinessLicense, LinearLayout llUploadStoreHead,
      LinearLayout photoLayout, RadioButton rbAccountTypeOrganization,
      RadioButton rbAccountTypePersonal, RadioGroup rgAccountType,
      RelativeLayout rlToolbar, TextView tvBusinessLicenseEndDate,
      TextView tvBusinessLicenseStartDate, TextView tvChannelCode,
      TextView tvNext, TextView tvRegion,
      TextView tvReuploadBusinessLicence, TextView tvReuploadStoreHead,
      TextView tvReuploadStoreInside, TextView tvTitle,
      TextView tvVendorCode) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCreditCode = etCreditCode;
    this.etVendorName = etVendorName;
    this.ivBack = ivBack;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivStoreHead = ivStoreHead;
    this.ivStoreInside = ivStoreInside;
    this.llBusinessLicense = llBusinessLicense;
    this.llUploadBussinessLicense = llUploadBussinessLicense;
    this.llUploadStoreHead = llUploadStoreHead;
    this.photoLayout = photoLayout;
    this.rbAccountTypeOrganization = rbAccountTypeOrganization;
    this.rbAccountTypePersonal = rbAccountTypePersonal;
    this.rgAccountType = rgAccountType;
    this.rlToolbar = rlToolbar;
    this.tvBusinessLicenseEndDate = tvBusinessLicenseEndDate;
    this.tvBusinessLicenseStartDate = tvBusinessLicenseStartDate;
    this.tvChannelCode = tvChannelCode;
    this.tvNext = tvNext;
    this.tvRegion = tvRegion;
    this.tvReuploadBusinessLicence = tvReuploadBusinessLicence;
    this.tvReuploadStoreHead = tvReuploadStoreHead;
    this.tvReuploadStoreInside = tvReuploadStoreInside;
    this.tvTitle = tvTitle;
    this.tvVendorCode = tvVendorCode;
  }

  /**
   * Returns the root narrowed to LinearLayout, the type bind cast it to, so callers get the
   * concrete type without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself; with a null parent the inflater builds no layout params for the root from the layout's
   * own size attributes.
   */
  public static ActivityHuabaiRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent goes to the inflater only so the root gets layout params suited to that parent,
   * and attaching is left to this method. If attachToParent is true, parent must not be null, or
   * the addView call throws.
   */
  public static ActivityHuabaiRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout's root rather than the parent;
    // with true it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_huabai_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids, not just one from inflate, and
   * findViewById also matches rootView itself. A view of the wrong class under a right id makes
   * its cast throw ClassCastException rather than the NullPointerException below.
   */
  public static ActivityHuabaiRegisterBinding bind(View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup first records its field name, then breaks out of this labeled block if the view
    // is absent, skipping the return and landing on the throw. Checks run top to bottom and stop
    // at the first miss, so only the earliest missing view is reported. For example, if only
    // R.id.et_credit_code is missing, etAddress is found, missingId becomes "etCreditCode", and
    // the break fires before any later id is checked.
    missingId: {
      missingId = "etAddress";
      EditText etAddress = (EditText) rootView.findViewById(R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      missingId = "etCreditCode";
      EditText etCreditCode = (EditText) rootView.findViewById(R.id.et_credit_code);
      if (etCreditCode == null) {
        break missingId;
      }

      missingId = "etVendorName";
      EditText etVendorName = (EditText) rootView.findViewById(R.id.et_vendor_name);
      if (etVendorName == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivBusinessLicense";
      ImageView ivBusinessLicense = (ImageView) rootView.findViewById(R.id.iv_business_license);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      missingId = "ivStoreHead";
      ImageView ivStoreHead = (ImageView) rootView.findViewById(R.id.iv_store_head);
      if (ivStoreHead == null) {
        break missingId;
      }

      missingId = "ivStoreInside";
      ImageView ivStoreInside = (ImageView) rootView.findViewById(R.id.iv_store_inside);
      if (ivStoreInside == null) {
        break missingId;
      }

      missingId = "llBusinessLicense";
      LinearLayout llBusinessLicense = (LinearLayout) rootView.findViewById(R.id.ll_business_license);
      if (llBusinessLicense == null) {
        break missingId;
      }

      missingId = "llUploadBussinessLicense";
      LinearLayout llUploadBussinessLicense = (LinearLayout) rootView.findViewById(R.id.ll_upload_bussiness_license);
      if (llUploadBussinessLicense == null) {
        break missingId;
      }

      missingId = "llUploadStoreHead";
      LinearLayout llUploadStoreHead = (LinearLayout) rootView.findViewById(R.id.ll_upload_store_head);
      if (llUploadStoreHead == null) {
        break missingId;
      }

      missingId = "photoLayout";
      LinearLayout photoLayout = (LinearLayout) rootView.findViewById(R.id.photo_layout);
      if (photoLayout == null) {
        break missingId;
      }

      missingId = "rbAccountTypeOrganization";
      RadioButton rbAccountTypeOrganization = (RadioButton) rootView.findViewById(R.id.rb_account_type_organization);
      if (rbAccountTypeOrganization == null) {
        break missingId;
      }

      missingId = "rbAccountTypePersonal";
      RadioButton rbAccountTypePersonal = (RadioButton) rootView.findViewById(R.id.rb_account_type_personal);
      if (rbAccountTypePersonal == null) {
        break missingId;
      }

      missingId = "rgAccountType";
      RadioGroup rgAccountType = (RadioGroup) rootView.findViewById(R.id.rg_account_type);
      if (rgAccountType == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvBusinessLicenseEndDate";
      TextView tvBusinessLicenseEndDate = (TextView) rootView.findViewById(R.id.tv_business_license_end_date);
      if (tvBusinessLicenseEndDate == null) {
        break missingId;
      }

      missingId = "tvBusinessLicenseStartDate";
      TextView tvBusinessLicenseStartDate = (TextView) rootView.findViewById(R.id.tv_business_license_start_date);
      if (tvBusinessLicenseStartDate == null) {
        break missingId;
      }

      missingId = "tvChannelCode";
      TextView tvChannelCode = (TextView) rootView.findViewById(R.id.tv_channel_code);
      if (tvChannelCode == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = (TextView) rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvRegion";
      TextView tvRegion = (TextView) rootView.findViewById(R.id.tv_region);
      if (tvRegion == null) {
        break missingId;
      }

      missingId = "tvReuploadBusinessLicence";
      TextView tvReuploadBusinessLicence = (TextView) rootView.findViewById(R.id.tv_reupload_business_licence);
      if (tvReuploadBusinessLicence == null) {
        break missingId;
      }

      missingId = "tvReuploadStoreHead";
      TextView tvReuploadStoreHead = (TextView) rootView.findViewById(R.id.tv_reupload_store_head);
      if (tvReuploadStoreHead == null) {
        break missingId;
      }

      missingId = "tvReuploadStoreInside";
      TextView tvReuploadStoreInside = (TextView) rootView.findViewById(R.id.tv_reupload_store_inside);
      if (tvReuploadStoreInside == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvVendorCode";
      TextView tvVendorCode = (TextView) rootView.findViewById(R.id.tv_vendor_code);
      if (tvVendorCode == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast of rootView to LinearLayout
      // throws ClassCastException if the layout's root is some other type.
      return new ActivityHuabaiRegisterBinding((LinearLayout) rootView, etAddress, etCreditCode,
          etVendorName, ivBack, ivBusinessLicense, ivStoreHead, ivStoreInside, llBusinessLicense,
          llUploadBussinessLicense, llUploadStoreHead, photoLayout, rbAccountTypeOrganization,
          rbAccountTypePersonal, rgAccountType, rlToolbar, tvBusinessLicenseEndDate,
          tvBusinessLicenseStartDate, tvChannelCode, tvNext, tvRegion, tvReuploadBusinessLicence,
          tvReuploadStoreHead, tvReuploadStoreInside, tvTitle, tvVendorCode);
    }
    // Runs only via a break, so missingId always holds the field name of a view that was not
    // found; the message reports that Java field name, such as etCreditCode, not the resource name
    // et_credit_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
