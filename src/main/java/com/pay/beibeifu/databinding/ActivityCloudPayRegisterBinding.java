/*
 * Holds typed references to each view with an ID in the activity_cloud_pay_register layout: plain
 * dividers, text inputs, images, linear containers, radio buttons and groups, and text views. An
 * instance comes either from inflate, which builds the view tree from the layout and passes its
 * root to bind, or from bind directly when a tree already exists. bind looks up every ID under the
 * root in one fixed order and stops at the first ID it cannot find, throwing an exception that
 * carries that field's name. Only when every lookup succeeds does it call the private constructor,
 * so a returned object never holds a null reference. Apart from these final references the class
 * keeps no state and sets no listeners, text or images.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

/**
 * Meets the ViewBinding contract through getRoot. Every field is final and assigned once in the
 * constructor, so an instance never changes which views it points to after bind returns it.
 */
public final class ActivityCloudPayRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. bind casts the view it is given to
   * LinearLayout, so the top element of the layout has to be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider fields are typed as plain View, so a lookup for them cannot fail on type and
   * callers get only the base View API. Like all fields here they are non-null once bind returns.
   */
  @NonNull
  public final View dividerOrgCode;

  @NonNull
  public final View dividerTaxNumber;

  @NonNull
  public final View dividerUploadBussinessLicense;

  @NonNull
  public final View dividerUploadOrgCode;

  @NonNull
  public final View dividerUploadTaxNumber;

  /**
   * EditText references for the layout's text inputs. Nothing in this class reads or checks their
   * contents; whoever holds the binding does that.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBussinessDomain;

  @NonNull
  public final EditText etLicenseNumber;

  @NonNull
  public final EditText etOrgCode;

  @NonNull
  public final EditText etTaxNumber;

  @NonNull
  public final EditText etVendorAlias;

  @NonNull
  public final EditText etVendorEmail;

  @NonNull
  public final EditText etVendorName;

  /**
   * ImageView references. The binding only hands them out and never loads images or attaches click
   * handling to them.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivOrgCode;

  @NonNull
  public final ImageView ivRentContract;

  @NonNull
  public final ImageView ivStoreExit;

  @NonNull
  public final ImageView ivStoreInside;

  @NonNull
  public final ImageView ivStorePhoto;

  @NonNull
  public final ImageView ivTaxCertificate;

  /**
   * LinearLayout containers. Their declared type is checked when bind assigns the lookup result,
   * so if the layout gives one of these IDs to another view class, bind fails with a
   * ClassCastException instead of returning.
   */
  @NonNull
  public final LinearLayout llBussinessDomain;

  @NonNull
  public final LinearLayout llLicenseDate;

  @NonNull
  public final LinearLayout llLicenseNumber;

  @NonNull
  public final LinearLayout llOrgCode;

  @NonNull
  public final LinearLayout llTaxNumber;

  @NonNull
  public final LinearLayout llUploadBussinessLicense;

  @NonNull
  public final LinearLayout llUploadOrgCode;

  @NonNull
  public final LinearLayout llUploadRentContract;

  @NonNull
  public final LinearLayout llUploadTaxNumber;

  /**
   * RadioButton references are looked up on their own, separately from the RadioGroup fields
   * below. Each button is found wherever it sits under the root, and nothing here checks which
   * group it belongs to.
   */
  @NonNull
  public final RadioButton rbBankBelongOther;

  @NonNull
  public final RadioButton rbBankBelongSelf;

  @NonNull
  public final RadioButton rbBankTypeEnterprise;

  @NonNull
  public final RadioButton rbBankTypePersonal;

  @NonNull
  public final RadioButton rbVendorTypeEnterprise;

  @NonNull
  public final RadioButton rbVendorTypeNaturalPerson;

  @NonNull
  public final RadioButton rbVendorTypePersonal;

  /**
   * RadioGroup references. bind never reads their checked state, so a group with no button
   * selected still binds.
   */
  @NonNull
  public final RadioGroup rgBankBelong;

  @NonNull
  public final RadioGroup rgBankType;

  @NonNull
  public final RadioGroup rgVendorType;

  /**
   * TextView references. Any subclass of TextView with a matching ID also passes the type cast,
   * since the lookup only demands TextView.
   */
  @NonNull
  public final TextView tvBusinessLicenseEndDate;

  @NonNull
  public final TextView tvBusinessLicenseStartDate;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOrgCodeUnion;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvReuploadBusinessLicence;

  @NonNull
  public final TextView tvReuploadOrgCode;

  @NonNull
  public final TextView tvReuploadRentContract;

  @NonNull
  public final TextView tvReuploadStoreExit;

  @NonNull
  public final TextView tvReuploadStoreInside;

  @NonNull
  public final TextView tvReuploadStorePhoto;

  @NonNull
  public final TextView tvReuploadTaxCertificate;

  @NonNull
  public final TextView tvTaxUnion;

  @NonNull
  public final TextView tvVendorCode;

  /**
   * Private, so bind is the only way to get an instance; that is what keeps every field non-null.
   * The arguments follow the same order as the field declarations and the lookup order in bind.
   */
  private ActivityCloudPayRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerOrgCode, @NonNull View dividerTaxNumber,
      @NonNull View dividerUploadBussinessLicense, @NonNull View dividerUploadOrgCode,
      @NonNull View dividerUploadTaxNumber, @NonNull EditText etAddress,
      @NonNull EditText etBussinessDomain, @NonNull EditText etLicenseNumber,
      @NonNull EditText etOrgCode, @NonNull EditText etTaxNumber, @NonNull EditText etVendorAlias,
      @NonNull EditText etVendorEmail, @NonNull EditText etVendorName, @NonNull ImageView ivBack,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivHelp, @NonNull ImageView ivOrgCode,
      @NonNull ImageView ivRentContract, @NonNull ImageView ivStoreExit,
      @NonNull ImageView ivStoreInside, @NonNull ImageView ivStorePhoto,
      @NonNull ImageView ivTaxCertificate, @NonNull LinearLayout llBussinessDomain,
      @NonNull LinearLayout llLicenseDate, @NonNull LinearLayout llLicenseNumber,
      @NonNull LinearLayout llOrgCode, @NonNull LinearLayout llTaxNumber,
      @NonNull LinearLayout llUploadBussinessLicense, @NonNull LinearLayout llUploadOrgCode,
      @NonNull LinearLayout llUploadRentContract, @NonNull LinearLayout llUploadTaxNumber,
      @NonNull RadioButton rbBankBelongOther, @NonNull RadioButton rbBankBelongSelf,
      @NonNull RadioButton rbBankTypeEnterprise, @NonNull RadioButton rbBankTypePersonal,
      @NonNull RadioButton rbVendorTypeEnterprise,
      @NonNull RadioButton rbVendorTypeNaturalPerson, @NonNull RadioButton rbVendorTypePersonal,
      @NonNull RadioGroup rgBankBelong, @NonNull RadioGroup rgBankType,
      @NonNull RadioGroup rgVendorType, @NonNull TextView tvBusinessLicenseEndDate,
      @NonNull TextView tvBusinessLicenseStartDate, @NonNull TextView tvNextStep,
      @NonNull TextView tvOrgCodeUnion, @NonNull TextView tvRegion,
      @NonNull TextView tvReuploadBusinessLicence, @NonNull TextView tvReuploadOrgCode,
      @NonNull TextView tvReuploadRentContract, @NonNull TextView tvReuploadStoreExit,
      @NonNull TextView tvReuploadStoreInside, @NonNull TextView tvReuploadStorePhoto,
      @NonNull TextView tvReuploadTaxCertificate, @NonNull TextView tvTaxUnion,
      @NonNull TextView tvVendorCode) {
    // Plain stores with no checks of their own. The @NonNull annotations only inform tools; the
    // null tests in bind are what actually keep nulls out.
    this.rootView = rootView;
    this.dividerOrgCode = dividerOrgCode;
    this.dividerTaxNumber = dividerTaxNumber;
    this.dividerUploadBussinessLicense = dividerUploadBussinessLicense;
    this.dividerUploadOrgCode = dividerUploadOrgCode;
    this.dividerUploadTaxNumber = dividerUploadTaxNumber;
    this.etAddress = etAddress;
    this.etBussinessDomain = etBussinessDomain;
    this.etLicenseNumber = etLicenseNumber;
    this.etOrgCode = etOrgCode;
    this.etTaxNumber = etTaxNumber;
    this.etVendorAlias = etVendorAlias;
    this.etVendorEmail = etVendorEmail;
    this.etVendorName = etVendorName;
    this.ivBack = ivBack;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivHelp = ivHelp;
    this.ivOrgCode = ivOrgCode;
    this.ivRentContract = ivRentContract;
    this.ivStoreExit = ivStoreExit;
    this.ivStoreInside = ivStoreInside;
    this.ivStorePhoto = ivStorePhoto;
    this.ivTaxCertificate = ivTaxCertificate;
    this.llBussinessDomain = llBussinessDomain;
    this.llLicenseDate = llLicenseDate;
    this.llLicenseNumber = llLicenseNumber;
    this.llOrgCode = llOrgCode;
    this.llTaxNumber = llTaxNumber;
    this.llUploadBussinessLicense = llUploadBussinessLicense;
    this.llUploadOrgCode = llUploadOrgCode;
    this.llUploadRentContract = llUploadRentContract;
    this.llUploadTaxNumber = llUploadTaxNumber;
    this.rbBankBelongOther = rbBankBelongOther;
    this.rbBankBelongSelf = rbBankBelongSelf;
    this.rbBankTypeEnterprise = rbBankTypeEnterprise;
    this.rbBankTypePersonal = rbBankTypePersonal;
    this.rbVendorTypeEnterprise = rbVendorTypeEnterprise;
    this.rbVendorTypeNaturalPerson = rbVendorTypeNaturalPerson;
    this.rbVendorTypePersonal = rbVendorTypePersonal;
    this.rgBankBelong = rgBankBelong;
    this.rgBankType = rgBankType;
    this.rgVendorType = rgVendorType;
    this.tvBusinessLicenseEndDate = tvBusinessLicenseEndDate;
    this.tvBusinessLicenseStartDate = tvBusinessLicenseStartDate;
    this.tvNextStep = tvNextStep;
    this.tvOrgCodeUnion = tvOrgCodeUnion;
    this.tvRegion = tvRegion;
    this.tvReuploadBusinessLicence = tvReuploadBusinessLicence;
    this.tvReuploadOrgCode = tvReuploadOrgCode;
    this.tvReuploadRentContract = tvReuploadRentContract;
    this.tvReuploadStoreExit = tvReuploadStoreExit;
    this.tvReuploadStoreInside = tvReuploadStoreInside;
    this.tvReuploadStorePhoto = tvReuploadStorePhoto;
    this.tvReuploadTaxCertificate = tvReuploadTaxCertificate;
    this.tvTaxUnion = tvTaxUnion;
    this.tvVendorCode = tvVendorCode;
  }

  /**
   * Returns the stored LinearLayout itself rather than a copy. Attaching it to a window or parent
   * therefore places the whole tree whose children the other fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the three-argument path never calls addView
   * on a null parent. Without a parent, the inflater has no container from which to build layout
   * params for the root.
   */
  @NonNull
  public static ActivityCloudPayRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With a null parent and true, the
   * addView call below throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityCloudPayRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root and not
    // the parent. A non-null parent is still used to build fitting layout params; the actual
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_cloud_pay_register, parent, false);
    // The attach happens before bind runs, so if bind then throws for a missing ID, the new view
    // is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup and all of its validation are shared with callers who bind an existing tree.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the needed IDs, not only on a freshly inflated one.
   * The LinearLayout cast on rootView happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityCloudPayRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the error names the first missing view.
    String missingId;
    // The labeled block replaces a deep nest of ifs: each break skips the remaining lookups and
    // the return and falls through to the throw after the block. Example: if et_org_code is absent
    // but every earlier ID is found, missingId holds etOrgCode at the break, and no later ID is
    // searched.
    missingId: {
      missingId = "dividerOrgCode";
      // findViewById searches rootView itself and all of its descendants at any depth. A null
      // result is the only failure this method tests for explicitly.
      View dividerOrgCode = rootView.findViewById(R.id.divider_org_code);
      if (dividerOrgCode == null) {
        break missingId;
      }

      missingId = "dividerTaxNumber";
      View dividerTaxNumber = rootView.findViewById(R.id.divider_tax_number);
      if (dividerTaxNumber == null) {
        break missingId;
      }

      missingId = "dividerUploadBussinessLicense";
      View dividerUploadBussinessLicense = rootView.findViewById(R.id.divider_upload_bussiness_license);
      if (dividerUploadBussinessLicense == null) {
        break missingId;
      }

      missingId = "dividerUploadOrgCode";
      View dividerUploadOrgCode = rootView.findViewById(R.id.divider_upload_org_code);
      if (dividerUploadOrgCode == null) {
        break missingId;
      }

      missingId = "dividerUploadTaxNumber";
      View dividerUploadTaxNumber = rootView.findViewById(R.id.divider_upload_tax_number);
      if (dividerUploadTaxNumber == null) {
        break missingId;
      }

      missingId = "etAddress";
      // The generic result of findViewById is cast to EditText when it is assigned here. A view
      // that has this ID but is not an EditText throws ClassCastException at this line and never
      // reaches the null test.
      EditText etAddress = rootView.findViewById(R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      missingId = "etBussinessDomain";
      EditText etBussinessDomain = rootView.findViewById(R.id.et_bussiness_domain);
      if (etBussinessDomain == null) {
        break missingId;
      }

      missingId = "etLicenseNumber";
      EditText etLicenseNumber = rootView.findViewById(R.id.et_license_number);
      if (etLicenseNumber == null) {
        break missingId;
      }

      missingId = "etOrgCode";
      EditText etOrgCode = rootView.findViewById(R.id.et_org_code);
      if (etOrgCode == null) {
        break missingId;
      }

      missingId = "etTaxNumber";
      EditText etTaxNumber = rootView.findViewById(R.id.et_tax_number);
      if (etTaxNumber == null) {
        break missingId;
      }

      missingId = "etVendorAlias";
      EditText etVendorAlias = rootView.findViewById(R.id.et_vendor_alias);
      if (etVendorAlias == null) {
        break missingId;
      }

      missingId = "etVendorEmail";
      EditText etVendorEmail = rootView.findViewById(R.id.et_vendor_email);
      if (etVendorEmail == null) {
        break missingId;
      }

      missingId = "etVendorName";
      EditText etVendorName = rootView.findViewById(R.id.et_vendor_name);
      if (etVendorName == null) {
        break missingId;
      }

      missingId = "ivBack";
      // Same pattern as above. Which of the image views the layout declares first has no effect;
      // the lookup order is fixed by this sequence alone.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivBusinessLicense";
      ImageView ivBusinessLicense = rootView.findViewById(R.id.iv_business_license);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      missingId = "ivHelp";
      ImageView ivHelp = rootView.findViewById(R.id.iv_help);
      if (ivHelp == null) {
        break missingId;
      }

      missingId = "ivOrgCode";
      ImageView ivOrgCode = rootView.findViewById(R.id.iv_org_code);
      if (ivOrgCode == null) {
        break missingId;
      }

      missingId = "ivRentContract";
      ImageView ivRentContract = rootView.findViewById(R.id.iv_rent_contract);
      if (ivRentContract == null) {
        break missingId;
      }

      missingId = "ivStoreExit";
      ImageView ivStoreExit = rootView.findViewById(R.id.iv_store_exit);
      if (ivStoreExit == null) {
        break missingId;
      }

      missingId = "ivStoreInside";
      ImageView ivStoreInside = rootView.findViewById(R.id.iv_store_inside);
      if (ivStoreInside == null) {
        break missingId;
      }

      missingId = "ivStorePhoto";
      ImageView ivStorePhoto = rootView.findViewById(R.id.iv_store_photo);
      if (ivStorePhoto == null) {
        break missingId;
      }

      missingId = "ivTaxCertificate";
      ImageView ivTaxCertificate = rootView.findViewById(R.id.iv_tax_certificate);
      if (ivTaxCertificate == null) {
        break missingId;
      }

      missingId = "llBussinessDomain";
      // A container lookup; it does not look inside the container, so its children are bound only
      // through their own IDs further on.
      LinearLayout llBussinessDomain = rootView.findViewById(R.id.ll_bussiness_domain);
      if (llBussinessDomain == null) {
        break missingId;
      }

      missingId = "llLicenseDate";
      LinearLayout llLicenseDate = rootView.findViewById(R.id.ll_license_date);
      if (llLicenseDate == null) {
        break missingId;
      }

      missingId = "llLicenseNumber";
      LinearLayout llLicenseNumber = rootView.findViewById(R.id.ll_license_number);
      if (llLicenseNumber == null) {
        break missingId;
      }

      missingId = "llOrgCode";
      LinearLayout llOrgCode = rootView.findViewById(R.id.ll_org_code);
      if (llOrgCode == null) {
        break missingId;
      }

      missingId = "llTaxNumber";
      LinearLayout llTaxNumber = rootView.findViewById(R.id.ll_tax_number);
      if (llTaxNumber == null) {
        break missingId;
      }

      missingId = "llUploadBussinessLicense";
      LinearLayout llUploadBussinessLicense = rootView.findViewById(R.id.ll_upload_bussiness_license);
      if (llUploadBussinessLicense == null) {
        break missingId;
      }

      missingId = "llUploadOrgCode";
      LinearLayout llUploadOrgCode = rootView.findViewById(R.id.ll_upload_org_code);
      if (llUploadOrgCode == null) {
        break missingId;
      }

      missingId = "llUploadRentContract";
      LinearLayout llUploadRentContract = rootView.findViewById(R.id.ll_upload_rent_contract);
      if (llUploadRentContract == null) {
        break missingId;
      }

      missingId = "llUploadTaxNumber";
      LinearLayout llUploadTaxNumber = rootView.findViewById(R.id.ll_upload_tax_number);
      if (llUploadTaxNumber == null) {
        break missingId;
      }

      missingId = "rbBankBelongOther";
      // The radio buttons are checked before the groups, so a layout missing both a button and its
      // group reports the button's field name.
      RadioButton rbBankBelongOther = rootView.findViewById(R.id.rb_bank_belong_other);
      if (rbBankBelongOther == null) {
        break missingId;
      }

      missingId = "rbBankBelongSelf";
      RadioButton rbBankBelongSelf = rootView.findViewById(R.id.rb_bank_belong_self);
      if (rbBankBelongSelf == null) {
        break missingId;
      }

      missingId = "rbBankTypeEnterprise";
      RadioButton rbBankTypeEnterprise = rootView.findViewById(R.id.rb_bank_type_enterprise);
      if (rbBankTypeEnterprise == null) {
        break missingId;
      }

      missingId = "rbBankTypePersonal";
      RadioButton rbBankTypePersonal = rootView.findViewById(R.id.rb_bank_type_personal);
      if (rbBankTypePersonal == null) {
        break missingId;
      }

      missingId = "rbVendorTypeEnterprise";
      RadioButton rbVendorTypeEnterprise = rootView.findViewById(R.id.rb_vendor_type_enterprise);
      if (rbVendorTypeEnterprise == null) {
        break missingId;
      }

      missingId = "rbVendorTypeNaturalPerson";
      RadioButton rbVendorTypeNaturalPerson = rootView.findViewById(R.id.rb_vendor_type_natural_person);
      if (rbVendorTypeNaturalPerson == null) {
        break missingId;
      }

      missingId = "rbVendorTypePersonal";
      RadioButton rbVendorTypePersonal = rootView.findViewById(R.id.rb_vendor_type_personal);
      if (rbVendorTypePersonal == null) {
        break missingId;
      }

      missingId = "rgBankBelong";
      // Only the group's own ID is looked up here; its children were already located one by one
      // above.
      RadioGroup rgBankBelong = rootView.findViewById(R.id.rg_bank_belong);
      if (rgBankBelong == null) {
        break missingId;
      }

      missingId = "rgBankType";
      RadioGroup rgBankType = rootView.findViewById(R.id.rg_bank_type);
      if (rgBankType == null) {
        break missingId;
      }

      missingId = "rgVendorType";
      RadioGroup rgVendorType = rootView.findViewById(R.id.rg_vendor_type);
      if (rgVendorType == null) {
        break missingId;
      }

      missingId = "tvBusinessLicenseEndDate";
      // End date is looked up before start date, following the field order, so when both are
      // missing the message names tvBusinessLicenseEndDate.
      TextView tvBusinessLicenseEndDate = rootView.findViewById(R.id.tv_business_license_end_date);
      if (tvBusinessLicenseEndDate == null) {
        break missingId;
      }

      missingId = "tvBusinessLicenseStartDate";
      TextView tvBusinessLicenseStartDate = rootView.findViewById(R.id.tv_business_license_start_date);
      if (tvBusinessLicenseStartDate == null) {
        break missingId;
      }

      missingId = "tvNextStep";
      TextView tvNextStep = rootView.findViewById(R.id.tv_next_step);
      if (tvNextStep == null) {
        break missingId;
      }

      missingId = "tvOrgCodeUnion";
      TextView tvOrgCodeUnion = rootView.findViewById(R.id.tv_org_code_union);
      if (tvOrgCodeUnion == null) {
        break missingId;
      }

      missingId = "tvRegion";
      TextView tvRegion = rootView.findViewById(R.id.tv_region);
      if (tvRegion == null) {
        break missingId;
      }

      missingId = "tvReuploadBusinessLicence";
      TextView tvReuploadBusinessLicence = rootView.findViewById(R.id.tv_reupload_business_licence);
      if (tvReuploadBusinessLicence == null) {
        break missingId;
      }

      missingId = "tvReuploadOrgCode";
      TextView tvReuploadOrgCode = rootView.findViewById(R.id.tv_reupload_org_code);
      if (tvReuploadOrgCode == null) {
        break missingId;
      }

      missingId = "tvReuploadRentContract";
      TextView tvReuploadRentContract = rootView.findViewById(R.id.tv_reupload_rent_contract);
      if (tvReuploadRentContract == null) {
        break missingId;
      }

      missingId = "tvReuploadStoreExit";
      TextView tvReuploadStoreExit = rootView.findViewById(R.id.tv_reupload_store_exit);
      if (tvReuploadStoreExit == null) {
        break missingId;
      }

      missingId = "tvReuploadStoreInside";
      TextView tvReuploadStoreInside = rootView.findViewById(R.id.tv_reupload_store_inside);
      if (tvReuploadStoreInside == null) {
        break missingId;
      }

      missingId = "tvReuploadStorePhoto";
      TextView tvReuploadStorePhoto = rootView.findViewById(R.id.tv_reupload_store_photo);
      if (tvReuploadStorePhoto == null) {
        break missingId;
      }

      missingId = "tvReuploadTaxCertificate";
      TextView tvReuploadTaxCertificate = rootView.findViewById(R.id.tv_reupload_tax_certificate);
      if (tvReuploadTaxCertificate == null) {
        break missingId;
      }

      missingId = "tvTaxUnion";
      TextView tvTaxUnion = rootView.findViewById(R.id.tv_tax_union);
      if (tvTaxUnion == null) {
        break missingId;
      }

      missingId = "tvVendorCode";
      // Last lookup. Getting past this test means every field has a non-null view of its declared
      // type.
      TextView tvVendorCode = rootView.findViewById(R.id.tv_vendor_code);
      if (tvVendorCode == null) {
        break missingId;
      }

      // The cast of rootView happens here, after every lookup. If the root is not a LinearLayout,
      // the result is a ClassCastException, not the missing-view exception below.
      return new ActivityCloudPayRegisterBinding((LinearLayout) rootView, dividerOrgCode,
          dividerTaxNumber, dividerUploadBussinessLicense, dividerUploadOrgCode,
          dividerUploadTaxNumber, etAddress, etBussinessDomain, etLicenseNumber, etOrgCode,
          etTaxNumber, etVendorAlias, etVendorEmail, etVendorName, ivBack, ivBusinessLicense,
          ivHelp, ivOrgCode, ivRentContract, ivStoreExit, ivStoreInside, ivStorePhoto,
          ivTaxCertificate, llBussinessDomain, llLicenseDate, llLicenseNumber, llOrgCode,
          llTaxNumber, llUploadBussinessLicense, llUploadOrgCode, llUploadRentContract,
          llUploadTaxNumber, rbBankBelongOther, rbBankBelongSelf, rbBankTypeEnterprise,
          rbBankTypePersonal, rbVendorTypeEnterprise, rbVendorTypeNaturalPerson,
          rbVendorTypePersonal, rgBankBelong, rgBankType, rgVendorType, tvBusinessLicenseEndDate,
          tvBusinessLicenseStartDate, tvNextStep, tvOrgCodeUnion, tvRegion,
          tvReuploadBusinessLicence, tvReuploadOrgCode, tvReuploadRentContract, tvReuploadStoreExit,
          tvReuploadStoreInside, tvReuploadStorePhoto, tvReuploadTaxCertificate, tvTaxUnion,
          tvVendorCode);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null. The name is the Java field name, for example tvNextStep, not the resource name
    // tv_next_step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
