/*
 * Runs a full-screen camera scanner whose handling of each decoded code depends on the "FROM"
 * extra of the launching intent. Depending on that mode it returns the text to the caller, binds
 * or unbinds devices and code plates through server calls, or charges a scanned code and polls the
 * order until it is paid. The lifecycle methods and the SurfaceHolder callbacks cooperate so the
 * camera opens only once a preview surface exists: onResume opens it at once when isHasSurface is
 * set, otherwise surfaceCreated does, and onPause tears down the decode handler and the camera.
 * initCamera builds a CaptureActivityHandler on the opened camera and computes mCropRect, which
 * getCropRect exposes, while handleDecode is the public entry for each decoded Result. After a
 * rejected or failed scan, restartDecodeAfterDelay waits two seconds and asks the handler to
 * decode again; successful flows mostly open a follow-up screen and finish.
 */
package com.pay.beibeifu.base.camera;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.flexbox.FlexboxLayout;
import com.google.zxing.Result;
import com.pay.beibeifu.R;
import com.pay.beibeifu.activity.AssembleQrcodeActivity;
import com.pay.beibeifu.activity.CommonWebViewActivity;
import com.pay.beibeifu.activity.ConfirmFaceActivity;
import com.pay.beibeifu.activity.ConfirmIntelligentBoxActivity;
import com.pay.beibeifu.activity.ConfirmQrCodeActivity;
import com.pay.beibeifu.activity.ConfirmYintuBoxActivity;
import com.pay.beibeifu.activity.PassageActivity;
import com.pay.beibeifu.activity.PayResultActivity;
import com.pay.beibeifu.base.App;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.base.zxing.BeepManager;
import com.pay.beibeifu.base.zxing.CaptureActivityHandler;
import com.pay.beibeifu.base.zxing.InactivityTimer;
import com.pay.beibeifu.databinding.ActivityCaptureBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.CreateQrcodeRequest;
import com.pay.beibeifu.model.CreateQrcodeResponse;
import com.pay.beibeifu.model.FaceDeviceStatusRequest;
import com.pay.beibeifu.model.FaceDeviceStatusResponse;
import com.pay.beibeifu.model.IntelligentBoxStatusRequest;
import com.pay.beibeifu.model.IntelligentBoxStatusResponse;
import com.pay.beibeifu.model.OrderDetailRequest;
import com.pay.beibeifu.model.OrderDetailResponse;
import com.pay.beibeifu.model.QueryOrderRequestBody;
import com.pay.beibeifu.model.QueryOrderResponseBody;
import com.pay.beibeifu.model.ScanpayRequest;
import com.pay.beibeifu.model.ScanpayResponse;
import com.pay.beibeifu.model.UnbindBoxRequest;
import com.pay.beibeifu.model.UnbindBoxResponse;
import com.pay.beibeifu.model.UnbindFaceDeviceRequest;
import com.pay.beibeifu.model.UnbindFaceDeviceResponse;
import com.pay.beibeifu.model.UnbindYintuBoxRequest;
import com.pay.beibeifu.model.UnbindYintuBoxResponse;
import com.pay.beibeifu.model.ValidSuperQrcodeRequest;
import com.pay.beibeifu.model.YintuBoxStatusRequest;
import com.pay.beibeifu.model.YintuBoxStatusResponse;
import com.pay.beibeifu.util.AmountUtils;
import com.pay.beibeifu.util.StringUtil;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.CustomDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Implements SurfaceHolder.Callback so creation and destruction of the preview surface drive
 * camera setup; onClick overrides BaseActivity, and the views registered in init route their
 * clicks through it.
 */
public final class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

    private static final String TAG = CaptureActivity.class.getSimpleName();
    /**
     * Result code that the default branch of handleDecode passes to setResult, so a caller wanting
     * the plain scanned text must compare against this value rather than RESULT_OK.
     */
    public static int CAMERA_SCAN = 0X0000000A;
    public static final int RESULT_CHANGE_PAY_TYPE = 0x000000F2;
    /**
     * Recreated on every onResume and closed in onPause; initCamera opens its driver and hands it
     * to the decode handler.
     */
    private CameraManager cameraManager;
    /**
     * Decode handler, non-null only between a successful initCamera and the next onPause; anything
     * that schedules work on it checks for null first, since it can vanish while a delay is
     * running.
     */
    CaptureActivityHandler handler;

    @SuppressWarnings("deprecation")
    private SurfaceView scanPreview = null;
    private LinearLayout scanContainer;
    private RelativeLayout scanCropView;
    private ImageView scanLine;

    /**
     * Scan-window rectangle in camera-preview coordinates; it stays null until initCrop runs
     * inside initCamera.
     */
    private Rect mCropRect = null;
    /**
     * True while the preview surface exists; it lets onResume open the camera directly when the
     * surface survived a pause, because surfaceCreated will not fire again in that case.
     */
    private boolean isHasSurface = false;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;

    private Bundle payInfo;
    private String passId = "";
    private String goodsNumber;

    private TextView tvBindCodeTitleDescription;
    private LinearLayout llCollectTitle;
    private LinearLayout llScanDescription;
    private TextView tvScanDescription;
    private TextView tvPlaceholderTitle;
    private LinearLayout llPlaceholderCollectMoneyAmount;
    private FlexboxLayout flBindCodeTitle;
    private Button btnColletMoneyDetail;
    private Button btnCustomerScanMe;
    private Button btnCancel;
    private TextView tvHuabaiAmount;
    private ActivityCaptureBinding binding;

    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    protected View getContentView() {
        binding = ActivityCaptureBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.color_capture_status_bar);
    }
    /**
     * Screen mode from the "FROM" extra; it stays the empty string when the extra is absent or
     * empty, which leaves the layout defaults in init and selects the return-the-text branch of
     * handleDecode.
     */
    private String from = "";
    /**
     * Text for tv_huabai_amount; the assemble-collection mode overwrites that view with the
     * entered amount instead.
     */
    private String huabaiAmount = "";

    private ImageView ivBack;
    /**
     * Only the back, cancel and customer-scan-me buttons act here; the collect-money-detail button
     * is registered in init but has no case, so its click only reaches BaseActivity.onClick.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back://返回键

                finish();
                break;
            case R.id.btn_customer_scan_me:
                // In the assemble-collection mode this button requests a collection QR code from
                // the server and keeps this screen open; in every other mode it just closes the
                // scanner.
                if (TextUtils.equals("FROM_ASSEMBLE_COLLECTION", from)) {//如果是拼接收款的话，需要做一步操作
                    createQrcode();
                } else {
                    finish();
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    /**
     * Sends the amount and comment taken from the launching intent, the amount first converted
     * with AmountUtils.changeY2F. On success it opens AssembleQrcodeActivity with the returned
     * data and the original, unconverted amount string, and this screen stays on the back stack.
     */
    private void createQrcode() {
        String amount =  getIntent().getStringExtra("INTENT_ASSEMBLE_AMOUNT");
        String amountCom = AmountUtils.changeY2F(amount);
        String comment = getIntent().getStringExtra("INTENT_ASSEMBLE_COMMENT");
        CreateQrcodeRequest request = new CreateQrcodeRequest(amountCom,
                comment
        );
        RxRetrofit.getInstance().getService().createQrcodeOrder(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<CreateQrcodeResponse>>(this) {

            Dialog dialog;
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The loading dialog is created when the request subscribes and is closed in both
                // onNext and onError, so every outcome dismisses it.
                dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "");
            }

            @Override
            public void onNext(BaseResponse<CreateQrcodeResponse> createQrcodeResponseBaseResponse) {
                super.onNext(createQrcodeResponseBaseResponse);
                CommonGrayDialog.closeDialog(dialog);
                startActivity(new Intent(CaptureActivity.this, AssembleQrcodeActivity.class).putExtra("ASSEMBLE_QRCODE", createQrcodeResponseBaseResponse.getData()).putExtra("INTENT_ASSEMBLE_AMOUNT", getIntent().getStringExtra("INTENT_ASSEMBLE_AMOUNT")));
            }

            @Override
            public void onError(BaseException e) {
                super.onError(e);
                CommonGrayDialog.closeDialog(dialog);
                // Only error code "1006" gets a dialog here; its submit button opens a web page
                // built from the logged-in vendor and user IDs and finishes this screen, while any
                // other error is left to BaseObserver.onError.
                if (TextUtils.equals(e.getCode(), "1006")) {
                    CustomDialog customDialog = new CustomDialog(CaptureActivity.this, e.getDisplayMessage(), "去申诉", true);
                    customDialog.setListener(new CustomDialog.OnButtonClickListener() {
                        @Override
                        public void onSubmit() {
                            customDialog.dismiss();
                            Intent intent = new Intent(CaptureActivity.this, CommonWebViewActivity.class);
                            intent.putExtra("type", 63993);
                            intent.putExtra("url", String.format("https://www.merchant.example/complain/#/?vendorId=%s&loginUserId=%s", UserUtils.getLoginInfo().getVendorinfo().getId(), UserUtils.getLoginInfo().getUserInfo().getUserId()));
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            customDialog.dismiss();
                        }
                    });
                    customDialog.show();
                }
            }
        });
    }


    /* =======================
     *     Activity 生命周期方法
     * ======================= */

    @Override
    protected void init(Intent intent) {
        // The mode-specific view setup follows: each branch below hides or relabels the title,
        // amount row, description and buttons for one "FROM" value, and an unknown or empty value
        // keeps the layout as inflated.
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        huabaiAmount = intent.getStringExtra("huabaiAmount");
        // The guard keeps from at its empty default whenever the extra is missing or empty, so
        // from is never null for the comparisons here and in handleDecode.
        if (!TextUtils.isEmpty(intent.getStringExtra("FROM")))
            from = intent.getStringExtra("FROM");
        tvHuabaiAmount = findViewById(R.id.tv_huabai_amount);
        tvHuabaiAmount.setText(huabaiAmount);
        tvPlaceholderTitle = findViewById(R.id.tv_placeholder_title);
        tvScanDescription = findViewById(R.id.tv_scan_description);
        llScanDescription = findViewById(R.id.ll_scan_description);
        llPlaceholderCollectMoneyAmount = findViewById(R.id.ll_placeholder_collect_money_amount);
        btnColletMoneyDetail = findViewById(R.id.btn_collect_money_detail);
        btnCustomerScanMe = findViewById(R.id.btn_customer_scan_me);
        // The three CASH_ modes share one layout: the details button is removed and the title
        // reads as scan-to-collect.
        if (TextUtils.equals(from, "CASH_WX") || TextUtils.equals(from, "CASH_YSF") || TextUtils.equals(from, "CASH_ALIPAY")) {
            btnColletMoneyDetail.setVisibility(View.GONE);
            tvPlaceholderTitle.setText("扫码收款");
        } else if (TextUtils.equals(from, "GET_CODE")) {
            tvPlaceholderTitle.setVisibility(View.INVISIBLE);
            llPlaceholderCollectMoneyAmount.setVisibility(View.INVISIBLE);
            btnColletMoneyDetail.setVisibility(View.GONE);
            btnCustomerScanMe.setVisibility(View.GONE);
            llScanDescription.setVisibility(View.INVISIBLE);
        } else if (TextUtils.equals("BIND_SUPER_QRCODE", from)) {
            tvPlaceholderTitle.setText("扫码牌绑定");
            tvScanDescription.setText("请将物料二维码置于扫描框内");
            llPlaceholderCollectMoneyAmount.setVisibility(View.INVISIBLE);
            btnColletMoneyDetail.setVisibility(View.GONE);
            btnCustomerScanMe.setVisibility(View.GONE);
        } else if (TextUtils.equals("FROM_BIND_FACE_DEVICE", from)) {
            tvPlaceholderTitle.setText("扫码绑定");
            tvScanDescription.setText("请将设备上的二维码置于扫描框内");
            llPlaceholderCollectMoneyAmount.setVisibility(View.INVISIBLE);
            btnColletMoneyDetail.setVisibility(View.GONE);
            btnCustomerScanMe.setVisibility(View.GONE);
        } else if (TextUtils.equals("UNBIND_FACE_DEVICE", from)) {
            tvPlaceholderTitle.setText("扫码解除绑定");
            tvScanDescription.setText("请进入设备“设置”-“绑定信息”，点击解除绑定\n将设备上的二维码置于扫描框内进行解绑");
            llPlaceholderCollectMoneyAmount.setVisibility(View.INVISIBLE);
            btnColletMoneyDetail.setVisibility(View.GONE);
            btnCustomerScanMe.setVisibility(View.GONE);
        } else if (TextUtils.equals("FROM_ASSEMBLE_COLLECTION", from)) {
            tvPlaceholderTitle.setText("扫码收款");
            btnColletMoneyDetail.setVisibility(View.GONE);
            tvHuabaiAmount.setText(getIntent().getStringExtra("INTENT_ASSEMBLE_AMOUNT"));
        } else if (TextUtils.equals("FROM_BIND_BOX", from)) {
            tvPlaceholderTitle.setText("扫码绑定");
            tvScanDescription.setText("请将设备上的二维码置于扫描框内");
            llPlaceholderCollectMoneyAmount.setVisibility(View.INVISIBLE);
            btnColletMoneyDetail.setVisibility(View.GONE);
            btnCustomerScanMe.setVisibility(View.GONE);
        } else if (TextUtils.equals("FROM_BIND_YINTU_BOX", from)) {
            tvPlaceholderTitle.setText("扫码绑定");
            tvScanDescription.setText("请将设备上的二维码置于扫描框内");
            llPlaceholderCollectMoneyAmount.setVisibility(View.INVISIBLE);
            btnColletMoneyDetail.setVisibility(View.GONE);
            btnCustomerScanMe.setVisibility(View.GONE);
        } else if (TextUtils.equals("FROM_UNBIND_BOX", from)) {
            tvPlaceholderTitle.setText("扫码解除绑定");
            tvScanDescription.setText("请进入设备“设置”-“绑定信息”，点击解除绑定\n将设备上的二维码置于扫描框内进行解绑");
            llPlaceholderCollectMoneyAmount.setVisibility(View.INVISIBLE);
            btnColletMoneyDetail.setVisibility(View.GONE);
            btnCustomerScanMe.setVisibility(View.GONE);
        } else if (TextUtils.equals("FROM_UNBIND_YINTU_BOX", from)) {
            tvPlaceholderTitle.setText("扫码解除绑定");
            tvScanDescription.setText("请进入设备“设置”-“绑定信息”，点击解除绑定\n将设备上的二维码置于扫描框内进行解绑");
            llPlaceholderCollectMoneyAmount.setVisibility(View.INVISIBLE);
            btnColletMoneyDetail.setVisibility(View.GONE);
            btnCustomerScanMe.setVisibility(View.GONE);
        }
        tvBindCodeTitleDescription = findViewById(R.id.tv_bind_code_title_description);
        // Puts bindStore and bindProduct on two lines; Java string concatenation renders a missing
        // extra as the text null.
        tvBindCodeTitleDescription.setText(getIntent().getStringExtra("bindStore") + "\n" + getIntent().getStringExtra("bindProduct"));
        llCollectTitle = findViewById(R.id.ll_collect_title);
        flBindCodeTitle = findViewById(R.id.fl_bind_code_title);
        tvScanDescription = findViewById(R.id.tv_scan_description);
        llScanDescription = findViewById(R.id.ll_scan_description);
        llPlaceholderCollectMoneyAmount = findViewById(R.id.ll_placeholder_collect_money_amount);
        tvPlaceholderTitle = findViewById(R.id.tv_placeholder_title);
        btnColletMoneyDetail = findViewById(R.id.btn_collect_money_detail);
        // Click listeners for the three bottom buttons are attached after the mode branches above
        // have already set their visibility.
        btnColletMoneyDetail.setOnClickListener(this);
        btnCustomerScanMe = findViewById(R.id.btn_customer_scan_me);
        btnCustomerScanMe.setOnClickListener(this);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        tvHuabaiAmount = findViewById(R.id.tv_huabai_amount);
        scanPreview = findViewById(R.id.capture_preview);
        scanContainer = findViewById(R.id.capture_container);
        scanCropView = findViewById(R.id.capture_crop_view);
        scanLine = findViewById(R.id.capture_scan_line);

        // Created once per activity and reused across pause and resume; onPause closes the beep
        // manager and pauses the timer, and onDestroy shuts the timer down.
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // Moves the scan line from the top of its parent down to 90% of the parent's height with
        // no horizontal movement; RELATIVE_TO_PARENT makes the distance scale with the frame size.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        // One sweep lasts 4.5 s; a repeat count of -1 (Animation.INFINITE) with RESTART jumps back
        // to the top after each sweep instead of reversing.
        animation.setDuration(4500);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);

        //调整界面用的，受toolbar影响
        UIUtil.adapteToolbar(findViewById(R.id.rl_toolbar));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onResume() {
        super.onResume();

        // A fresh CameraManager on each resume pairs with closeDriver in onPause, so every resume
        // starts from an unopened driver object.
        cameraManager = new CameraManager(App.getInstance());

        // Cleared so initCamera builds a new CaptureActivityHandler bound to the new camera
        // manager.
        handler = null;

        if (isHasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(scanPreview.getHolder());
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            scanPreview.getHolder().addCallback(this);
        }

        // The inactivity timer resumes after the camera path is chosen; onPause pauses it again.
        inactivityTimer.onResume();
    }

    @Override
    public void onPause() {
        // The decode handler is shut down and dropped before the camera driver closes; with
        // handler null, restartDecodeAfterDelay and restartPreviewAfterDelay do nothing until the
        // next resume creates a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();

        // If the surface never got created, the callback added in onResume is still pending and is
        // removed here; when the surface exists the callback stays registered so surfaceDestroyed
        // can clear isHasSurface.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Shuts the inactivity timer down for good, and disposes the activity-level disposable
        // when it has been set.
        inactivityTimer.shutdown();
        super.onDestroy();
        if (disposable != null) disposable.dispose();
    }

    /**
     * Size changes are ignored; the crop rectangle is computed once in initCamera from the layout
     * sizes at that moment.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here; initCamera then throws IllegalStateException for it.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }

        // The flag guard initializes the camera at most once per surface lifetime, even if this
        // callback repeats.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated instead of opening the
        // camera on a surface that is gone.
        isHasSurface = false;
    }

    /* ====================
     *     处理扫描结果
     * ==================== */
    private String authCode;
    private String clientName;
    private String clientPhone;

    /**
     * 扫描成功，处理反馈信息
     *
     * @param rawResult 返回的扫描结果，包含图像等信息
     */
    public void handleDecode(Result rawResult, Bundle bundle) {

        // Each decode counts as activity for the inactivity timer and calls
        // playBeepSoundAndVibrate before the mode-specific handling.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();

        // Branches on from. Most server-backed branches either open a follow-up screen and finish,
        // or call restartDecodeAfterDelay so decoding resumes two seconds later.
        if (TextUtils.equals("BIND_SUPER_QRCODE", from)) {//码牌绑定
            // Only texts beginning with the fixed bind-or-pay prefix are accepted; anything else
            // shows a toast and resumes scanning after the delay.
            if (!rawResult.getText().startsWith("https://api.merchant.example:8866/h5/vendor/materialcode/bindorpay.do?key=")) {
                ToastUtils.showShort("请扫描正确的收款码牌");
                restartDecodeAfterDelay();
                return;
            }
            // The key is element 1 of StringUtil.split on "key="; it is sent for validation and
            // then forwarded to ConfirmQrCodeActivity as SUPER_QRCODE_KEY.
            String key = StringUtil.split(rawResult.getText(), "key=", 1);
            ValidSuperQrcodeRequest request = new ValidSuperQrcodeRequest(key);
            RxRetrofit.getInstance().getService().validSuperQrcode(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<String>>(this) {
                Dialog dialog;

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "");
                }

                // Any successful response counts as valid, because the String payload is never
                // inspected before moving on.
                @Override
                public void onNext(BaseResponse<String> superQrcodeResponseBaseResponse) {
                    super.onNext(superQrcodeResponseBaseResponse);
                    CommonGrayDialog.closeDialog(dialog);
                    Intent intent = new Intent(CaptureActivity.this, ConfirmQrCodeActivity.class);
                    intent.putExtra("FROM", "BIND_SUPER_QRCODE");
                    intent.putExtra("SUPER_QRCODE_KEY", key);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onError(BaseException e) {
                    super.onError(e);
                    CommonGrayDialog.closeDialog(dialog);
                    restartDecodeAfterDelay();
                }
            });
        } else if (TextUtils.equals(from, "FROM_BIND_FACE_DEVICE")) {
            // The whole scanned text is the device code; it is sent for the status check and
            // passed on to ConfirmFaceActivity.
            FaceDeviceStatusRequest request = new FaceDeviceStatusRequest(rawResult.getText());
            RxRetrofit.getInstance().getService().faceDeviceStatus(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<FaceDeviceStatusResponse>>(this) {

                Dialog dialog;

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "");
                }

                @Override
                public void onNext(BaseResponse<FaceDeviceStatusResponse> faceDeviceStatusResponseBaseResponse) {
                    super.onNext(faceDeviceStatusResponseBaseResponse);
                    CommonGrayDialog.closeDialog(dialog);
                    // Only status 0 proceeds to the confirm screen. A nonzero status shows a toast
                    // that the device is already bound, and a null payload restarts scanning
                    // without a toast.
                    if (faceDeviceStatusResponseBaseResponse.getData() != null && faceDeviceStatusResponseBaseResponse.getData().getStatus() == 0) {
                        Intent intent = new Intent(CaptureActivity.this, ConfirmFaceActivity.class);
                        intent.putExtra("FACE_DEVICE_CODE", rawResult.getText());
                        intent.putExtra("FROM", "FROM_BIND_FACE_DEVICE");
                        startActivity(intent);
                        finish();
                    } else {
                        if (faceDeviceStatusResponseBaseResponse.getData() != null) {
                            ToastUtils.showShort("该设备已被绑定");
                        }
                        restartDecodeAfterDelay();
                    }
                }

                @Override
                public void onError(BaseException e) {
                    super.onError(e);
                    // Server errors close the dialog and resume scanning; how the error is shown
                    // is left to BaseObserver.onError.
                    CommonGrayDialog.closeDialog(dialog);
                    restartDecodeAfterDelay();
                }
            });
        } else if (TextUtils.equals(from, "UNBIND_FACE_DEVICE")) {
            // Unbinding requires the scanned code to equal the FACE_DEVICE_CODE extra.
            // TextUtils.equals treats two nulls as equal and a null against text as a mismatch.
            String deviceSn = rawResult.getText();
            String oldDeviceSn = getIntent().getStringExtra("FACE_DEVICE_CODE");
            if (!TextUtils.equals(oldDeviceSn, deviceSn)) {
                ToastUtils.showShort("扫码的机器sn码和此sn码不匹配");
                restartDecodeAfterDelay();
                return;
            }
            // A matching code goes straight to the unbind request; this mode has no confirmation
            // screen.
            unbindFaceDevice(deviceSn);

        } else if (TextUtils.equals(from, "FROM_ASSEMBLE_COLLECTION")) {//拼接收款页面过来的Intent


            // As in createQrcode, the amount and comment come from the launching intent. The
            // scanned text is sent in the request together with the vendor, store and user IDs
            // from the login info.
            String inputAmount = getIntent().getStringExtra("INTENT_ASSEMBLE_AMOUNT");
            String amount = AmountUtils.changeY2F(inputAmount);

            String comment = getIntent().getStringExtra("INTENT_ASSEMBLE_COMMENT");
            ScanpayRequest request = new ScanpayRequest(
                    UserUtils.getLoginInfo().getVendorinfo().getId(),
                    UserUtils.getLoginInfo().getUserAtStore().getStoreId(),
                    UserUtils.getLoginInfo().getUserInfo().getUserId(),
                    amount,
                    rawResult.getText(),
                    comment
            );
            RxRetrofit.getInstance().getService().createScanOrder(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<ScanpayResponse>>(CaptureActivity.this) {

                Dialog dialog;

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "");
                }

                @Override
                public void onNext(BaseResponse<ScanpayResponse> scanpayResponseBaseResponse) {
                    super.onNext(scanpayResponseBaseResponse);
                    CommonGrayDialog.closeDialog(dialog);
                    // A response without data is handled like a failure: a toast, then a rescan
                    // after the delay.
                    if (scanpayResponseBaseResponse.getData() == null) {
                        ToastUtils.showShort("没有收到数据");
                        restartDecodeAfterDelay();
                        return;
                    }
                    // The check field selects the follow-up. "0" and "3" offer a dialog whose
                    // submit opens PassageActivity and finishes, "2" shows the server message with
                    // both buttons resuming scanning, and any other value starts polling the
                    // order.
                    if (TextUtils.equals(scanpayResponseBaseResponse.getData().getCheck(), "0")) {

                        CustomDialog customDialog = new CustomDialog(CaptureActivity.this, scanpayResponseBaseResponse.getMessage(), "去开通", true);
                        customDialog.setListener(new CustomDialog.OnButtonClickListener() {
                            @Override
                            public void onSubmit() {
                                customDialog.dismiss();
                                Intent intent = new Intent(CaptureActivity.this, PassageActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                customDialog.dismiss();
                                restartDecodeAfterDelay();
                            }
                        });
                        customDialog.show();
                    } else if (TextUtils.equals(scanpayResponseBaseResponse.getData().getCheck(), "2")) {
                        CustomDialog customDialog = new CustomDialog(CaptureActivity.this, scanpayResponseBaseResponse.getMessage(), "", false);
                        customDialog.setListener(new CustomDialog.OnButtonClickListener() {
                            @Override
                            public void onSubmit() {
                                customDialog.dismiss();
                                restartDecodeAfterDelay();
                            }

                            @Override
                            public void onCancel() {
                                customDialog.dismiss();
                                restartDecodeAfterDelay();
                            }
                        });
                        customDialog.show();
                    } else if (TextUtils.equals(scanpayResponseBaseResponse.getData().getCheck(), "3")) {
                        CustomDialog customDialog = new CustomDialog(CaptureActivity.this, scanpayResponseBaseResponse.getMessage(), "重新开通", true);
                        customDialog.setListener(new CustomDialog.OnButtonClickListener() {
                            @Override
                            public void onSubmit() {
                                customDialog.dismiss();
                                Intent intent = new Intent(CaptureActivity.this, PassageActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                customDialog.dismiss();
                                restartDecodeAfterDelay();
                            }
                        });
                        customDialog.show();
                    } else {
                        // 每2秒轮询一次订单状态，支付成功后跳转订单详情
                        Observable.interval(0, 2, TimeUnit.SECONDS).subscribe(new BaseObserver<Long>(CaptureActivity.this) {

                            // interval(0, 2 s) fires at once and then every 2 s, so ticks 0, 1 and
                            // 2 arrive at 0 s, 2 s and 4 s. Each tick sends an independent
                            // queryOrder request, so several can be in flight when one response
                            // reports the order paid.
                            Dialog dialog;
                            // Holds this subscription so a query response can stop the interval;
                            // it is volatile because Observable.interval emits on RxJava's
                            // computation scheduler, not on the thread that subscribed here.
                            private volatile Disposable disposable;

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                this.disposable = d;
                                dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "正在查询订单");
                                // Cancelable so the wait dialog can be dismissed by the user.
                                dialog.setCancelable(true);
                            }

                            @Override
                            public void onNext(Long aLong) {
                                super.onNext(aLong);

                                // Each tick queries by the outTradeNo from the scan-pay response,
                                // with an empty first argument.
                                RxRetrofit.getInstance().getService().queryOrder(new QueryOrderRequestBody("", scanpayResponseBaseResponse.getData().getOutTradeNo()))
                                        .compose(new RxRetrofit.CommonTransformer<>())
                                        .subscribe(new BaseObserver<BaseResponse<QueryOrderResponseBody>>(CaptureActivity.this) {
                                                       // Query errors are swallowed without calling super,
                                                       // so a failed poll shows nothing and does not stop
                                                       // the interval; the next tick simply tries again.
                                                       @Override
                                                       public void onError(BaseException e) {
                                                       }

                                                       @Override
                                                       public void onNext(BaseResponse<QueryOrderResponseBody> baseResponse) {
                                                           super.onNext(baseResponse);
                                                           // Only payStatus "1" ends polling; any other status
                                                           // or a null payload waits for the next tick.
                                                           if (baseResponse.getData() != null && TextUtils.equals("1", baseResponse.getData().getPayStatus())) {
                                                               // Later in-flight responses that also report paid
                                                               // return here once the interval is disposed, so the
                                                               // dialog closes and orderDetail is called from the
                                                               // first such response only.
                                                               if (disposable.isDisposed())
                                                                   return;
                                                               CommonGrayDialog.closeDialog(dialog);
                                                               disposable.dispose();
                                                               orderDetail(scanpayResponseBaseResponse.getData().getOutTradeNo());
                                                           }
                                                       }
                                                   }
                                        );
                            }
                        });
                    }
                }

                @Override
                public void onError(BaseException e) {
                    super.onError(e);
                    CommonGrayDialog.closeDialog(dialog);
                    restartDecodeAfterDelay();
                    // restartDecodeAfterDelay runs before the "1006" dialog is built, so decoding
                    // resumes two seconds later even while that dialog is open.
                    if (TextUtils.equals(e.getCode(), "1006")) {
                        CustomDialog customDialog = new CustomDialog(CaptureActivity.this, e.getDisplayMessage(), "去申诉", true);
                        customDialog.setListener(new CustomDialog.OnButtonClickListener() {
                            @Override
                            public void onSubmit() {
                                customDialog.dismiss();
                                Intent intent = new Intent(CaptureActivity.this, CommonWebViewActivity.class);
                                intent.putExtra("type", 63993);
                                intent.putExtra("url", String.format("https://www.merchant.example/complain/#/?vendorId=%s&loginUserId=%s", UserUtils.getLoginInfo().getVendorinfo().getId(), UserUtils.getLoginInfo().getUserInfo().getUserId()));
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                customDialog.dismiss();
                            }
                        });
                        customDialog.show();
                    }
                }
            });
        } else if (TextUtils.equals(from, "FROM_BIND_BOX")) {//智能盒子机器码
            // The scanned text is the box SN used both for the status request and as the BOX_SN
            // extra of the confirm screen.
            String deviceSn = rawResult.getText();

            IntelligentBoxStatusRequest request = new IntelligentBoxStatusRequest(deviceSn);
            RxRetrofit.getInstance().getService().boxStatus(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<IntelligentBoxStatusResponse>>(this) {

                Dialog dialog;

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "");
                }

                @Override
                public void onNext(BaseResponse<IntelligentBoxStatusResponse> intelligentBoxStatusResponseBaseResponse) {
                    super.onNext(intelligentBoxStatusResponseBaseResponse);
                    CommonGrayDialog.closeDialog(dialog);
                    // Same decision as the face-device branch: status 0 opens
                    // ConfirmIntelligentBoxActivity, a nonzero status shows the already-bound
                    // toast, and null data just rescans.
                    if (intelligentBoxStatusResponseBaseResponse.getData() != null && intelligentBoxStatusResponseBaseResponse.getData().getStatus() == 0) {
                        Intent intent = new Intent(CaptureActivity.this, ConfirmIntelligentBoxActivity.class);
                        intent.putExtra("FROM", "FROM_BIND_BOX");
                        intent.putExtra("BOX_SN", deviceSn);
                        startActivity(intent);
                        finish();
                    } else {
                        if (intelligentBoxStatusResponseBaseResponse.getData() != null) {
                            ToastUtils.showShort("该设备已被绑定");
                        }
                        restartDecodeAfterDelay();
                    }
                }

                @Override
                public void onError(BaseException e) {
                    super.onError(e);
                    CommonGrayDialog.closeDialog(dialog);
                    restartDecodeAfterDelay();
                }
            });
        } else if (TextUtils.equals(from, "FROM_BIND_YINTU_BOX")) {//盒子机器码
            // Same flow as the box branch above, but it calls yintuBoxStatus and opens
            // ConfirmYintuBoxActivity on status 0.
            String deviceSn = rawResult.getText();

            YintuBoxStatusRequest request = new YintuBoxStatusRequest(deviceSn);
            RxRetrofit.getInstance().getService().yintuBoxStatus(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<YintuBoxStatusResponse>>(this) {

                Dialog dialog;

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "");
                }

                @Override
                public void onNext(BaseResponse<YintuBoxStatusResponse> yintuBoxStatusResponseBaseResponse) {
                    super.onNext(yintuBoxStatusResponseBaseResponse);
                    CommonGrayDialog.closeDialog(dialog);
                    if (yintuBoxStatusResponseBaseResponse.getData() != null && yintuBoxStatusResponseBaseResponse.getData().getStatus() == 0) {
                        Intent intent = new Intent(CaptureActivity.this, ConfirmYintuBoxActivity.class);
                        intent.putExtra("FROM", "FROM_BIND_YINTU_BOX");
                        intent.putExtra("BOX_SN", deviceSn);
                        startActivity(intent);
                        finish();
                    } else {
                        if (yintuBoxStatusResponseBaseResponse.getData() != null) {
                            ToastUtils.showShort("该设备已被绑定");
                        }
                        restartDecodeAfterDelay();
                    }
                }

                @Override
                public void onError(BaseException e) {
                    super.onError(e);
                    CommonGrayDialog.closeDialog(dialog);
                    restartDecodeAfterDelay();
                }
            });
        } else if (TextUtils.equals(from, "FROM_UNBIND_BOX")) {
            String deviceSn = rawResult.getText();
            String oldDeviceSn = getIntent().getStringExtra("BOX_SN");
            // The scanned code must equal the BOX_SN extra of the launching intent; on a mismatch
            // this branch only shows a toast and returns.
            if (!TextUtils.equals(oldDeviceSn, deviceSn)) {
                ToastUtils.showShort("扫描的机器sn码和此sn码不匹配");
                return;
            }
            unbindBox(deviceSn);

        } else if (TextUtils.equals(from, "FROM_UNBIND_YINTU_BOX")) {
            String deviceSn = rawResult.getText();
            String oldDeviceSn = getIntent().getStringExtra("BOX_SN");
            if (!TextUtils.equals(oldDeviceSn, deviceSn)) {
                ToastUtils.showShort("扫描的机器sn码和此sn码不匹配");
                return;
            }
            unbindYintuBox(deviceSn);

        } else {
            // Default mode: the decoded text is put under "result" in the bundle passed in with
            // the decode, so that bundle must be non-null, and it is returned with result code
            // CAMERA_SCAN before the screen finishes.
            Intent resultIntent = new Intent();
            bundle.putString("result", rawResult.getText());
            authCode = rawResult.getText();
            resultIntent.putExtras(bundle);
            this.setResult(CAMERA_SCAN, resultIntent);

            finish();
        }
    }

    /**
     * Disposed in onDestroy when non-null; the polling observer keeps its own disposable in a
     * separate field of the same name.
     */
    private Disposable disposable;

    /**
     * Decodes again after a 2-second pause. A screen paused meanwhile has no handler; its next
     * resume starts decoding with a new one.
     */
    private void restartDecodeAfterDelay() {
        Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new BaseObserver<Long>(CaptureActivity.this) {
            @Override
            public void onNext(Long aLong) {
                super.onNext(aLong);
                // handler is read when the timer fires, not when it is scheduled, so a pause
                // during the two seconds skips the restart, and a resume in between restarts the
                // new handler.
                if (handler != null) handler.restartPreviewAndDecode();
            }
        });
    }

    /**
     * Called once polling sees the order paid; it loads the order detail, opens PayResultActivity
     * with it and finishes. On error only the loading dialog closes, so the screen stays open
     * without a decode restart.
     */
    final void orderDetail(String outTradeNo) {
        OrderDetailRequest request = new OrderDetailRequest(outTradeNo);
        RxRetrofit.getInstance().getService().orderDetail(request).compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<OrderDetailResponse>>(this) {

                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<OrderDetailResponse> orderDetailResponseBaseResponse) {
                        super.onNext(orderDetailResponseBaseResponse);
                        CommonGrayDialog.closeDialog(dialog);
                        startActivity(new Intent(CaptureActivity.this, PayResultActivity.class).putExtra("ORDER_DETAIL", orderDetailResponseBaseResponse.getData()));
                        finish();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * The unbind requests share one shape: on success the server's message is shown as a toast and
     * the screen finishes, while a failure closes the dialog and resumes scanning after the delay.
     */
    private void unbindBox(String deviceSn) {
        UnbindBoxRequest request = new UnbindBoxRequest(deviceSn);
        RxRetrofit.getInstance().getService().unbindBox(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<UnbindBoxResponse>>(this) {
            Dialog dialog;

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "");
            }

            @Override
            public void onNext(BaseResponse<UnbindBoxResponse> unbindFaceDeviceResponseBaseResponse) {
                super.onNext(unbindFaceDeviceResponseBaseResponse);
                CommonGrayDialog.closeDialog(dialog);
                ToastUtils.showShort(unbindFaceDeviceResponseBaseResponse.getMessage());
                finish();
            }

            @Override
            public void onError(BaseException e) {
                super.onError(e);
                CommonGrayDialog.closeDialog(dialog);
                restartDecodeAfterDelay();
            }
        });
    }

    /**
     * Same as unbindBox, but it sends the request to unbindYintuBox.
     */
    private void unbindYintuBox(String deviceSn) {
        UnbindYintuBoxRequest request = new UnbindYintuBoxRequest(deviceSn);
        RxRetrofit.getInstance().getService().unbindYintuBox(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<UnbindYintuBoxResponse>>(this) {
            Dialog dialog;

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "");
            }

            @Override
            public void onNext(BaseResponse<UnbindYintuBoxResponse> unbindFaceDeviceResponseBaseResponse) {
                super.onNext(unbindFaceDeviceResponseBaseResponse);
                CommonGrayDialog.closeDialog(dialog);
                ToastUtils.showShort(unbindFaceDeviceResponseBaseResponse.getMessage());
                finish();
            }

            @Override
            public void onError(BaseException e) {
                super.onError(e);
                CommonGrayDialog.closeDialog(dialog);
                restartDecodeAfterDelay();
            }
        });
    }

    /**
     * Unlike the two box unbinds, this request also carries the logged-in vendor ID along with the
     * device SN.
     */
    private void unbindFaceDevice(String deviceSn) {
        UnbindFaceDeviceRequest request = new UnbindFaceDeviceRequest(deviceSn, UserUtils.getLoginInfo().getVendorinfo().getId());
        RxRetrofit.getInstance().getService().unbindFaceDevice(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<UnbindFaceDeviceResponse>>(this) {
            Dialog dialog;

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                dialog = CommonGrayDialog.createLoadingDialog(CaptureActivity.this, "");
            }

            @Override
            public void onNext(BaseResponse<UnbindFaceDeviceResponse> unbindFaceDeviceResponseBaseResponse) {
                super.onNext(unbindFaceDeviceResponseBaseResponse);
                CommonGrayDialog.closeDialog(dialog);
                ToastUtils.showShort(unbindFaceDeviceResponseBaseResponse.getMessage());
                finish();
            }

            @Override
            public void onError(BaseException e) {
                super.onError(e);
                CommonGrayDialog.closeDialog(dialog);
                restartDecodeAfterDelay();
            }
        });
    }

    /**
     * 初始化相机
     */
    @SuppressWarnings("deprecation")
    private void initCamera(SurfaceHolder surfaceHolder) {
        // A null holder is rejected outright, and a call while the camera is already open returns
        // early. This covers a surfaceCreated that arrives after onResume has opened the camera.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }

        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            // The order matters: the driver opens first, the handler is then built on the open
            // camera manager, and initCrop runs last so it reads getCameraResolution from an
            // opened driver.
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager, 768);
            }

            initCrop();
        } catch (IOException ioe) {
            // IO and runtime failures, including any exception thrown from initCrop, end in the
            // same error dialog.
            Log.w(TAG, ioe);
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            displayFrameworkBugMessageAndExit();
        }
    }

    /**
     * Both the OK button and a cancel by back press finish the activity, so the user never stays
     * on a scanner whose camera failed to open.
     */
    private void displayFrameworkBugMessageAndExit() {
        // camera error
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机打开出错，请稍后重试");
        builder.setPositiveButton("确定",
                (dialog, which) -> finish());
        builder.setOnCancelListener(dialog -> finish());
        builder.show();
    }

    /**
     * Schedules R.id.restart_preview on the decode handler after delayMS milliseconds; without a
     * handler (while paused, or before the camera opens) the request is dropped.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    /**
     * Null until the camera has been initialized once.
     */
    public Rect getCropRect() {
        return mCropRect;
    }

    /**
     * 初始化截取的矩形区域
     */
    private void initCrop() {
        // Resolution x and y are swapped, so the camera's y is scaled against the container width,
        // which matches a preview shown rotated by 90 degrees; the crop view's position and size
        // within the container are then scaled into camera pixels.
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        /** 获取布局中扫描框的位置信息 */
        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);

        int cropLeft = location[0];
        // Window coordinates include the status bar, so its height is subtracted to get a top
        // measured from the content area; if getStatusBarHeight fails it returns 0 and nothing is
        // subtracted.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = scanCropView.getWidth();
        int cropHeight = scanCropView.getHeight();

        /** 获取布局容器的宽高 */
        int containerWidth = scanContainer.getWidth();
        // Example: a 1920x1080 resolution gives cameraWidth 1080 and cameraHeight 1920. With a
        // 720x1280 container and a 480x480 crop view at left 120 and top 240, the code yields x =
        // 120*1080/720 = 180, y = 240*1920/1280 = 360, width 720 and height 720, so the rect is
        // (180, 360, 900, 1080). Integer division truncates, and a zero container size throws
        // ArithmeticException, which initCamera catches.
        int containerHeight = scanContainer.getHeight();

        /** 计算最终截取的矩形的左上角顶点x坐标 */
        int x = cropLeft * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的左上角顶点y坐标 */
        int y = cropTop * cameraHeight / containerHeight;

        /** 计算最终截取的矩形的宽度 */
        int width = cropWidth * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的高度 */
        int height = cropHeight * cameraHeight / containerHeight;

        /** 生成最终的截取的矩形 */
        mCropRect = new Rect(x, y, width + x, height + y);
    }

    /**
     * Looks up the internal dimen field status_bar_height by reflection on
     * com.android.internal.R$dimen and resolves it to pixels; any failure along the way is
     * printed, and the method returns 0.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The static field is read through an instance made with newInstance; its value is a
            // resource ID, turned into an int through toString and parseInt.
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
