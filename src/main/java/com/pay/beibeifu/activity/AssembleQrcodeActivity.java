/*
 * Shows a QR code for a collection and waits for it to be paid. init reads a CreateQrcodeResponse
 * from the intent, draws its code as a 180dp bitmap, and starts polling the order status by trade
 * number every two seconds. The first response reporting pay status "1" stops the polling and
 * requests the order detail by the returned out-trade number. A successful detail opens
 * PayResultActivity and closes this screen. Separately, each onResume fetches the cloud status and
 * sets the wxpay and cloudpay icons and a badge, and tapping a disabled icon opens
 * PassageActivity.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityAssembleQrcodeBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.CheckCloudStatusRequest;
import com.pay.beibeifu.model.CheckCloudStatusResponse;
import com.pay.beibeifu.model.CreateQrcodeResponse;
import com.pay.beibeifu.model.OrderDetailRequest;
import com.pay.beibeifu.model.OrderDetailResponse;
import com.pay.beibeifu.model.QueryCloudPayDataRequest;
import com.pay.beibeifu.model.QueryCloudPayResponse;
import com.pay.beibeifu.model.QueryOrderRequestBody;
import com.pay.beibeifu.model.QueryOrderResponseBody;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.QrCodeUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AssembleQrcodeActivity extends BaseActivity {

    private ActivityAssembleQrcodeBinding binding;

    /**
     * Parcel from the ASSEMBLE_QRCODE extra; it supplies both the code content to draw and the
     * trade number to poll, so it must be set before loopQueryOrderStatus runs.
     */
    private CreateQrcodeResponse qrcode;

    @Override
    protected View getContentView() {
        binding = ActivityAssembleQrcodeBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Queried on every resume rather than once, so coming back from PassageActivity refreshes
        // the icons.
        getCloudPayStatus();
    }

    private void getCloudPayStatus() {
        CheckCloudStatusRequest checkCloudStatusRequest = new CheckCloudStatusRequest();
        RxRetrofit.getInstance().getService()
                .checkCloudStatus(checkCloudStatusRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<CheckCloudStatusResponse>>(this) {
                               @Override
                               public void onNext(BaseResponse<CheckCloudStatusResponse> baseResponse) {
                                   super.onNext(baseResponse);
                                   CheckCloudStatusResponse response = baseResponse.getData();
                                   // Status -1 marks both icons disabled and clickable and shows
                                   // the badge; otherwise each icon is enabled and made
                                   // unclickable only when its own flag is "1".
                                   if (response.getStatus() == -1) {
                                       binding.ivSuperWx.setImageResource(R.drawable.icon_super_qrcode_wxpay_disabled);
                                       binding.ivSuperWx.setClickable(true);
                                       binding.ivSuperYsf.setImageResource(R.drawable.icon_super_qrcode_cloudpay_disabled);
                                       binding.ivSuperYsf.setClickable(true);
                                       findViewById(R.id.iv_super_qrcode_badge).setVisibility(View.VISIBLE);
                                   } else {
                                       if (TextUtils.equals(response.getWxFlag(), "1")) {
                                           binding.ivSuperWx.setImageResource(R.drawable.icon_super_qrcode_wxpay);
                                           binding.ivSuperWx.setClickable(false);
                                           findViewById(R.id.iv_super_qrcode_badge).setVisibility(View.GONE);
                                       } else {
                                           binding.ivSuperWx.setImageResource(R.drawable.icon_super_qrcode_wxpay_disabled);
                                           binding.ivSuperWx.setClickable(true);
                                           findViewById(R.id.iv_super_qrcode_badge).setVisibility(View.VISIBLE);
                                       }
                                       if (TextUtils.equals(response.getYsfFlag(), "1")) {
                                           binding.ivSuperYsf.setImageResource(R.drawable.icon_super_qrcode_cloudpay);
                                           binding.ivSuperYsf.setClickable(false);
                                           // The cloudpay branch runs last and decides the final
                                           // badge state, hiding it only when both flags are "1";
                                           // for example, wx "1" with ysf "0" first hides the
                                           // badge in the wx branch, then shows it again here.
                                           findViewById(R.id.iv_super_qrcode_badge).setVisibility(TextUtils.equals(response.getWxFlag(), "1") ? View.GONE : View.VISIBLE);
                                       } else {
                                           binding.ivSuperYsf.setImageResource(R.drawable.icon_super_qrcode_cloudpay_disabled);
                                           binding.ivSuperYsf.setClickable(true);
                                           findViewById(R.id.iv_super_qrcode_badge).setVisibility(View.VISIBLE);
                                       }

                                   }
                               }

                               // Left empty and without a super call, so BaseObserver's own error
                               // handling is skipped and the icons keep whatever the layout or a
                               // previous response set.
                               @Override
                               public void onError(BaseException ex) {

                               }
                           }
                );
    }

    @Override
    protected void init(Intent intent) {
        qrcode = intent.getParcelableExtra("ASSEMBLE_QRCODE");

        // Shows the amount extra after a currency prefix, for example "15" becomes "￥ 15".
        binding.tvAmount.setText(String.format("￥ %1$s", getIntent().getStringExtra("INTENT_ASSEMBLE_AMOUNT")));

        binding.tvScan.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // The code is rendered square at 180dp, converted to pixels for this screen's density.
        Bitmap bitmap = QrCodeUtils.generateBitmap(qrcode.getQrCode(), DensityUtils.dp2px(this, 180), DensityUtils.dp2px(this, 180));
        binding.ivQrcode.setImageBitmap(bitmap);
        binding.ivSuperWx.setOnClickListener(this);
        binding.ivSuperYsf.setOnClickListener(this);

        UIUtil.adapteToolbar(findViewById(R.id.rl_toolbar));

        // Polling starts once here, not in onResume, so pausing and resuming the screen does not
        // start a second poll.
        loopQueryOrderStatus();
    }

    private void loopQueryOrderStatus() {
        // interval emits its first tick after 2000 ms and then every 2000 ms; each tick sends a
        // new independent queryOrder request, so responses from slow requests can arrive out of
        // step with the ticks.
        Observable.interval(2000, TimeUnit.MILLISECONDS)
                .subscribe(new BaseObserver<Long>(this) {

                    // Holds the interval subscription so a paid response can stop the polling; it
                    // is volatile because it is set in onSubscribe and read from the response
                    // callbacks.
                    volatile Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long t) {
                        super.onNext(t);
                        RxRetrofit.getInstance().getService()
                                .queryOrder(new QueryOrderRequestBody("", qrcode.getTradeNo()))
                                .compose(new RxRetrofit.CommonTransformer<>())
                                .subscribe(new BaseObserver<BaseResponse<QueryOrderResponseBody>>(AssembleQrcodeActivity.this) {
                                    @Override
                                    public void onNext(BaseResponse<QueryOrderResponseBody> queryOrderResponseBodyBaseResponse) {
                                        super.onNext(queryOrderResponseBodyBaseResponse);
                                        // Pay status "1" is treated as paid. Several in-flight
                                        // queries may report it, so the isDisposed check stops
                                        // responses that arrive after the first dispose from
                                        // requesting the detail again.
                                        if (TextUtils.equals(queryOrderResponseBodyBaseResponse.getData().getPayStatus(), "1")) {
                                            if (disposable.isDisposed()) {
                                                return;
                                            }
                                            disposable.dispose();
                                            orderDetail(queryOrderResponseBodyBaseResponse.getData().getOutTradeNo());
                                        }
                                    }

                                    @Override
                                    public void onError(BaseException ex) {

                                    }
                                });
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
            // Both back and the scan link close this screen and return to the previous one.
            case R.id.tv_scan:
                finish();
                break;
            // Enabled icons were made unclickable after their listener was set, so only taps on a
            // disabled icon reach these cases.
            case R.id.iv_super_wx:
                startActivity(new Intent(this, PassageActivity.class));
                break;
            case R.id.iv_super_ysf:
                startActivity(new Intent(this, PassageActivity.class));
                break;
        }
    }


    private void getCloudPayRegisterInfo() {
        QueryCloudPayDataRequest request = new QueryCloudPayDataRequest();
        RxRetrofit.getInstance().getService()
                .queryCloudPayData(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<QueryCloudPayResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading dialog appears when the request subscribes and is closed in
                        // onNext and again in onFinish, so it is dismissed whether or not data
                        // arrives.
                        dialog = CommonGrayDialog.createLoadingDialog(AssembleQrcodeActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<QueryCloudPayResponse> baseResponse) {
                        super.onNext(baseResponse);
                        CommonGrayDialog.closeDialog(dialog);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Requests the paid order's detail using the out-trade number from the status response, not
     * the QR trade number.
     */
    private void orderDetail(String outTradeNo) {
        OrderDetailRequest orderDetailRequest = new OrderDetailRequest(outTradeNo);
        RxRetrofit.getInstance().getService()
                .orderDetail(orderDetailRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<OrderDetailResponse>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<OrderDetailResponse> orderDetailResponseBaseResponse) {
                        super.onNext(orderDetailResponseBaseResponse);
                        Intent intent = new Intent(AssembleQrcodeActivity.this, PayResultActivity.class);
                        intent.putExtra("FROM", "CASH_PAY_SUCCESS");
                        intent.putExtra("ORDER_DETAIL", orderDetailResponseBaseResponse.getData());
                        startActivity(intent);

                        // Finishing after starting the result screen removes the QR screen from
                        // the back stack.
                        finish();
                    }

                    @Override
                    public void onError(BaseException ex) {
                        // On failure BaseObserver handles the error and the screen stays open;
                        // polling was already disposed, so nothing retries the detail request.
                        super.onError(ex);
                    }
                });
    }
}
