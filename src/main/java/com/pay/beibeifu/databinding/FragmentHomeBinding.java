/*
 * Binds the home screen layout R.layout.fragment_home to typed references for its root
 * LinearLayout and eighteen child views. Both inflate overloads end in bind, and code that already
 * has an inflated view can call bind directly. bind looks up each child by resource ID and passes
 * them all to the private constructor. A binding therefore exists only when every required view
 * was found, and its final fields never change after that.
 */
package com.pay.beibeifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pay.beibeifu.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAssembleCollection;

  @NonNull
  public final ImageView ivCurrentStore;

  @NonNull
  public final ImageView ivSuperQrcode;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llDeviceBadge;

  @NonNull
  public final LinearLayout llEmployeeManage;

  @NonNull
  public final LinearLayout llOrderList;

  @NonNull
  public final LinearLayout llPassage;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final LinearLayout llRedPackageBadge;

  @NonNull
  public final LinearLayout llStoreManage;

  @NonNull
  public final LinearLayout llTodayMoney;

  /**
   * The list view in this layout. Nothing in this class sets its adapter or layout manager, so the
   * code holding the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvLastTrade;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvCurrentStore;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTodayMoney;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so each
   * public field is non-null for the life of the binding.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAssembleCollection,
      @NonNull ImageView ivCurrentStore, @NonNull ImageView ivSuperQrcode,
      @NonNull LinearLayout llDevice, @NonNull LinearLayout llDeviceBadge,
      @NonNull LinearLayout llEmployeeManage, @NonNull LinearLayout llOrderList,
      @NonNull LinearLayout llPassage, @NonNull LinearLayout llRedPackage,
      @NonNull LinearLayout llRedPackageBadge, @NonNull LinearLayout llStoreManage,
      @NonNull LinearLayout llTodayMoney, @NonNull RecyclerView rvLastTrade,
      @NonNull TextView tvCount, @NonNull TextView tvCurrentPhone, @NonNull TextView tvCurrentStore,
      @NonNull TextView tvRole, @NonNull TextView tvTodayMoney) {
    this.rootView = rootView;
    this.ivAssembleCollection = ivAssembleCollection;
    this.ivCurrentStore = ivCurrentStore;
    this.ivSuperQrcode = ivSuperQrcode;
    this.llDevice = llDevice;
    this.llDeviceBadge = llDeviceBadge;
    this.llEmployeeManage = llEmployeeManage;
    this.llOrderList = llOrderList;
    this.llPassage = llPassage;
    this.llRedPackage = llRedPackage;
    this.llRedPackageBadge = llRedPackageBadge;
    this.llStoreManage = llStoreManage;
    this.llTodayMoney = llTodayMoney;
    this.rvLastTrade = rvLastTrade;
    this.tvCount = tvCount;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvCurrentStore = tvCurrentStore;
    this.tvRole = tvRole;
    this.tvTodayMoney = tvTodayMoney;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout. This holds because bind
   * casts the root to LinearLayout before constructing the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a container.
    // Use the three-argument overload when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The inflater can still use parent to build layout
    // parameters, but it returns the layout's own root instead of the parent, and that root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // The labeled block is left early by a break at the first lookup that returns null, and
    // control then falls through to the throw below. The success path returns from inside the
    // block.
    missingId: {
      // id and missingName are assigned before each lookup, so when that lookup fails, missingName
      // already holds the matching field name.
      id = R.id.iv_assemble_collection;
      missingName = "ivAssembleCollection";
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this ID throws
      // ClassCastException here.
      ImageView ivAssembleCollection = rootView.findViewById(id);
      if (ivAssembleCollection == null) {
        break missingId;
      }

      id = R.id.iv_current_store;
      missingName = "ivCurrentStore";
      ImageView ivCurrentStore = rootView.findViewById(id);
      if (ivCurrentStore == null) {
        break missingId;
      }

      id = R.id.iv_super_qrcode;
      missingName = "ivSuperQrcode";
      ImageView ivSuperQrcode = rootView.findViewById(id);
      if (ivSuperQrcode == null) {
        break missingId;
      }

      id = R.id.ll_device;
      missingName = "llDevice";
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_device_badge;
      missingName = "llDeviceBadge";
      LinearLayout llDeviceBadge = rootView.findViewById(id);
      if (llDeviceBadge == null) {
        break missingId;
      }

      id = R.id.ll_employee_manage;
      missingName = "llEmployeeManage";
      LinearLayout llEmployeeManage = rootView.findViewById(id);
      if (llEmployeeManage == null) {
        break missingId;
      }

      id = R.id.ll_order_list;
      missingName = "llOrderList";
      LinearLayout llOrderList = rootView.findViewById(id);
      if (llOrderList == null) {
        break missingId;
      }

      id = R.id.ll_passage;
      missingName = "llPassage";
      LinearLayout llPassage = rootView.findViewById(id);
      if (llPassage == null) {
        break missingId;
      }

      id = R.id.ll_red_package;
      missingName = "llRedPackage";
      LinearLayout llRedPackage = rootView.findViewById(id);
      if (llRedPackage == null) {
        break missingId;
      }

      id = R.id.ll_red_package_badge;
      missingName = "llRedPackageBadge";
      LinearLayout llRedPackageBadge = rootView.findViewById(id);
      if (llRedPackageBadge == null) {
        break missingId;
      }

      id = R.id.ll_store_manage;
      missingName = "llStoreManage";
      LinearLayout llStoreManage = rootView.findViewById(id);
      if (llStoreManage == null) {
        break missingId;
      }

      id = R.id.ll_today_money;
      missingName = "llTodayMoney";
      LinearLayout llTodayMoney = rootView.findViewById(id);
      if (llTodayMoney == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first missing view in that order is reported. For
      // example, if both ll_today_money and rv_last_trade are absent, the message names
      // llTodayMoney.
      id = R.id.rv_last_trade;
      missingName = "rvLastTrade";
      RecyclerView rvLastTrade = rootView.findViewById(id);
      if (rvLastTrade == null) {
        break missingId;
      }

      id = R.id.tv_count;
      missingName = "tvCount";
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_current_phone;
      missingName = "tvCurrentPhone";
      TextView tvCurrentPhone = rootView.findViewById(id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_current_store;
      missingName = "tvCurrentStore";
      TextView tvCurrentStore = rootView.findViewById(id);
      if (tvCurrentStore == null) {
        break missingId;
      }

      id = R.id.tv_role;
      missingName = "tvRole";
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_today_money;
      missingName = "tvTodayMoney";
      TextView tvTodayMoney = rootView.findViewById(id);
      if (tvTodayMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentHomeBinding((LinearLayout) rootView, ivAssembleCollection, ivCurrentStore,
          ivSuperQrcode, llDevice, llDeviceBadge, llEmployeeManage, llOrderList, llPassage,
          llRedPackage, llRedPackageBadge, llStoreManage, llTodayMoney, rvLastTrade, tvCount,
          tvCurrentPhone, tvCurrentStore, tvRole, tvTodayMoney);
    }
    // Reached only through a break. The message carries the field name, not the resource name: a
    // missing R.id.iv_super_qrcode gives "Missing required view with ID: ivSuperQrcode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
