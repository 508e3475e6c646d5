/*
 * Shows the refund form for the order passed in the "ORDER_DETAIL" intent extra, sends an auth
 * code to the masked phone shown on screen, and submits the refund from inside
 * HomeFragment.vendorStatus. When the refund response carries a QR code, the activity stores its
 * outTradeNo and offers to open that code through a VIEW intent. The next onResume queries that
 * order and, if its pay status matches, resends the refund built from the current form fields.
 * Each request disables and relabels the submit button until the request finishes. A completed
 * refund sets RESULT_OK and closes the screen.
 */
package com.pay.beibeifu.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityRefundBinding;
import com.pay.beibeifu.fragment.HomeFragment;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.OrderDetailResponse;
import com.pay.beibeifu.model.QueryOrderRequestBody;
import com.pay.beibeifu.model.QueryOrderResponseBody;
import com.pay.beibeifu.model.RefundAuthCodeRequestBody;
import com.pay.beibeifu.model.RefundAuthCodeResponseBody;
import com.pay.beibeifu.model.RefundRequest;
import com.pay.beibeifu.model.RefundResponseBody;
import com.pay.beibeifu.util.AmountUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RefundActivity extends BaseActivity {
    private ActivityRefundBinding binding;
    /**
     * Read once from the intent in init and used by every request; it is null if the extra is
     * missing.
     */
    private OrderDetailResponse orderDetail;
    private TextView tvSubmit;
    private ImageView ivBack;
    private EditText etAuthCode;
    private GetAuthCodeTextView tvGetAuthCode;
    private EditText etRefundReason;
    private TextView tvRefundAmount;
    private TextView tvBossPhone;
    String amount;
    private String storeId;
    private String billId;
    private String outTradeNo = "";

    @Override
    protected View getContentView() {
        // The binding is kept in a field, but init still looks up each view with findViewById.
        binding = ActivityRefundBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 返回页面后查询红包订单状态，状态为"1"时重新发起退款
        if (!this.outTradeNo.isEmpty()) {
            // This query uses only outTradeNo from the earlier QR-code response. The refund it may
            // start reads the auth code and reason fields as they are now.
            RxRetrofit.getInstance()
                    .getService()
                    .queryOrder(new QueryOrderRequestBody("hb", outTradeNo))
                    .compose(new RxRetrofit.CommonTransformer<>())
                    .subscribe(new BaseObserver<BaseResponse<QueryOrderResponseBody>>(this) {
                        // False for each new query until onNext launches the inner refund.
                        // onFinish reads it to decide whether the button belongs to this query or
                        // to that refund.
                        private boolean refundStarted;

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Submit stays disabled while the query runs, so a second refund
                            // cannot be started in parallel. onFinish turns it back on unless a
                            // refund was started, which turns it back on when it finishes.
                            tvSubmit.setText("正在退款,请等待");
                            tvSubmit.setEnabled(false);

                        }

                        @Override
                        public void onNext(BaseResponse<QueryOrderResponseBody> response) {
                            super.onNext(response);

                            QueryOrderResponseBody data = response.getData();
                            // TextUtils.equals accepts null, so a null pay status goes to the else
                            // branch and only shows the pay result.
                            if (TextUtils.equals(data.getPayStatus(), "1")) {
                                refundStarted = true;
                                RefundRequest refundRequest = new RefundRequest(UserUtils.getLoginInfo().getVendorinfo().getId(), UserUtils.getLoginInfo().getUserInfo().getUserId(), orderDetail.getBillId(), etAuthCode.getText().toString().trim(), etRefundReason.getText().toString().trim(), orderDetail.getFqAmount());
                                RxRetrofit.getInstance()
                                        .getService()
                                        .refund(refundRequest)
                                        .compose(new RxRetrofit.CommonTransformer<>())
                                        .subscribe(new BaseObserver<BaseResponse<RefundResponseBody>>(RefundActivity.this) {
                                            @Override
                                            protected void onFinish() {
                                                super.onFinish();
                                                tvSubmit.setText("提交");
                                                tvSubmit.setEnabled(true);
                                            }

                                            @Override
                                            public void onNext(BaseResponse<RefundResponseBody> refundResponse) {
                                                super.onNext(refundResponse);
                                                // The toast shows the pay result captured from the
                                                // outer query response, not anything from the refund
                                                // response.
                                                ToastUtils.showShort(data.getPayResult());
                                                setResult(Activity.RESULT_OK);
                                                finish();
                                            }
                                        });
                            } else {
                                // No refund starts here, so refundStarted stays false and the
                                // query's onFinish puts the button back.
                                ToastUtils.showShort(data.getPayResult());
                            }
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                            if (!refundStarted) {
                                tvSubmit.setText("提交");
                                tvSubmit.setEnabled(true);
                            }
                        }
                    });
        }


    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    @Override
    protected void init(Intent intent) {
        // Every request on this screen reads bill, store and amount values from this parcelable.
        this.orderDetail = intent.getParcelableExtra("ORDER_DETAIL");
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvBossPhone = findViewById(R.id.tv_boss_phone);
        String legalLoginPhone = UserUtils.getLoginInfo().getVendorinfo().getLegalLoginPhone();
        // Keeps the first three characters and characters 7 to 10, so "13812345678" is shown as
        // "138****5678". The value needs at least 11 characters, or substring throws.
        tvBossPhone.setText(legalLoginPhone.substring(0, 3) + "****" + legalLoginPhone.substring(7, 11));
        etRefundReason = findViewById(R.id.et_refund_reason);
        etAuthCode = findViewById(R.id.et_new_password);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        tvGetAuthCode = findViewById(R.id.tv_get_auth_code);
        tvGetAuthCode.setOnClickListener(this);
        tvRefundAmount = findViewById(R.id.tv_refund_amount);
        try {
            // The amount is turned into a string and formatted by AmountUtils.changeF2Y. If that
            // throws, the stack trace is printed and the label keeps its layout text.
            tvRefundAmount.setText(AmountUtils.changeF2Y(orderDetail.getFqAmount() + ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_auth_code:
                String vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();
                String userId = UserUtils.getLoginInfo().getUserInfo().getUserId();
                // The store id is appended to "" to make it a string. The bill id identifies which
                // order the code is sent for.
                RefundAuthCodeRequestBody refundAuthCodeRequestBody = new RefundAuthCodeRequestBody(vendorId, this.orderDetail.getStoreId() + "", userId, orderDetail.getBillId());
                RxRetrofit.getInstance()
                        .getService()
                        .getRefundAuthCode(refundAuthCodeRequestBody)
                        .compose(new RxRetrofit.CommonTransformer<>())
                        .subscribe(new BaseObserver<BaseResponse<RefundAuthCodeResponseBody>>(this) {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                // SENDING covers the request in flight. onNext moves the widget to
                                // SENDED and onError back to NORMAL, so the user can ask for a
                                // code again after a failure.
                                tvGetAuthCode.setState(GetAuthCodeTextView.State.SENDING);
                            }

                            @Override
                            public void onNext(BaseResponse<RefundAuthCodeResponseBody> response) {
                                super.onNext(response);
                                ToastUtils.showShort("验证码发送成功,请注意查收");
                                tvGetAuthCode.setState(GetAuthCodeTextView.State.SENDED);
                                etAuthCode.requestFocus();
                            }

                            @Override
                            public void onError(BaseException e) {
                                super.onError(e);
                                tvGetAuthCode.setState(GetAuthCodeTextView.State.NORMAL);
                            }
                        });
                break;
            case R.id.tv_submit:
                // The refund is built and sent only inside this callback; what vendorStatus checks
                // before calling it is decided in HomeFragment.
                HomeFragment.vendorStatus(this, new HomeFragment.VendorFengtingCallback() {
                    @Override
                    public void callback() {
                        // The emptiness check uses the untrimmed text, while the request below
                        // sends the trimmed value.
                        if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
                            ToastUtils.showShort("验证码不能为空");
                            return;
                        }

                        RefundRequest refundRequest = new RefundRequest(UserUtils.getLoginInfo().getVendorinfo().getId(), UserUtils.getLoginInfo().getUserInfo().getUserId(), orderDetail.getBillId(), etAuthCode.getText().toString().trim(), etRefundReason.getText().toString().trim(), orderDetail.getFqAmount());
                        RxRetrofit.getInstance()
                                .getService()
                                .refund(refundRequest)
                                .compose(new RxRetrofit.CommonTransformer<>())
                                .subscribe(new BaseObserver<BaseResponse<RefundResponseBody>>(RefundActivity.this) {
                                    // Only defers to the base observer; the button is restored by
                                    // onFinish, not here.
                                    @Override
                                    public void onError(BaseException e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        super.onSubscribe(d);
                                        // Disabling on subscribe blocks a second tap from sending
                                        // a duplicate refund while this one is pending.
                                        tvSubmit.setEnabled(false);
                                        tvSubmit.setText("正在提交数据");
                                    }

                                    @Override
                                    protected void onFinish() {
                                        super.onFinish();
                                        tvSubmit.setText("提交");
                                        tvSubmit.setEnabled(true);
                                    }

                                    @Override
                                    public void onNext(BaseResponse<RefundResponseBody> response) {
                                        super.onNext(response);
                                        RefundResponseBody body = response.getData();
                                        // A non-empty QR code means the refund cannot finish yet.
                                        // The dialog below explains why, and the outTradeNo saved
                                        // here lets onResume check the order when the user comes
                                        // back.
                                        if (body != null && body.getQrCode() != null && !body.getQrCode().isEmpty()) {
                                            outTradeNo = body.getOutTradeNo();
                                            new AlertDialog.Builder(RefundActivity.this).setMessage("此订单已领取红包，需返还红包后才可退款")
                                                    .setPositiveButton("确定", (dialog, which) -> { // 跳转到支付宝确认退款
                                                        // 跳转到支付宝
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        Uri uri = null;
                                                        try {
                                                            // The QR code is URL-encoded into the qrcode query
                                                            // parameter. UTF-8 is always supported in Java, so
                                                            // the catch is not expected to run.
                                                            uri = Uri.parse("alipays://platformapi/startapp?saId=10000007" + "&qrcode=" + URLEncoder.encode(body.getQrCode(), "UTF-8"));
                                                        } catch (UnsupportedEncodingException e) {
                                                            e.printStackTrace();
                                                        }

                                                        // NEW_TASK lets the target app open in its own task,
                                                        // away from this activity's stack.
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        intent.setData(uri);
                                                        startActivity(intent);
                                                    })
                                                    .setNegativeButton("取消", (dialog, which) -> {

                                                    })
                                                    .create()
                                                    .show();
                                        } else { // 主动退款成功
                                            // No QR code, or a null body, counts as an immediate
                                            // success: RESULT_OK tells the caller to refresh, and
                                            // the screen closes.
                                            ToastUtils.showShort("退款成功");
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }

                                    }
                                });
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs; no result from the launched VIEW intent is read here, because onResume does
        // the follow-up query.
        Log.i("TAG", "onActivityResult: ");

    }
}
