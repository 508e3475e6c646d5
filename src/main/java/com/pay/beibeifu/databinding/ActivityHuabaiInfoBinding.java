/*
 * Wraps the view tree of the activity_huabai_info layout, exposing 25 of its views as typed
 * fields: two divider Views, five ImageViews, two LinearLayouts, a toolbar RelativeLayout, a
 * SwipeRefreshLayout and fourteen TextViews. inflate builds the tree from the layout resource and
 * passes its root to bind, which looks up every view by ID in field order. Only when all lookups
 * succeed does bind call the private constructor, so a constructed binding never holds a null
 * field. The first missing view instead ends binding with a NullPointerException naming that
 * field.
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

public final class ActivityHuabaiInfoBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so the layout's top element must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both divider fields are typed as plain View, so the layout may use any view class under those
   * IDs.
   */
  @NonNull
  public final View dividerIdcardBack;

  @NonNull
  public final View dividerIdcardHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivSpecific;

  @NonNull
  public final ImageView ivStoreHead;

  @NonNull
  public final ImageView ivStoreInside;

  /**
   * The two LinearLayouts are required by ID just like the leaf views; bind checks only that they
   * exist, not what they contain.
   */
  @NonNull
  public final LinearLayout llIdcardBack;

  @NonNull
  public final LinearLayout llIdcardHead;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * findViewById is generic, so the assignment casts to SwipeRefreshLayout. The layout must
   * declare that class or a subclass under srl_refresh, or bind throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  /**
   * EditText and Button extend TextView, so a layout may use either under a TextView ID without
   * breaking the lookup.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvAlipayName;

  @NonNull
  public final TextView tvBussinessLicense;

  @NonNull
  public final TextView tvChannelCode;

  @NonNull
  public final TextView tvLegalPerson;

  @NonNull
  public final TextView tvLegalPersonIdcard;

  @NonNull
  public final TextView tvLegalPersonPhone;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleId;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Arguments arrive in field order. Fourteen of them share the TextView type, so swapping two in
   * the call from bind would compile yet wire the wrong views.
   */
  private ActivityHuabaiInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerIdcardBack, @NonNull View dividerIdcardHead, @NonNull ImageView ivBack,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivSpecific,
      @NonNull ImageView ivStoreHead, @NonNull ImageView ivStoreInside,
      @NonNull LinearLayout llIdcardBack, @NonNull LinearLayout llIdcardHead,
      @NonNull RelativeLayout rlToolbar, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvAddress, @NonNull TextView tvAlipayAccount, @NonNull TextView tvAlipayName,
      @NonNull TextView tvBussinessLicense, @NonNull TextView tvChannelCode,
      @NonNull TextView tvLegalPerson, @NonNull TextView tvLegalPersonIdcard,
      @NonNull TextView tvLegalPersonPhone, @NonNull TextView tvRegion, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleId, @NonNull TextView tvTitleName, @NonNull TextView tvTitlePhone,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.dividerIdcardBack = dividerIdcardBack;
    this.dividerIdcardHead = dividerIdcardHead;
    this.ivBack = ivBack;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivSpecific = ivSpecific;
    this.ivStoreHead = ivStoreHead;
    this.ivStoreInside = ivStoreInside;
    this.llIdcardBack = llIdcardBack;
    this.llIdcardHead = llIdcardHead;
    this.rlToolbar = rlToolbar;
    this.srlRefresh = srlRefresh;
    this.tvAddress = tvAddress;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvAlipayName = tvAlipayName;
    this.tvBussinessLicense = tvBussinessLicense;
    this.tvChannelCode = tvChannelCode;
    this.tvLegalPerson = tvLegalPerson;
    this.tvLegalPersonIdcard = tvLegalPersonIdcard;
    this.tvLegalPersonPhone = tvLegalPersonPhone;
    this.tvRegion = tvRegion;
    this.tvTitle = tvTitle;
    this.tvTitleId = tvTitleId;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, so it is the layout root rather than any parent it was
    // attached to.
    return rootView;
  }

  @NonNull
  public static ActivityHuabaiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ActivityHuabaiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because true makes inflate return the parent, and bind
    // must search the layout root; addView then performs the attachment.
    View root = inflater.inflate(R.layout.activity_huabai_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuabaiInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    // Runs 25 lookups in field order and stops at the first null. Views after it are not searched,
    // so only one missing view is reported per attempt.
    missingId: {
      id = R.id.divider_idcard_back;
      missingId = "dividerIdcardBack";
      View dividerIdcardBack = rootView.findViewById(id);
      if (dividerIdcardBack == null) {
        break missingId;
      }

      id = R.id.divider_idcard_head;
      missingId = "dividerIdcardHead";
      View dividerIdcardHead = rootView.findViewById(id);
      if (dividerIdcardHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      missingId = "ivBusinessLicense";
      ImageView ivBusinessLicense = rootView.findViewById(id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_specific;
      missingId = "ivSpecific";
      ImageView ivSpecific = rootView.findViewById(id);
      if (ivSpecific == null) {
        break missingId;
      }

      id = R.id.iv_store_head;
      missingId = "ivStoreHead";
      ImageView ivStoreHead = rootView.findViewById(id);
      if (ivStoreHead == null) {
        break missingId;
      }

      id = R.id.iv_store_inside;
      missingId = "ivStoreInside";
      ImageView ivStoreInside = rootView.findViewById(id);
      if (ivStoreInside == null) {
        break missingId;
      }

      id = R.id.ll_idcard_back;
      missingId = "llIdcardBack";
      LinearLayout llIdcardBack = rootView.findViewById(id);
      if (llIdcardBack == null) {
        break missingId;
      }

      id = R.id.ll_idcard_head;
      missingId = "llIdcardHead";
      LinearLayout llIdcardHead = rootView.findViewById(id);
      if (llIdcardHead == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      missingId = "rlToolbar";
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      missingId = "srlRefresh";
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_alipay_account;
      missingId = "tvAlipayAccount";
      TextView tvAlipayAccount = rootView.findViewById(id);
      if (tvAlipayAccount == null) {
        break missingId;
      }

      id = R.id.tv_alipay_name;
      missingId = "tvAlipayName";
      TextView tvAlipayName = rootView.findViewById(id);
      if (tvAlipayName == null) {
        break missingId;
      }

      // The string keeps the field's own spelling, so the error text matches a real field name;
      // renaming the field means updating this string too.
      id = R.id.tv_bussiness_license;
      missingId = "tvBussinessLicense";
      TextView tvBussinessLicense = rootView.findViewById(id);
      if (tvBussinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_channel_code;
      missingId = "tvChannelCode";
      TextView tvChannelCode = rootView.findViewById(id);
      if (tvChannelCode == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      missingId = "tvLegalPerson";
      TextView tvLegalPerson = rootView.findViewById(id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_idcard;
      missingId = "tvLegalPersonIdcard";
      TextView tvLegalPersonIdcard = rootView.findViewById(id);
      if (tvLegalPersonIdcard == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_phone;
      missingId = "tvLegalPersonPhone";
      TextView tvLegalPersonPhone = rootView.findViewById(id);
      if (tvLegalPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_region;
      missingId = "tvRegion";
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title and tv_title_id are separate IDs, so each lookup is independent: a layout
      // carrying tv_title but not tv_title_id fails here with "tvTitleId".
      id = R.id.tv_title_id;
      missingId = "tvTitleId";
      TextView tvTitleId = rootView.findViewById(id);
      if (tvTitleId == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      missingId = "tvTitleName";
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      missingId = "tvTitlePhone";
      TextView tvTitlePhone = rootView.findViewById(id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      missingId = "tvVendorName";
      TextView tvVendorName = rootView.findViewById(id);
      if (tvVendorName == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned views. The argument list must stay aligned with
      // the constructor's parameter order.
      return new ActivityHuabaiInfoBinding((LinearLayout) rootView, dividerIdcardBack,
          dividerIdcardHead, ivBack, ivBusinessLicense, ivSpecific, ivStoreHead, ivStoreInside,
          llIdcardBack, llIdcardHead, rlToolbar, srlRefresh, tvAddress, tvAlipayAccount,
          tvAlipayName, tvBussinessLicense, tvChannelCode, tvLegalPerson, tvLegalPersonIdcard,
          tvLegalPersonPhone, tvRegion, tvTitle, tvTitleId, tvTitleName, tvTitlePhone,
          tvVendorName);
    }
    // Example: if iv_store_head and tv_region are both absent, this reads "Missing required view
    // with ID: ivStoreHead", because ivStoreHead is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
