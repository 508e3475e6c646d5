/*
 * Gives typed access to the views of the activity_zft_register layout that are listed as its
 * fields, so callers need not look them up by ID themselves. Both inflate methods build the view
 * tree from that layout and pass its top view to bind. bind looks up each required view by ID in a
 * fixed order and hands them all to the private constructor; it can also be called directly on a
 * tree that was inflated elsewhere. An absent ID makes bind throw, so a partly filled binding is
 * never returned. The object holds only final references, so it stays tied to the one tree it was
 * bound to.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityZftRegisterBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBusinessLicense;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etServicePhone;

  @NonNull
  public final EditText etVendorAlias;

  @NonNull
  public final EditText etVendorName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUploadFile;

  @NonNull
  public final LinearLayout llBusinessLicense;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RadioButton rbAccountTypeNaturalPerson;

  @NonNull
  public final RadioButton rbAccountTypeOrganization;

  @NonNull
  public final RadioButton rbAccountTypePersonal;

  @NonNull
  public final RadioGroup rgAccountType;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvChannelCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVendorCode;

  /**
   * Only stores views that bind has already checked for null. The argument order here must match
   * the order used in the call at the end of bind, or fields of the same type would be silently
   * swapped.
   */
  private ActivityZftRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBusinessLicense, @NonNull EditText etAddress,
      @NonNull EditText etCreditCode, @NonNull EditText etServicePhone,
      @NonNull EditText etVendorAlias, @NonNull EditText etVendorName, @NonNull ImageView ivBack,
      @NonNull ImageView ivUploadFile, @NonNull LinearLayout llBusinessLicense,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout photoLayout,
      @NonNull RadioButton rbAccountTypeNaturalPerson,
      @NonNull RadioButton rbAccountTypeOrganization, @NonNull RadioButton rbAccountTypePersonal,
      @NonNull RadioGroup rgAccountType, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvChannelCode, @NonNull TextView tvLocation, @NonNull TextView tvNext,
      @NonNull TextView tvRegion, @NonNull TextView tvTitle, @NonNull TextView tvVendorCode) {
    this.rootView = rootView;
    this.dividerBusinessLicense = dividerBusinessLicense;
    this.etAddress = etAddress;
    this.etCreditCode = etCreditCode;
    this.etServicePhone = etServicePhone;
    this.etVendorAlias = etVendorAlias;
    this.etVendorName = etVendorName;
    this.ivBack = ivBack;
    this.ivUploadFile = ivUploadFile;
    this.llBusinessLicense = llBusinessLicense;
    this.llLocation = llLocation;
    this.photoLayout = photoLayout;
    this.rbAccountTypeNaturalPerson = rbAccountTypeNaturalPerson;
    this.rbAccountTypeOrganization = rbAccountTypeOrganization;
    this.rbAccountTypePersonal = rbAccountTypePersonal;
    this.rgAccountType = rgAccountType;
    this.rlToolbar = rlToolbar;
    this.tvChannelCode = tvChannelCode;
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
    this.tvRegion = tvRegion;
    this.tvTitle = tvTitle;
    this.tvVendorCode = tvVendorCode;
  }

  /**
   * Returns the top view of the bound tree, which is the view given to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's top element get no parent LayoutParams,
   * and nothing is attached anywhere.
   */
  @NonNull
  public static ActivityZftRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZftRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own top
    // element rather than parent; a non-null parent only supplies LayoutParams. When
    // attachToParent is true the view is then added by hand, which needs a non-null parent, or
    // addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_zft_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID in turn. For example, if et_credit_code is
   * absent, the divider and et_address lookups succeed, missingId is then set to etCreditCode, the
   * null check breaks out, and the exception message ends in etCreditCode.
   */
  @NonNull
  public static ActivityZftRegisterBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every failed lookup breaks out of this labeled block and skips the constructor call, so the
    // throw below is reached only with missingId naming the first absent view.
    missingId: {
      missingId = "dividerBusinessLicense";
      // The type of each result comes from the variable it is assigned to, so a view with this ID
      // that has another class fails with ClassCastException rather than reaching the null check.
      View dividerBusinessLicense = rootView.findViewById(R.id.divider_business_license);
      if (dividerBusinessLicense == null) {
        break missingId;
      }

      missingId = "etAddress";
      EditText etAddress = rootView.findViewById(R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      missingId = "etCreditCode";
      EditText etCreditCode = rootView.findViewById(R.id.et_credit_code);
      if (etCreditCode == null) {
        break missingId;
      }

      missingId = "etServicePhone";
      EditText etServicePhone = rootView.findViewById(R.id.et_service_phone);
      if (etServicePhone == null) {
        break missingId;
      }

      missingId = "etVendorAlias";
      EditText etVendorAlias = rootView.findViewById(R.id.et_vendor_alias);
      if (etVendorAlias == null) {
        break missingId;
      }

      missingId = "etVendorName";
      EditText etVendorName = rootView.findViewById(R.id.et_vendor_name);
      if (etVendorName == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivUploadFile";
      ImageView ivUploadFile = rootView.findViewById(R.id.iv_upload_file);
      if (ivUploadFile == null) {
        break missingId;
      }

      missingId = "llBusinessLicense";
      LinearLayout llBusinessLicense = rootView.findViewById(R.id.ll_business_license);
      if (llBusinessLicense == null) {
        break missingId;
      }

      missingId = "llLocation";
      LinearLayout llLocation = rootView.findViewById(R.id.ll_location);
      if (llLocation == null) {
        break missingId;
      }

      missingId = "photoLayout";
      LinearLayout photoLayout = rootView.findViewById(R.id.photo_layout);
      if (photoLayout == null) {
        break missingId;
      }

      missingId = "rbAccountTypeNaturalPerson";
      RadioButton rbAccountTypeNaturalPerson = rootView.findViewById(R.id.rb_account_type_natural_person);
      if (rbAccountTypeNaturalPerson == null) {
        break missingId;
      }

      missingId = "rbAccountTypeOrganization";
      RadioButton rbAccountTypeOrganization = rootView.findViewById(R.id.rb_account_type_organization);
      if (rbAccountTypeOrganization == null) {
        break missingId;
      }

      missingId = "rbAccountTypePersonal";
      RadioButton rbAccountTypePersonal = rootView.findViewById(R.id.rb_account_type_personal);
      if (rbAccountTypePersonal == null) {
        break missingId;
      }

      missingId = "rgAccountType";
      // The radio buttons above were found from rootView, not from this group, so the lookups
      // succeed wherever those buttons sit in the tree.
      RadioGroup rgAccountType = rootView.findViewById(R.id.rg_account_type);
      if (rgAccountType == null) {
        break missingId;
      }

      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingId = "tvChannelCode";
      TextView tvChannelCode = rootView.findViewById(R.id.tv_channel_code);
      if (tvChannelCode == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvRegion";
      TextView tvRegion = rootView.findViewById(R.id.tv_region);
      if (tvRegion == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvVendorCode";
      TextView tvVendorCode = rootView.findViewById(R.id.tv_vendor_code);
      if (tvVendorCode == null) {
        break missingId;
      }

      // The cast requires the top view of the bound tree to be a LinearLayout; any other root type
      // throws ClassCastException here even when every ID was found.
      return new ActivityZftRegisterBinding((LinearLayout) rootView, dividerBusinessLicense,
          etAddress, etCreditCode, etServicePhone, etVendorAlias, etVendorName, ivBack,
          ivUploadFile, llBusinessLicense, llLocation, photoLayout, rbAccountTypeNaturalPerson,
          rbAccountTypeOrganization, rbAccountTypePersonal, rgAccountType, rlToolbar, tvChannelCode,
          tvLocation, tvNext, tvRegion, tvTitle, tvVendorCode);
    }
    // The message carries the field name rather than the resource name, for example tvNext rather
    // than tv_next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
