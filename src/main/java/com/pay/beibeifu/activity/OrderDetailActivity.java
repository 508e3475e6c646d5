/*
 * Shows one order's details, fetched by the "ORDER_NO" intent extra, and offers a refund entry.
 * init looks up every view once and then calls orderDetail. On success the response is stored in
 * orderDetailResponse and passed to updateUI, which fills the text views and switches rows by pay
 * type, red-packet status and refund window. The refund button opens RefundActivity with the
 * stored response. When that screen returns RESULT_OK, onActivityResult reloads the order so the
 * refund state shown is current. Pull-to-refresh also reloads.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityOrderDetailBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.OrderDetailRequest;
import com.pay.beibeifu.model.OrderDetailResponse;
import com.pay.beibeifu.util.MoneyUnitTransformUtil;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.ContentDialog;

import io.reactivex.disposables.Disposable;

public class OrderDetailActivity extends BaseActivity {

    private ActivityOrderDetailBinding binding;
    private ImageView ivBack;
    private SwipeRefreshLayout srlRefresh;
    private ImageView ivPayType;
    private TextView tvAmount;
    private TextView tvPayStatus;
    private TextView tvPayType;
    private TextView tvGoodsAmount;
    private TextView tvRate;
    private TextView tvActualAmount;
    private TextView tvCondition;
    private LinearLayout llRedPackage;
    private TextView tvRedPackageAmount;
    private TextView tvRedPackageDate;
    private TextView tvRedPackageAccount;
    private View dividerRedPackage;
    private TextView tvOrderNo;
    private TextView tvTradeNo;
    private TextView tvOrderDate;
    private TextView tvComment;
    private TextView tvVendorName;
    private TextView tvStoreName;
    private TextView tvAccount;
    private TextView tvEmployee;
    private TextView tvDevice;
    private TextView tvCustomerAccount;
    private TextView tvCustomerPhone;
    private TextView tvRateTitle;
    private TextView tvRefund;
    /**
     * Request code for the refund screen; onActivityResult compares against it to decide whether
     * to reload.
     */
    private final int REQUEST_REFUND = 45489;

    /**
     * Last successfully loaded order; it stays null until the first onNext and is the object
     * passed to RefundActivity.
     */
    private OrderDetailResponse orderDetailResponse;

    @Override
    protected View getContentView() {

        binding = ActivityOrderDetailBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {

        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {

        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        srlRefresh = findViewById(R.id.srl_refresh);
        srlRefresh.setOnRefreshListener(() -> orderDetail());
        ivPayType = findViewById(R.id.iv_pay_type);
        tvAmount = findViewById(R.id.tv_amount);
        tvPayStatus = findViewById(R.id.tv_pay_status);
        tvPayType = findViewById(R.id.tv_pay_type);
        tvGoodsAmount = findViewById(R.id.tv_goods_amount);
        tvRate = findViewById(R.id.tv_rate);
        tvActualAmount = findViewById(R.id.tv_actual_amount);
        tvCondition = findViewById(R.id.tv_condition);
        llRedPackage = findViewById(R.id.ll_red_package);
        tvRedPackageAmount = findViewById(R.id.tv_red_package_amount);
        tvRedPackageDate = findViewById(R.id.tv_red_package_date);
        tvRedPackageAccount = findViewById(R.id.tv_red_package_account);
        dividerRedPackage = findViewById(R.id.divider_red_package);
        tvOrderNo = findViewById(R.id.tv_order_no);
        tvTradeNo = findViewById(R.id.tv_trade_no);
        tvOrderDate = findViewById(R.id.tv_order_date);
        tvComment = findViewById(R.id.tv_comment);
        // The remark row is clickable so that long text can be read whole in a dialog.
        tvComment.setOnClickListener(this);
        tvVendorName = findViewById(R.id.tv_vendor_name);
        tvStoreName = findViewById(R.id.tv_store_name);
        tvAccount = findViewById(R.id.tv_account);
        tvEmployee = findViewById(R.id.tv_employee);
        tvDevice = findViewById(R.id.tv_device);
        tvCustomerAccount = findViewById(R.id.tv_customer_account);
        tvCustomerPhone = findViewById(R.id.tv_customer_phone);
        tvRateTitle = findViewById(R.id.tv_rate_title);
        tvRefund = findViewById(R.id.tv_refund);
        // The refund button is also clickable here; updateUI later decides whether it is visible
        // and enabled.
        tvRefund.setOnClickListener(this);

        orderDetail();
    }

    /**
     * Runs again on every reload, so it first resets the rate row, row visibility and order-number
     * title to defaults before the pay-type branches override them; without the reset, rows hidden
     * or retitled by an earlier call would persist.
     */
    private void updateUI(OrderDetailResponse response) {

        tvRateTitle.setText("费率");
        tvRate.setText(response.getServiceFee() + "");
        binding.llActualAmount.setVisibility(View.VISIBLE);
        binding.llRate.setVisibility(View.VISIBLE);
        binding.tvOrderNoTitle.setText("支付宝订单号");
        // "zfb" hides both the actual-amount and rate rows. "hb" keeps the rate row but retitles
        // it and shows getFqInfo instead of the fee, hiding only actual amount. "WECHAT_PAY" and
        // "JD_PAY" keep both rows and change only the icon and order-number title. Any other value
        // keeps the defaults and leaves the icon as it was.
        if (TextUtils.equals(response.getFqType(), "zfb")) {
            ivPayType.setImageResource(R.drawable.icon_order_alipay);
            binding.llActualAmount.setVisibility(View.GONE);
            binding.llRate.setVisibility(View.GONE);
        } else if (TextUtils.equals(response.getFqType(), "hb")) {
            ivPayType.setImageResource(R.drawable.icon_order_huabai);
            tvRateTitle.setText("分期详情");
            tvRate.setText(response.getFqInfo());
            binding.llActualAmount.setVisibility(View.GONE);
        } else if (TextUtils.equals(response.getFqType(), "WECHAT_PAY")) {
            ivPayType.setImageResource(R.drawable.icon_order_wx);
            binding.tvOrderNoTitle.setText("微信订单号");
        } else if (TextUtils.equals(response.getFqType(), "JD_PAY")) {
            binding.tvOrderNoTitle.setText("云闪付订单号");
            ivPayType.setImageResource(R.drawable.icon_order_jd);
        }
        // Total amount fills both the headline and the goods row as received, while the in-account
        // amount is passed through MoneyUnitTransformUtil.fen2yuan before display.
        tvAmount.setText(response.getTotalAmount() + "");
        tvPayStatus.setText(response.getTradeResult());
        tvPayType.setText(response.getFqShowName());
        tvGoodsAmount.setText("" + (response.getTotalAmount()));
        tvActualAmount.setText(MoneyUnitTransformUtil.fen2yuan(response.getVendorInAccountAmount()) + "");
        // The red-packet section and its divider appear only when the status equals 1; for any
        // other value both are hidden and their text views are left untouched.
        if (response.getRedPacketStatus() == 1) {
            llRedPackage.setVisibility(View.VISIBLE);
            dividerRedPackage.setVisibility(View.VISIBLE);
            tvCondition.setText(response.getReceiptCondition());
            tvRedPackageAmount.setText(response.getBonus());
            tvRedPackageDate.setText(response.getBonusDate());
            tvRedPackageAccount.setText(response.getReceiptAccount());
        } else {
            llRedPackage.setVisibility(View.GONE);
            dividerRedPackage.setVisibility(View.GONE);
        }
        tvOrderNo.setText(response.getOutTradeNo());
        tvTradeNo.setText(response.getTradeNo());
        tvOrderDate.setText(response.getCreateDate());
        tvComment.setText(response.getRemark());
        tvVendorName.setText(response.getVendorName());
        tvStoreName.setText(response.getStoreName());
        tvAccount.setText(response.getVendorAlipayAccount());
        tvEmployee.setText(response.getUserName());
        tvDevice.setText(response.getTradeChannel());
        tvCustomerAccount.setText(response.getBuyerLogonId());
        tvCustomerPhone.setText(response.getClientPhone());
        // Refund window codes: "0" and "3" show a disabled button with fixed text, "1" shows an
        // enabled button, and "2" or any other value, including null, makes it INVISIBLE, which
        // keeps its layout space.
        if (TextUtils.equals(response.getInRtndayScope(), "0")) {
            tvRefund.setVisibility(View.VISIBLE);
            tvRefund.setText("已超过退款期限");
            tvRefund.setEnabled(false);
        } else if (TextUtils.equals(response.getInRtndayScope(), "1")) {
            tvRefund.setVisibility(View.VISIBLE);
            tvRefund.setText("申请退款");
            tvRefund.setEnabled(true);
        } else if (TextUtils.equals(response.getInRtndayScope(), "2")) {
            tvRefund.setVisibility(View.INVISIBLE);
        } else if (TextUtils.equals(response.getInRtndayScope(), "3")) {
            tvRefund.setVisibility(View.VISIBLE);
            tvRefund.setText("退款中");
            tvRefund.setEnabled(false);
        } else {
            tvRefund.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comment:
                // The dialog opens only for a non-empty remark; tapping an empty remark does
                // nothing.
                if (!TextUtils.isEmpty(tvComment.getText())) {

                    ContentDialog dialog = new ContentDialog(this, R.style.dialog);
                    dialog.setContent(tvComment.getText().toString());
                    dialog.show();
                }
                break;
            case R.id.tv_refund:
                // Disabled views get no clicks, so after a load this runs only when updateUI
                // enabled the button, that is for window code "1".
                startActivityForResult(new Intent(this, RefundActivity.class)
                        .putExtra("ORDER_DETAIL", orderDetailResponse), REQUEST_REFUND);
                break;
        }
    }

    private void orderDetail() {

        // A missing "ORDER_NO" extra makes getStringExtra return null, and the request is built
        // with that null.
        OrderDetailRequest request = new OrderDetailRequest(getIntent().getStringExtra("ORDER_NO"));
        RxRetrofit.getInstance().getService()
                .orderDetail(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<OrderDetailResponse>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The spinner is switched on at subscription, covering the initial load,
                        // pull-to-refresh and the reload after a refund.
                        srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<OrderDetailResponse> response) {
                        super.onNext(response);
                        srlRefresh.setRefreshing(false);
                        // The data is stored before updateUI so that a later refund tap passes the
                        // order that is currently displayed.
                        orderDetailResponse = response.getData();
                        updateUI(response.getData());
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // An error only stops the spinner; the last displayed order and
                        // orderDetailResponse are kept.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refund screen that was cancelled or returned no success result leaves the shown order
        // as it is.
        if(resultCode != RESULT_OK) {
            return;
        }

        // Only a successful return from the refund screen triggers a reload, which refreshes the
        // refund button state.
        if(requestCode == REQUEST_REFUND) {
            orderDetail();
        }
    }
}
