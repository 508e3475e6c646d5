/*
 * Binds the views of the activity_order_detail layout to typed fields, giving callers direct
 * references to the toolbar, refresh container, amount, rate and red-package rows and the many
 * order text fields. The inflate overloads create the view tree and hand its root to bind, which
 * can also be called on a root inflated elsewhere. bind resolves every ID in a fixed order under
 * that root and stops at the first one that is absent. If all are found, it passes them to the
 * private constructor; otherwise it throws an exception naming the absent field. Every field is
 * final and set once, so a binding always refers to one view tree.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding with the narrower
   * LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID passes the lookup, while every other field
   * needs a view of its declared class.
   */
  @NonNull
  public final View dividerRedPackage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayout llActualAmount;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * A SwipeRefreshLayout here, while the order list binding declares the same name srlRefresh as a
   * SmartRefreshLayout. Code shared between the two screens therefore cannot treat this field as
   * one type.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCustomerAccount;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvRedPackageAccount;

  @NonNull
  public final TextView tvRedPackageAmount;

  @NonNull
  public final TextView tvRedPackageDate;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvVendorName;

  /**
   * Most parameters are TextViews in one long run, so a reordered argument still compiles but
   * silently binds text to the wrong field. Keep the order identical to the call at the end of
   * bind, which follows the alphabetical field order.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerRedPackage, @NonNull ImageView ivBack, @NonNull ImageView ivPayType,
      @NonNull LinearLayout llActualAmount, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llRedPackage, @NonNull RelativeLayout rlToolbar,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TextView tvAccount,
      @NonNull TextView tvActualAmount, @NonNull TextView tvAmount, @NonNull TextView tvComment,
      @NonNull TextView tvCondition, @NonNull TextView tvCustomerAccount,
      @NonNull TextView tvCustomerPhone, @NonNull TextView tvDevice, @NonNull TextView tvEmployee,
      @NonNull TextView tvGoodsAmount, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvPayStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvRate, @NonNull TextView tvRateTitle,
      @NonNull TextView tvRedPackageAccount, @NonNull TextView tvRedPackageAmount,
      @NonNull TextView tvRedPackageDate, @NonNull TextView tvRefund,
      @NonNull TextView tvStoreName, @NonNull TextView tvTitle, @NonNull TextView tvTradeNo,
      @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.dividerRedPackage = dividerRedPackage;
    this.ivBack = ivBack;
    this.ivPayType = ivPayType;
    this.llActualAmount = llActualAmount;
    this.llRate = llRate;
    this.llRedPackage = llRedPackage;
    this.rlToolbar = rlToolbar;
    this.srlRefresh = srlRefresh;
    this.tvAccount = tvAccount;
    this.tvActualAmount = tvActualAmount;
    this.tvAmount = tvAmount;
    this.tvComment = tvComment;
    this.tvCondition = tvCondition;
    this.tvCustomerAccount = tvCustomerAccount;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDevice = tvDevice;
    this.tvEmployee = tvEmployee;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvRate = tvRate;
    this.tvRateTitle = tvRateTitle;
    this.tvRedPackageAccount = tvRedPackageAccount;
    this.tvRedPackageAmount = tvRedPackageAmount;
    this.tvRedPackageDate = tvRedPackageDate;
    this.tvRefund = tvRefund;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.tvTradeNo = tvTradeNo;
    this.tvVendorName = tvVendorName;
  }

  /**
   * Returns the same view bind was called on. Callers that used inflate without attaching must add
   * it to a hierarchy before it is shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes LayoutInflater return the layout root instead of parent, which is
    // what bind needs, and the attach is then done explicitly. A true attachToParent requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each ID may sit at any depth in the
   * tree. All of them are required, however; there are no optional views in this layout.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each missing view records its field name, which ends up in the exception message.
    int id;
    String missingField;
    // A break from this block skips the constructor call and lands on the throw. The block ends in
    // a return, so control cannot fall through, and the throw runs only after a failed lookup.
    missingId: {
      id = R.id.divider_red_package;
      View dividerRedPackage = rootView.findViewById(id);
      if (dividerRedPackage == null) {
        missingField = "dividerRedPackage";
        break missingId;
      }

      id = R.id.iv_back;
      // findViewById is generic, so for the typed locals from here on, a view found under the
      // right ID but of another class fails with ClassCastException at the assignment. It does not
      // produce the missing-view exception.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingField = "ivBack";
        break missingId;
      }

      id = R.id.iv_pay_type;
      ImageView ivPayType = rootView.findViewById(id);
      if (ivPayType == null) {
        missingField = "ivPayType";
        break missingId;
      }

      id = R.id.ll_actual_amount;
      LinearLayout llActualAmount = rootView.findViewById(id);
      if (llActualAmount == null) {
        missingField = "llActualAmount";
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        missingField = "llRate";
        break missingId;
      }

      id = R.id.ll_red_package;
      LinearLayout llRedPackage = rootView.findViewById(id);
      if (llRedPackage == null) {
        missingField = "llRedPackage";
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        missingField = "rlToolbar";
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        missingField = "srlRefresh";
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        missingField = "tvAccount";
        break missingId;
      }

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = rootView.findViewById(id);
      if (tvActualAmount == null) {
        missingField = "tvActualAmount";
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        missingField = "tvAmount";
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        missingField = "tvComment";
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        missingField = "tvCondition";
        break missingId;
      }

      id = R.id.tv_customer_account;
      TextView tvCustomerAccount = rootView.findViewById(id);
      if (tvCustomerAccount == null) {
        missingField = "tvCustomerAccount";
        break missingId;
      }

      id = R.id.tv_customer_phone;
      TextView tvCustomerPhone = rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        missingField = "tvCustomerPhone";
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        missingField = "tvDevice";
        break missingId;
      }

      id = R.id.tv_employee;
      TextView tvEmployee = rootView.findViewById(id);
      if (tvEmployee == null) {
        missingField = "tvEmployee";
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = rootView.findViewById(id);
      if (tvGoodsAmount == null) {
        missingField = "tvGoodsAmount";
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        missingField = "tvOrderDate";
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        missingField = "tvOrderNo";
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = rootView.findViewById(id);
      if (tvOrderNoTitle == null) {
        missingField = "tvOrderNoTitle";
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        missingField = "tvPayStatus";
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        missingField = "tvPayType";
        break missingId;
      }

      // Lookups stop at the first null, so a layout lacking several IDs reports only the earliest
      // one in this order. For example, if both tv_rate and tv_refund are absent, the message
      // names only tvRate.
      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        missingField = "tvRate";
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = rootView.findViewById(id);
      if (tvRateTitle == null) {
        missingField = "tvRateTitle";
        break missingId;
      }

      id = R.id.tv_red_package_account;
      TextView tvRedPackageAccount = rootView.findViewById(id);
      if (tvRedPackageAccount == null) {
        missingField = "tvRedPackageAccount";
        break missingId;
      }

      id = R.id.tv_red_package_amount;
      TextView tvRedPackageAmount = rootView.findViewById(id);
      if (tvRedPackageAmount == null) {
        missingField = "tvRedPackageAmount";
        break missingId;
      }

      id = R.id.tv_red_package_date;
      TextView tvRedPackageDate = rootView.findViewById(id);
      if (tvRedPackageDate == null) {
        missingField = "tvRedPackageDate";
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        missingField = "tvRefund";
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        missingField = "tvStoreName";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingField = "tvTitle";
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = rootView.findViewById(id);
      if (tvTradeNo == null) {
        missingField = "tvTradeNo";
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = rootView.findViewById(id);
      if (tvVendorName == null) {
        missingField = "tvVendorName";
        break missingId;
      }

      // The cast is checked only here, after every lookup has run, so a root that is not a
      // LinearLayout fails with ClassCastException even when all the views exist.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, dividerRedPackage, ivBack,
          ivPayType, llActualAmount, llRate, llRedPackage, rlToolbar, srlRefresh, tvAccount,
          tvActualAmount, tvAmount, tvComment, tvCondition, tvCustomerAccount, tvCustomerPhone,
          tvDevice, tvEmployee, tvGoodsAmount, tvOrderDate, tvOrderNo, tvOrderNoTitle, tvPayStatus,
          tvPayType, tvRate, tvRateTitle, tvRedPackageAccount, tvRedPackageAmount, tvRedPackageDate,
          tvRefund, tvStoreName, tvTitle, tvTradeNo, tvVendorName);
    }
    // missingField is definitely assigned, because each break is preceded by its own assignment.
    // For example, a layout lacking only tv_vendor_name passes all the earlier lookups and fails
    // with a message ending in tvVendorName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
