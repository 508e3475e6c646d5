/*
 * Binds the views of the activity_wx_register layout to typed fields, so callers can reach them
 * without calling findViewById themselves. Instances come only from the static factories. inflate
 * builds the layout from a LayoutInflater and hands its root to bind, or callers can call bind on
 * a root that is already inflated. bind resolves all 38 child views by ID and constructs the
 * object only when every one is found, so each public field holds a non-null view afterwards. A
 * missing view aborts with a NullPointerException naming it, and a root that is not a LinearLayout
 * fails the cast before construction.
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

/**
 * Holds no state beyond the view references captured once in the constructor, so a freshly
 * inflated layout needs a new instance from inflate or bind.
 */
public final class ActivityWxRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given, so
   * it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four references typed only as View, because bind stores what findViewById returns for these
   * IDs without narrowing to a subclass.
   */
  @NonNull
  public final View dividerCashier;

  @NonNull
  public final View dividerOrgCode;

  @NonNull
  public final View dividerOrgCodeDate;

  @NonNull
  public final View dividerUploadOrgCode;

  /**
   * Seven EditText fields; the binding copies nothing, so reading or setting their text acts
   * directly on the views in the tree.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLicenseNumber;

  @NonNull
  public final EditText etOrgCode;

  @NonNull
  public final EditText etServicePhone;

  @NonNull
  public final EditText etVendorAlias;

  @NonNull
  public final EditText etVendorEmail;

  @NonNull
  public final EditText etVendorName;

  /**
   * Seven ImageView fields, each confirmed non-null by bind before construction.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivCashier;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivOrgCode;

  @NonNull
  public final ImageView ivStoreExit;

  @NonNull
  public final ImageView ivStoreInside;

  /**
   * Six LinearLayout containers held by reference; a visibility change made through one of them
   * also hides or shows all of its children.
   */
  @NonNull
  public final LinearLayout llOrgCode;

  @NonNull
  public final LinearLayout llOrgCodeDate;

  @NonNull
  public final LinearLayout llUploadBussinessLicense;

  @NonNull
  public final LinearLayout llUploadCashier;

  @NonNull
  public final LinearLayout llUploadMap;

  @NonNull
  public final LinearLayout llUploadOrgCode;

  /**
   * Fourteen TextView fields; like the others they are public final, so callers can change a
   * view's contents but cannot replace it with another view.
   */
  @NonNull
  public final TextView tvBusinessLicenseEndDate;

  @NonNull
  public final TextView tvBusinessLicenseStartDate;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOrgCodeEndDate;

  @NonNull
  public final TextView tvOrgCodeStartDate;

  @NonNull
  public final TextView tvOrgCodeUnion;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvReuploadBusinessLicence;

  @NonNull
  public final TextView tvReuploadCashier;

  @NonNull
  public final TextView tvReuploadMap;

  @NonNull
  public final TextView tvReuploadOrgCode;

  @NonNull
  public final TextView tvReuploadStoreExit;

  @NonNull
  public final TextView tvReuploadStoreInside;

  @NonNull
  public final TextView tvVendorCode;

  /**
   * Private, so bind is the only source of instances and every argument has been null-checked. The
   * parameter order must match the argument order in bind's return statement, because many
   * adjacent parameters share a type and a swap would still compile.
   */
  private ActivityWxRegisterBinding(@NonNull LinearLayout rootView, @NonNull View dividerCashier,
      @NonNull View dividerOrgCode, @NonNull View dividerOrgCodeDate,
      @NonNull View dividerUploadOrgCode, @NonNull EditText etAddress,
      @NonNull EditText etLicenseNumber, @NonNull EditText etOrgCode,
      @NonNull EditText etServicePhone, @NonNull EditText etVendorAlias,
      @NonNull EditText etVendorEmail, @NonNull EditText etVendorName, @NonNull ImageView ivBack,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivCashier, @NonNull ImageView ivMap,
      @NonNull ImageView ivOrgCode, @NonNull ImageView ivStoreExit,
      @NonNull ImageView ivStoreInside, @NonNull LinearLayout llOrgCode,
      @NonNull LinearLayout llOrgCodeDate, @NonNull LinearLayout llUploadBussinessLicense,
      @NonNull LinearLayout llUploadCashier, @NonNull LinearLayout llUploadMap,
      @NonNull LinearLayout llUploadOrgCode, @NonNull TextView tvBusinessLicenseEndDate,
      @NonNull TextView tvBusinessLicenseStartDate, @NonNull TextView tvNextStep,
      @NonNull TextView tvOrgCodeEndDate, @NonNull TextView tvOrgCodeStartDate,
      @NonNull TextView tvOrgCodeUnion, @NonNull TextView tvRegion,
      @NonNull TextView tvReuploadBusinessLicence, @NonNull TextView tvReuploadCashier,
      @NonNull TextView tvReuploadMap, @NonNull TextView tvReuploadOrgCode,
      @NonNull TextView tvReuploadStoreExit, @NonNull TextView tvReuploadStoreInside,
      @NonNull TextView tvVendorCode) {
    this.rootView = rootView;
    this.dividerCashier = dividerCashier;
    this.dividerOrgCode = dividerOrgCode;
    this.dividerOrgCodeDate = dividerOrgCodeDate;
    this.dividerUploadOrgCode = dividerUploadOrgCode;
    this.etAddress = etAddress;
    this.etLicenseNumber = etLicenseNumber;
    this.etOrgCode = etOrgCode;
    this.etServicePhone = etServicePhone;
    this.etVendorAlias = etVendorAlias;
    this.etVendorEmail = etVendorEmail;
    this.etVendorName = etVendorName;
    this.ivBack = ivBack;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCashier = ivCashier;
    this.ivMap = ivMap;
    this.ivOrgCode = ivOrgCode;
    this.ivStoreExit = ivStoreExit;
    this.ivStoreInside = ivStoreInside;
    this.llOrgCode = llOrgCode;
    this.llOrgCodeDate = llOrgCodeDate;
    this.llUploadBussinessLicense = llUploadBussinessLicense;
    this.llUploadCashier = llUploadCashier;
    this.llUploadMap = llUploadMap;
    this.llUploadOrgCode = llUploadOrgCode;
    this.tvBusinessLicenseEndDate = tvBusinessLicenseEndDate;
    this.tvBusinessLicenseStartDate = tvBusinessLicenseStartDate;
    this.tvNextStep = tvNextStep;
    this.tvOrgCodeEndDate = tvOrgCodeEndDate;
    this.tvOrgCodeStartDate = tvOrgCodeStartDate;
    this.tvOrgCodeUnion = tvOrgCodeUnion;
    this.tvRegion = tvRegion;
    this.tvReuploadBusinessLicence = tvReuploadBusinessLicence;
    this.tvReuploadCashier = tvReuploadCashier;
    this.tvReuploadMap = tvReuploadMap;
    this.tvReuploadOrgCode = tvReuploadOrgCode;
    this.tvReuploadStoreExit = tvReuploadStoreExit;
    this.tvReuploadStoreInside = tvReuploadStoreInside;
    this.tvVendorCode = tvVendorCode;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout parameters from a parent; the
   * caller must attach it later.
   */
  @NonNull
  public static ActivityWxRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWxRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout parameters for the root, and attaching happens separately, so the view returned here
    // is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_wx_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout containing all 38 IDs. findViewById
   * searches the root and its descendants, so the views may be nested at any depth.
   */
  @NonNull
  public static ActivityWxRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is named in the exception.
    String missingId;
    // The labelled block lets each failed check jump straight to the throw below with a single
    // break, skipping the constructor. The block ends normally only through its return.
    missingId: {
      // missingId is assigned before each lookup, so at a break it still names the view that just
      // failed. For example, if et_org_code is absent, the four divider lookups and the etAddress
      // and etLicenseNumber lookups pass. missingId is then "etOrgCode" at the break, and the
      // message ends with "etOrgCode".
      missingId = "dividerCashier";
      // Lookups stop at the first null, so views after a missing one are never searched and only
      // one missing ID is reported, even if several are absent.
      View dividerCashier = rootView.findViewById(R.id.divider_cashier);
      if (dividerCashier == null) {
        break missingId;
      }

      missingId = "dividerOrgCode";
      View dividerOrgCode = rootView.findViewById(R.id.divider_org_code);
      if (dividerOrgCode == null) {
        break missingId;
      }

      missingId = "dividerOrgCodeDate";
      View dividerOrgCodeDate = rootView.findViewById(R.id.divider_org_code_date);
      if (dividerOrgCodeDate == null) {
        break missingId;
      }

      missingId = "dividerUploadOrgCode";
      View dividerUploadOrgCode = rootView.findViewById(R.id.divider_upload_org_code);
      if (dividerUploadOrgCode == null) {
        break missingId;
      }

      missingId = "etAddress";
      // findViewById is generic, so the result needs no explicit cast here. A view with this ID
      // that is not an EditText raises ClassCastException at this assignment instead of reaching
      // the break.
      EditText etAddress = rootView.findViewById(R.id.et_address);
      if (etAddress == null) {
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
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivBusinessLicense";
      ImageView ivBusinessLicense = rootView.findViewById(R.id.iv_business_license);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      missingId = "ivCashier";
      ImageView ivCashier = rootView.findViewById(R.id.iv_cashier);
      if (ivCashier == null) {
        break missingId;
      }

      missingId = "ivMap";
      ImageView ivMap = rootView.findViewById(R.id.iv_map);
      if (ivMap == null) {
        break missingId;
      }

      missingId = "ivOrgCode";
      ImageView ivOrgCode = rootView.findViewById(R.id.iv_org_code);
      if (ivOrgCode == null) {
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

      missingId = "llOrgCode";
      LinearLayout llOrgCode = rootView.findViewById(R.id.ll_org_code);
      if (llOrgCode == null) {
        break missingId;
      }

      missingId = "llOrgCodeDate";
      LinearLayout llOrgCodeDate = rootView.findViewById(R.id.ll_org_code_date);
      if (llOrgCodeDate == null) {
        break missingId;
      }

      missingId = "llUploadBussinessLicense";
      LinearLayout llUploadBussinessLicense = rootView.findViewById(R.id.ll_upload_bussiness_license);
      if (llUploadBussinessLicense == null) {
        break missingId;
      }

      missingId = "llUploadCashier";
      LinearLayout llUploadCashier = rootView.findViewById(R.id.ll_upload_cashier);
      if (llUploadCashier == null) {
        break missingId;
      }

      missingId = "llUploadMap";
      LinearLayout llUploadMap = rootView.findViewById(R.id.ll_upload_map);
      if (llUploadMap == null) {
        break missingId;
      }

      missingId = "llUploadOrgCode";
      LinearLayout llUploadOrgCode = rootView.findViewById(R.id.ll_upload_org_code);
      if (llUploadOrgCode == null) {
        break missingId;
      }

      missingId = "tvBusinessLicenseEndDate";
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
      // This ID, like iv_back and several others, is also looked up by
      // ActivityWxRegisterNatureBinding. R.id constants are shared across layouts, and each lookup
      // searches only the tree passed to bind.
      TextView tvNextStep = rootView.findViewById(R.id.tv_next_step);
      if (tvNextStep == null) {
        break missingId;
      }

      missingId = "tvOrgCodeEndDate";
      TextView tvOrgCodeEndDate = rootView.findViewById(R.id.tv_org_code_end_date);
      if (tvOrgCodeEndDate == null) {
        break missingId;
      }

      missingId = "tvOrgCodeStartDate";
      TextView tvOrgCodeStartDate = rootView.findViewById(R.id.tv_org_code_start_date);
      if (tvOrgCodeStartDate == null) {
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

      missingId = "tvReuploadCashier";
      TextView tvReuploadCashier = rootView.findViewById(R.id.tv_reupload_cashier);
      if (tvReuploadCashier == null) {
        break missingId;
      }

      missingId = "tvReuploadMap";
      TextView tvReuploadMap = rootView.findViewById(R.id.tv_reupload_map);
      if (tvReuploadMap == null) {
        break missingId;
      }

      missingId = "tvReuploadOrgCode";
      TextView tvReuploadOrgCode = rootView.findViewById(R.id.tv_reupload_org_code);
      if (tvReuploadOrgCode == null) {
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

      missingId = "tvVendorCode";
      TextView tvVendorCode = rootView.findViewById(R.id.tv_vendor_code);
      if (tvVendorCode == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeed. The cast assumes the layout's root element is a
      // LinearLayout and throws ClassCastException otherwise, after all the child lookups have
      // already run.
      return new ActivityWxRegisterBinding((LinearLayout) rootView, dividerCashier, dividerOrgCode,
          dividerOrgCodeDate, dividerUploadOrgCode, etAddress, etLicenseNumber, etOrgCode,
          etServicePhone, etVendorAlias, etVendorEmail, etVendorName, ivBack, ivBusinessLicense,
          ivCashier, ivMap, ivOrgCode, ivStoreExit, ivStoreInside, llOrgCode, llOrgCodeDate,
          llUploadBussinessLicense, llUploadCashier, llUploadMap, llUploadOrgCode,
          tvBusinessLicenseEndDate, tvBusinessLicenseStartDate, tvNextStep, tvOrgCodeEndDate,
          tvOrgCodeStartDate, tvOrgCodeUnion, tvRegion, tvReuploadBusinessLicence, tvReuploadCashier,
          tvReuploadMap, tvReuploadOrgCode, tvReuploadStoreExit, tvReuploadStoreInside,
          tvVendorCode);
    }
    // Reached only through a break, so missingId is always set here. Throwing instead of returning
    // null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
