/*
 * Shows the result of one order passed in under the "ORDER_DETAIL" parcelable extra.
 * getContentView inflates the view binding. init looks up the views, routes the back and
 * red-package image clicks to onClick, and hands the order to updateUI. updateUI fills the amount,
 * status and pay-type texts and picks which optional rows to show, reading binding for those rows,
 * so it relies on getContentView having run first. Tapping the red-package image opens
 * RedPackageActivity.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.databinding.ActivityPayResultBinding;
import com.pay.beibeifu.model.OrderDetailResponse;
import com.pay.beibeifu.util.MoneyUnitTransformUtil;
import com.pay.beibeifu.util.UIUtil;

public class PayResultActivity extends BaseActivity{
    private ImageView ivBack;
    private ActivityPayResultBinding binding;
    private ImageView ivPayType;
    private TextView tvAmount;
    private TextView tvPayStatus;
    private TextView tvPayType;
    private TextView tvGoodsAmount;
    private TextView tvRateTitle;
    private TextView tvRate;
    private TextView tvActualAmount;
    private LinearLayout llRedPackage;
    private ImageView ivReceiveRedPackage;

    @Override
    protected View getContentView() {
        binding = ActivityPayResultBinding.inflate(LayoutInflater.from(this));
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
        ivPayType = findViewById(R.id.iv_pay_type);
        tvAmount = findViewById(R.id.tv_amount);
        tvPayStatus = findViewById(R.id.tv_pay_status);
        tvPayType = findViewById(R.id.tv_pay_type);
        tvGoodsAmount = findViewById(R.id.tv_goods_amount);
        tvRateTitle = findViewById(R.id.tv_rate_title);
        tvRate = findViewById(R.id.tv_rate);
        tvActualAmount = findViewById(R.id.tv_actual_amount);
        llRedPackage = findViewById(R.id.ll_red_package);
        ivReceiveRedPackage = findViewById(R.id.iv_receive_red_package);
        ivReceiveRedPackage.setOnClickListener(this);
        // The order arrives as a Parcelable under the key "ORDER_DETAIL", so whichever screen
        // starts this one must put it there before updateUI reads its fields.
        OrderDetailResponse order = intent.getParcelableExtra("ORDER_DETAIL");
        updateUI(order);
    }

    /**
     * Resets the rate title, the rate text and both optional rows to their visible defaults before
     * the type branch. That way each call starts from the same state and only the matching branch
     * changes it. For an "hb" order, the rate row ends up titled "分期详情" with getFqInfo() as its
     * text, and the actual-amount row is hidden.
     */
    public void updateUI(OrderDetailResponse order){
        tvRateTitle.setText("费率");
        tvRate.setText(order.getServiceFee() + "");
        binding.llActualAmount.setVisibility(View.VISIBLE);
        binding.llRate.setVisibility(View.VISIBLE);
        // Alipay ("zfb") orders hide both the rate row and the actual-amount row; "hb" orders hide
        // the actual-amount row and show their instalment details in the rate row. WECHAT_PAY and
        // any other type keep both rows visible.
        if(TextUtils.equals(order.getFqType(), "zfb")){
            ivPayType.setImageResource(R.drawable.icon_order_alipay);
            binding.llActualAmount.setVisibility(View.GONE);
            binding.llRate.setVisibility(View.GONE);
        }else if(TextUtils.equals(order.getFqType(), "hb")){
            ivPayType.setImageResource(R.drawable.icon_order_huabai);
            tvRateTitle.setText("分期详情");
            tvRate.setText(order.getFqInfo());
            binding.llActualAmount.setVisibility(View.GONE);
        }else if(TextUtils.equals(order.getFqType(), "WECHAT_PAY")){
            ivPayType.setImageResource(R.drawable.icon_order_wx);
        }else if(TextUtils.equals(order.getFqType(), "JD_PAY")){
            ivPayType.setImageResource(R.drawable.icon_order_jd);
        }

        // tvAmount and tvGoodsAmount both show getTotalAmount() as is, while the actual amount
        // comes from getVendorInAccountAmount() passed through MoneyUnitTransformUtil.fen2yuan.
        tvAmount.setText(order.getTotalAmount() + "");
        tvPayStatus.setText(order.getTradeResult());
        tvPayType.setText(order.getFqShowName());
        tvGoodsAmount.setText(String.valueOf(order.getTotalAmount()));
        tvActualAmount.setText(MoneyUnitTransformUtil.fen2yuan(order.getVendorInAccountAmount()) + "");
        //是否有红包
        if(order.getRedPacketStatus() == 1){
            llRedPackage.setVisibility(View.VISIBLE);
        }else{
            llRedPackage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_back:{
                finish();
                break;
            }
            case R.id.iv_receive_red_package:{
                startActivity(new Intent(this, RedPackageActivity.class));
                break;
            }
        }
    }
}
