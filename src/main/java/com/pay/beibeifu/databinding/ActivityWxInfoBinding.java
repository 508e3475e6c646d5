/*
 * Binds the activity_wx_info layout, exposing its image views, text views, toolbar RelativeLayout
 * and SwipeRefreshLayout as typed final fields so callers can fill and react to them without
 * searching the tree again. Both inflate overloads produce the layout's root view and hand it to
 * bind. bind looks up the twenty-four children one after another and stops at the first absent
 * one. Only when every lookup succeeds does bind call the private constructor, so a returned
 * instance has no null field. Nothing is cached between calls: each bind walks the tree afresh and
 * returns a new instance.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class ActivityWxInfoBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; it is the same view passed to bind, typed as
   * LinearLayout by the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor and stays non-null for the
   * life of the binding, because bind checks it before construction.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFace;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivStoreExit;

  @NonNull
  public final ImageView ivStoreInside;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBussinessLicense;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvLegalPersonIdcard;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final TextView tvSubBank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVendorAlias;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvWxPhone;

  /**
   * Private so that instances come only from bind; the parameter order matches the argument list
   * in bind and the two must be kept in step.
   */
  private ActivityWxInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivCash,
      @NonNull ImageView ivIdcardBack, @NonNull ImageView ivIdcardFace, @NonNull ImageView ivMap,
      @NonNull ImageView ivStoreExit, @NonNull ImageView ivStoreInside,
      @NonNull RelativeLayout rlToolbar, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvAddress, @NonNull TextView tvBankAccount, @NonNull TextView tvBankName,
      @NonNull TextView tvBussinessLicense, @NonNull TextView tvEmail,
      @NonNull TextView tvLegalPerson, @NonNull TextView tvLegalPersonIdcard,
      @NonNull TextView tvRegion, @NonNull TextView tvServicePhone, @NonNull TextView tvSubBank,
      @NonNull TextView tvTitle, @NonNull TextView tvVendorAlias, @NonNull TextView tvVendorName,
      @NonNull TextView tvWxPhone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivCash = ivCash;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFace = ivIdcardFace;
    this.ivMap = ivMap;
    this.ivStoreExit = ivStoreExit;
    this.ivStoreInside = ivStoreInside;
    this.rlToolbar = rlToolbar;
    this.srlRefresh = srlRefresh;
    this.tvAddress = tvAddress;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvBussinessLicense = tvBussinessLicense;
    this.tvEmail = tvEmail;
    this.tvLegalPerson = tvLegalPerson;
    this.tvLegalPersonIdcard = tvLegalPersonIdcard;
    this.tvRegion = tvRegion;
    this.tvServicePhone = tvServicePhone;
    this.tvSubBank = tvSubBank;
    this.tvTitle = tvTitle;
    this.tvVendorAlias = tvVendorAlias;
    this.tvVendorName = tvVendorName;
    this.tvWxPhone = tvWxPhone;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * layout's top view without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view; the parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_wx_info, parent, false);
    // Setting attachToParent to true therefore requires a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingField;
    missingId: {
      missingField = "ivBack";
      // findViewById searches rootView and its descendants. The cast assumes the view with this ID
      // is an ImageView; a view of another type fails with ClassCastException rather than the
      // NullPointerException below.
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingField = "ivBusinessLicense";
      ImageView ivBusinessLicense = (ImageView) rootView.findViewById(R.id.iv_business_license);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      missingField = "ivCash";
      ImageView ivCash = (ImageView) rootView.findViewById(R.id.iv_cash);
      if (ivCash == null) {
        break missingId;
      }

      missingField = "ivIdcardBack";
      ImageView ivIdcardBack = (ImageView) rootView.findViewById(R.id.iv_idcard_back);
      if (ivIdcardBack == null) {
        break missingId;
      }

      missingField = "ivIdcardFace";
      ImageView ivIdcardFace = (ImageView) rootView.findViewById(R.id.iv_idcard_face);
      if (ivIdcardFace == null) {
        break missingId;
      }

      missingField = "ivMap";
      ImageView ivMap = (ImageView) rootView.findViewById(R.id.iv_map);
      if (ivMap == null) {
        break missingId;
      }

      missingField = "ivStoreExit";
      ImageView ivStoreExit = (ImageView) rootView.findViewById(R.id.iv_store_exit);
      if (ivStoreExit == null) {
        break missingId;
      }

      missingField = "ivStoreInside";
      ImageView ivStoreInside = (ImageView) rootView.findViewById(R.id.iv_store_inside);
      if (ivStoreInside == null) {
        break missingId;
      }

      missingField = "rlToolbar";
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      missingField = "srlRefresh";
      // The layout must declare this ID with the androidx SwipeRefreshLayout class for the cast to
      // hold.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      missingField = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingField = "tvBankAccount";
      TextView tvBankAccount = (TextView) rootView.findViewById(R.id.tv_bank_account);
      if (tvBankAccount == null) {
        break missingId;
      }

      missingField = "tvBankName";
      TextView tvBankName = (TextView) rootView.findViewById(R.id.tv_bank_name);
      if (tvBankName == null) {
        break missingId;
      }

      missingField = "tvBussinessLicense";
      TextView tvBussinessLicense = (TextView) rootView.findViewById(R.id.tv_bussiness_license);
      if (tvBussinessLicense == null) {
        break missingId;
      }

      missingField = "tvEmail";
      TextView tvEmail = (TextView) rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      missingField = "tvLegalPerson";
      TextView tvLegalPerson = (TextView) rootView.findViewById(R.id.tv_legal_person);
      if (tvLegalPerson == null) {
        break missingId;
      }

      missingField = "tvLegalPersonIdcard";
      TextView tvLegalPersonIdcard = (TextView) rootView.findViewById(R.id.tv_legal_person_idcard);
      if (tvLegalPersonIdcard == null) {
        break missingId;
      }

      missingField = "tvRegion";
      TextView tvRegion = (TextView) rootView.findViewById(R.id.tv_region);
      if (tvRegion == null) {
        break missingId;
      }

      missingField = "tvServicePhone";
      TextView tvServicePhone = (TextView) rootView.findViewById(R.id.tv_service_phone);
      if (tvServicePhone == null) {
        break missingId;
      }

      missingField = "tvSubBank";
      TextView tvSubBank = (TextView) rootView.findViewById(R.id.tv_sub_bank);
      if (tvSubBank == null) {
        break missingId;
      }

      missingField = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingField = "tvVendorAlias";
      TextView tvVendorAlias = (TextView) rootView.findViewById(R.id.tv_vendor_alias);
      if (tvVendorAlias == null) {
        break missingId;
      }

      missingField = "tvVendorName";
      TextView tvVendorName = (TextView) rootView.findViewById(R.id.tv_vendor_name);
      if (tvVendorName == null) {
        break missingId;
      }

      missingField = "tvWxPhone";
      TextView tvWxPhone = (TextView) rootView.findViewById(R.id.tv_wx_phone);
      if (tvWxPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have passed; the cast of rootView requires the
      // inflated layout's top element to be a LinearLayout.
      return new ActivityWxInfoBinding((LinearLayout) rootView, ivBack, ivBusinessLicense, ivCash,
          ivIdcardBack, ivIdcardFace, ivMap, ivStoreExit, ivStoreInside, rlToolbar, srlRefresh,
          tvAddress, tvBankAccount, tvBankName, tvBussinessLicense, tvEmail, tvLegalPerson,
          tvLegalPersonIdcard, tvRegion, tvServicePhone, tvSubBank, tvTitle, tvVendorAlias,
          tvVendorName, tvWxPhone);
    }
    // Reports the field name, not the resource name. If tv_email and tv_region were both absent,
    // the checks stop at tvEmail and the message reads "Missing required view with ID: tvEmail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
