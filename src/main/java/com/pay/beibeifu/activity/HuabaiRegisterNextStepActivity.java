/*
 * Second step of a merchant registration form. It is prefilled from a FaceRegisterRequest passed
 * in the intent, and its labels depend on the company nature. The Alipay account is verified by
 * querying its activation status; if it is not activated, an authorization payment runs through
 * the Alipay SDK on a background thread, then the order is queried and the masked payer login is
 * compared with the typed account. A picked or captured photo is compressed, uploaded, and its
 * file id is stored by image index in HuabaiRegisterActivity.huabaiFile, a static map shared with
 * that activity, whose values replace the request's image list on back and on submit. Submit
 * validates the form, requires the activated state, sends faceRegister, then posts an event,
 * resets the shared map and opens a web view.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.constant.AppConfig;
import com.pay.beibeifu.databinding.ActivityHuabaiRegisterNextStepBinding;
import com.pay.beibeifu.model.ActivateStatusRequest;
import com.pay.beibeifu.model.ActivateStatusResponse;
import com.pay.beibeifu.model.AliAuthPayRequest;
import com.pay.beibeifu.model.AliAuthPayResponse;
import com.pay.beibeifu.model.AlipayQueryRequest;
import com.pay.beibeifu.model.AlipayQueryResponse;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.FaceRegisterRequest;
import com.pay.beibeifu.model.HuabaiFileInfo;
import com.pay.beibeifu.model.PayResult;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.FileUtils;
import com.pay.beibeifu.util.GlideApp;
import com.pay.beibeifu.util.ImageTool;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.ActionSheetDialog;
import com.pay.beibeifu.widget.ActivateTextView;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class HuabaiRegisterNextStepActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell the album path (resolved from the returned
     * Uri) from the camera path (the file named in strFolder).
     */
    private static final int REQUEST_GET_PHOTO_FROM_ALBUM = 243;
    private static final int REQUEST_TAKE_PHOTO = 244;

    /**
     * Value of Message.what for pay results sent from the pay thread to mHandler; handleMessage
     * ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Set in getContentView; every other method reads and writes the form through it.
     */
    private ActivityHuabaiRegisterNextStepBinding binding;
    /**
     * Registration data taken from the intent. saveData and checkForm copy the form back into it,
     * the activation steps store the out trade number in it, and faceRegister sends it as the
     * body.
     */
    private FaceRegisterRequest request;

    /**
     * Absolute path of the camera output file, set in requestCameraPermission before the camera
     * starts and read back in onActivityResult for REQUEST_TAKE_PHOTO.
     */
    private String strFolder;
    /**
     * fileName and fileIndex are remembered by showUploadDialog because the picture only arrives
     * later in onActivityResult, which uses them as the multipart file name and as the key in the
     * shared image map.
     */
    private String fileName;
    private int fileIndex;

    /**
     * View that receives the preview once an upload succeeds; it must be set before the upload
     * dialog opens.
     */
    private ImageView currentImageView;
    /**
     * Trade number returned by aliAuthPay, kept here until queryAlipayOrder sends it and, on a
     * matching account, copies it into request; it stays empty until activate gets a response.
     */
    private String outTradeNo = "";

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    @Override
    protected View getContentView() {
        // The binding is inflated here, so binding is usable from init onward.
        binding = ActivityHuabaiRegisterNextStepBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init(Intent intent) {
        // The extra is dereferenced at once, so the caller must supply a FaceRegisterRequest under
        // this key.
        request = intent.getParcelableExtra("HUABAI_REGISTER_DATA");
        // Company nature 1 gets the legal-person wording and any other value gets the operator
        // wording; only labels and hints change, not the fields or the checks.
        if (request.getCompanyNature() == 1) {
            binding.tvTitleLegalPersonName.setText("法人姓名");
            binding.etLegalPersonName.setHint("请确认法人姓名");
            binding.tvTitleLegalPersonPhone.setText("法人手机");
            binding.etLegalPersonPhone.setHint("请输入法人手机号");
            binding.tvTitleLegalPersonIdcard.setText("法人身份证");
            binding.etLegalPersonIdcard.setHint("请输入法人身份证号");
            binding.etAuthCode.setHint("请输入法人手机收到的验证码");
        } else {
            binding.tvTitleLegalPersonName.setText("经营者姓名");
            binding.etLegalPersonName.setHint("请确认经营者姓名");
            binding.tvTitleLegalPersonPhone.setText("经营者手机");
            binding.etLegalPersonPhone.setHint("请输入经营者手机号");
            binding.tvTitleLegalPersonIdcard.setText("经营者身份证");
            binding.etLegalPersonIdcard.setHint("请输入经营者身份证号");
            binding.etAuthCode.setHint("请输入经营者手机收到的验证码");
        }

        // All these views share onClick, which dispatches on the view id.
        binding.tvReuploadSpecific.setOnClickListener(this);
        binding.ivSpecific.setOnClickListener(this);

        binding.tvGetAuthCode.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        // NoSpaceFilter is set on the name, id card, email and both Alipay fields; the phone and
        // auth code fields get no filter.
        binding.etLegalPersonName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etLegalPersonName.setText(request.getContactName());
        binding.etLegalPersonPhone.setText(request.getContactMobile());
        binding.etLegalPersonIdcard.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etLegalPersonIdcard.setText(request.getLpIdNo());
        binding.etEmail.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etEmail.setText(request.getContactEmail());
        binding.etAlipayName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etAlipayName.setText(request.getAccountName());
        binding.etAlipayAccount.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etAlipayAccount.setText(request.getAccount());
        binding.tvActivate.setOnClickListener(this);
        // Any edit of the Alipay account drops the activate view back to NORMAL, so an activation
        // only holds for the account typed when it was done, and checkForm refuses to submit until
        // it is redone.
        RxTextView.afterTextChangeEvents(binding.etAlipayAccount)
                .subscribe(event -> binding.tvActivate.setState(ActivateTextView.State.NORMAL));
        // These values are set again after the subscription above exists, so setting
        // etAlipayAccount here also fires it and the activate view starts as NORMAL.
        binding.etLegalPersonName.setText(request.getContactName());
        binding.etLegalPersonPhone.setText(request.getContactMobile());
        binding.etLegalPersonIdcard.setText(request.getLpIdNo());
        binding.etEmail.setText(request.getContactEmail());
        binding.etAlipayName.setText(request.getAccountName());
        binding.etAlipayAccount.setText(request.getAccount());
        // Only the first image with index 4 is previewed and put into the shared map; the loop
        // stops there, and a null list skips the block.
        if (request.getImageDataList() != null) {
            for (FaceRegisterRequest.ImageData data : request.getImageDataList()) {
                if (data.getImageIndex() == 4) {
                    loadImg(data.getShowUrl(), binding.ivSpecific);
                    HuabaiRegisterActivity.huabaiFile.put(data.getImageIndex(), data);
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Saving before super keeps the edits in request when the activity closes.
        saveData();
        super.onBackPressed();
    }

    /**
     * Copies every form field into request without checking it, and rebuilds the image list from
     * the shared map. Unlike checkForm, it does not set the channel code or vendor id.
     */
    private void saveData() {
        request.setContactName(binding.etLegalPersonName.getText().toString());
        request.setContactMobile(binding.etLegalPersonPhone.getText().toString());
        request.setAuthCode(binding.etAuthCode.getText().toString());
        request.setLpIdNo(binding.etLegalPersonIdcard.getText().toString());
        request.setContactEmail(binding.etEmail.getText().toString());
        request.setAccountName(binding.etAlipayName.getText().toString());
        request.setAccount(binding.etAlipayAccount.getText().toString());
        // Clearing and then adding all makes the list mirror the map exactly: one entry per image
        // index, in the map's iteration order.
        request.getImageDataList().clear();
        request.getImageDataList().addAll(HuabaiRegisterActivity.huabaiFile.values());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                saveData();
                finish();
                break;
            case R.id.iv_specific:
            case R.id.tv_reupload_specific:
                // The upload finishes asynchronously, so the target view is chosen before the
                // picker opens.
                currentImageView = binding.ivSpecific;
                // "specific_img" becomes both the camera file's base name and the multipart file
                // name; 4 is the key the result gets in the shared map.
                showUploadDialog("specific_img", 4);
                break;
            case R.id.tv_activate:
                // Activation always starts with a status query; the payment is only started when
                // the server does not report the account as activated.
                activateStatus(binding.etAlipayAccount.getText().toString());
                break;
            case R.id.tv_get_auth_code:
                // The code request carries the typed phone, the vendor id of the logged-in user
                // and the constant "160"; the button is passed along with it.
                getAuthCode(new AuthCodeRequest(binding.etLegalPersonPhone.getText().toString(),
                        UserUtils.getLoginInfo().getVendorinfo().getId(), "160"),
                        binding.tvGetAuthCode);
                break;
            case R.id.tv_submit:
                // checkForm also copies the fields into request, so the request is only complete
                // once it returns true.
                if (checkForm()) {
                    // The image list is rebuilt just before sending so it includes uploads done on
                    // this screen.
                    request.getImageDataList().clear();
                    request.getImageDataList().addAll(HuabaiRegisterActivity.huabaiFile.values());
                    faceRegister();
                }
                break;
        }
    }

    /**
     * An empty account only shows a toast. Status 1 from the server marks the view ACTIVATED and
     * stores the returned trade number straight in request without paying; any other status goes
     * on to activate.
     */
    private void activateStatus(String alipayAccount) {
        if (TextUtils.isEmpty(alipayAccount)) {
            ToastUtils.showLong("请填写支付宝账号");
            return;
        }
        // This local shadows the field of the same name, so the callback reaches the form data
        // through HuabaiRegisterNextStepActivity.this.request.
        ActivateStatusRequest request = new ActivateStatusRequest(alipayAccount);
        RxRetrofit.getInstance().getService().alipayActivateStatus(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<ActivateStatusResponse>>(this) {

                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading dialog opens when the call is subscribed and is closed in
                        // both onNext and onError.
                        dialog = CommonGrayDialog.createLoadingDialog(HuabaiRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<ActivateStatusResponse> message) {
                        super.onNext(message);
                        CommonGrayDialog.closeDialog(dialog);
                        // A null response or null data closes the dialog and leaves the activate
                        // state unchanged, with no message.
                        if (message != null && message.getData() != null) {
                            if (message.getData().getStatus() == 1) {
                                binding.tvActivate.setState(ActivateTextView.State.ACTIVATED);
                                HuabaiRegisterNextStepActivity.this.request.setOutTradeNo(message.getData().getOutTradeNo());
                            } else {
                                activate();
                            }
                        }
                    }

                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        CommonGrayDialog.closeDialog(dialog);

                    }
                });
    }

    /**
     * Checks only the fields the payment needs (name, phone, Alipay name and account; not the auth
     * code, id card or email), each failure ending with its own toast. It then asks the server for
     * a pay string and hands that to payV2.
     */
    private void activate() {
        if (TextUtils.isEmpty(binding.etLegalPersonName.getText().toString())) {
            ToastUtils.showLong("请填写法人姓名");
            return;
        }
        if (!RegularExpressionUtil.isPhone(binding.etLegalPersonPhone.getText().toString())) {
            ToastUtils.showLong("请填写正确的法人手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.etAlipayName.getText().toString())) {
            ToastUtils.showLong("请输入支付宝姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etAlipayAccount.getText().toString())) {
            ToastUtils.showLong("请填写支付宝账号");
            return;
        }

        AliAuthPayRequest request = new AliAuthPayRequest(binding.etAlipayAccount.getText().toString(),
                binding.etAlipayName.getText().toString(),
                binding.etLegalPersonName.getText().toString(),
                binding.etLegalPersonPhone.getText().toString(),
                "1");


        RxRetrofit.getInstance().getService().aliAuthPay(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<AliAuthPayResponse>>(this) {

                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(HuabaiRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<AliAuthPayResponse> message) {
                        super.onNext(message);
                        CommonGrayDialog.closeDialog(dialog);
                        if (message != null && message.getData() != null) {
                            // The trade number is kept in the field, not in request, until
                            // queryAlipayOrder confirms the payer account.
                            HuabaiRegisterNextStepActivity.this.outTradeNo = message.getData().getOutTradeNo();
                            payV2(message.getData().getPayString());
                        }
                    }

                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        CommonGrayDialog.closeDialog(dialog);

                    }
                });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map
     * goes back to mHandler as a SDK_PAY_FLAG message.
     */
    public void payV2(String payString) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(HuabaiRegisterNextStepActivity.this);
            Map<String, String> result = alipay.payV2(payString, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there and can touch views and start network calls.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    try {
                        // The 500 ms pause blocks the handler's thread before the result is acted
                        // on.
                        Thread.sleep(500);
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            //查询订单
                            queryAlipayOrder();
                        } else {
                            // On failure the view is left as it was and outTradeNo, though set, is
                            // never copied into request.
                            ToastUtils.showShort("支付未成功");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Confirms the payment with the stored trade number plus the account and name as currently
     * typed, then checks that the account that actually paid matches the typed one.
     */
    private void queryAlipayOrder() {
        AlipayQueryRequest request = new AlipayQueryRequest(outTradeNo,
                binding.etAlipayAccount.getText().toString(),
                binding.etAlipayName.getText().toString());
        RxRetrofit.getInstance().getService().alipayquery(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<AlipayQueryResponse>>(this) {

                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(HuabaiRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<AlipayQueryResponse> message) {
                        super.onNext(message);
                        CommonGrayDialog.closeDialog(dialog);
                        if (null != message && message.getData() != null) {
                            AlipayQueryResponse response = message.getData();
                            // Only payStatus "1" leads to the account comparison; anything else
                            // resets the view to NORMAL and shows the server message.
                            if (TextUtils.equals("1", response.getPayStatus())) {
                                String buyerLogonId = response.getBuyerLogonId();
                                String startStr = buyerLogonId.substring(0, buyerLogonId.indexOf("*")).toLowerCase();
                                String endStr = buyerLogonId.substring(buyerLogonId.lastIndexOf("*") + 1).toLowerCase();

                                String activateStr = binding.etAlipayAccount.getText().toString().toLowerCase();
                                // Both sides are lowercased, so the check ignores case; the masked
                                // middle part is not compared.
                                if (activateStr.startsWith(startStr) && activateStr.endsWith(endStr)) {
                                    ToastUtils.showShort("激活成功");
                                    binding.tvActivate.setState(ActivateTextView.State.ACTIVATED);
                                    // Only here and in activateStatus does request receive a trade
                                    // number, which is what faceRegister later sends.
                                    HuabaiRegisterNextStepActivity.this.request.setOutTradeNo(outTradeNo);
                                } else {
                                    binding.tvActivate.setState(ActivateTextView.State.NORMAL);
                                    // The message shows both the paying account and the typed one;
                                    // the dialog cannot be cancelled, only confirmed.
                                    String stringBuilder = "请填写正确的支付宝帐号" +
                                            buyerLogonId +
                                            "(实际付款账号)\n" +
                                            activateStr +
                                            "(填写的账号)";
                                    new AlertDialog
                                            .Builder(HuabaiRegisterNextStepActivity.this)
                                            .setMessage(stringBuilder)
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (dialogInterface, i) -> {
                                            })
                                            .create()
                                            .show();
                                }
                            } else {
                                binding.tvActivate.setState(ActivateTextView.State.NORMAL);
                                ToastUtils.showShort(message.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        CommonGrayDialog.closeDialog(dialog);
                        // A failed query resets the view to NORMAL, so the user has to activate
                        // again before submitting.
                        binding.tvActivate.setState(ActivateTextView.State.NORMAL);
                    }
                });
    }

    /**
     * Called only after checkForm succeeds. On success it posts event 169 with no payload,
     * discards the shared image map, opens RegisterWebViewActivity on a fixed signing page and
     * finishes this screen.
     */
    @SuppressLint("CheckResult")
    private void faceRegister() {
        RxRetrofit.getInstance().getService().faceRegister(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {

                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(HuabaiRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> message) {
                        super.onNext(message);
                        EventBus.getDefault().post(new Event<>(169, null));
                        CommonGrayDialog.closeDialog(dialog);
                        // Replacing the static map drops every uploaded image id, so a later
                        // registration starts with no images.
                        HuabaiRegisterActivity.huabaiFile = new HashMap<>();
                        Intent intent = new Intent(HuabaiRegisterNextStepActivity.this, RegisterWebViewActivity.class);
                        intent.putExtra("url", "https://www.payment-portal.example/publicSign/#/paysign");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // onNext already closes the dialog on success; closing it here as well
                        // covers calls that end without onNext.
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Stores the file name and index for onActivityResult, then offers album or camera. The album
     * option asks for WRITE_EXTERNAL_STORAGE and opens an image picker; a denial with rationale
     * shows one message, a denial without it shows another.
     */
    private void showUploadDialog(String fileName, int fileIndex) {
        this.fileName = fileName;
        this.fileIndex = fileIndex;
        new ActionSheetDialog(this)
                .builder()
                .setCanceledOnTouchOutside(true)
                .setTitle("请选择上传方式")
                .setCanceledOnTouchOutside(false)
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black,
                        which -> {
                            RxPermissions rxPermissions = new RxPermissions(this);
                            rxPermissions
                                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(permission -> {
                                        if (permission.granted) {
                                            Intent intent = new Intent(Intent.ACTION_PICK);
                                            intent.setType("image/*");
                                            startActivityForResult(intent, REQUEST_GET_PHOTO_FROM_ALBUM);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            new AlertDialog
                                                    .Builder(this)
                                                    .setTitle("需要读写手机存储权限,请点击允许授予权限")
                                                    .setCancelable(false)
                                                    .setPositiveButton("确定", (dialogInterface, i) -> {
                                                    })
                                                    .create().show();
                                        } else {
                                            new AlertDialog
                                                    .Builder(this)
                                                    .setTitle("需要读写手机存储权限,请开启权限后重试")
                                                    .setCancelable(false)
                                                    .setPositiveButton("确定", (dialogInterface, i) -> {
                                                    })
                                                    .create().show();
                                        }
                                    });

                        })
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                        which -> requestCameraPermission(fileName))
                .show();
    }

    /**
     * After the CAMERA permission is granted and storage is present, builds the output file
     * fileName + ".jpg" under the app's image cache folder, remembers its path in strFolder and
     * starts the camera with REQUEST_TAKE_PHOTO.
     */
    private void requestCameraPermission(String fileName) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (!FileUtils.existSDCard()) {
                            ToastUtils.showShort("未检测到存储卡");
                            return;
                        }
                        File mFile = new File(AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, fileName + ".jpg");
                        if (!mFile.exists()) {
                            // Only the parent folders are created; the camera app writes the file
                            // itself.
                            mFile.getParentFile().mkdirs();
                        }
                        strFolder = mFile.getAbsolutePath();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // On API 23 and up the path goes through FileProvider; the authority
                        // "beibeifuProvider" must match a provider declared in the manifest, and
                        // the read grant lets the camera app use the Uri.
                        if (Build.VERSION.SDK_INT < 23) { // 小于android 6.0 直接传入文件路径
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(strFolder)));
                        } else { // 大于或等于android 6.0, 通过FileProvider传入
                            Uri contentUri = FileProvider.getUriForFile(this, "beibeifuProvider", new File(strFolder));
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }

                        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        new AlertDialog
                                .Builder(this)
                                .setTitle("拍照上传需要相机权限,请点击允许授予权限")
                                .setPositiveButton("确定", (dialogInterface, i) -> {
                                })
                                .create().show();
                    } else {
                        new AlertDialog
                                .Builder(this)
                                .setTitle("拍照上传需要相机权限,请开启权限后重试")
                                .setPositiveButton("确定", (dialogInterface, i) -> {
                                })
                                .create().show();
                    }
                });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast; the last
     * check requires the ACTIVATED state. Only when every check passes are the fields, channel
     * code and vendor id copied into request.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(binding.etLegalPersonName.getText().toString())) {
            ToastUtils.showShort("请填写法人姓名");
            return false;
        }
        if (!RegularExpressionUtil.isPhone(binding.etLegalPersonPhone.getText().toString())) {
            ToastUtils.showShort("请填写正确的法人手机号");
            return false;
        }
        if (TextUtils.isEmpty(binding.etAuthCode.getText().toString())) {
            ToastUtils.showLong("验证码不能为空");
            return false;
        }
        if (!RegularExpressionUtil.isIdcard(binding.etLegalPersonIdcard.getText().toString())) {
            ToastUtils.showLong("请输入正确的法人身份证号");
            return false;
        }
        if (!RegularExpressionUtil.isEmail(binding.etEmail.getText().toString())) {
            ToastUtils.showLong("请输入正确的联系人邮箱");
            return false;
        }
        if (TextUtils.isEmpty(binding.etAlipayName.getText().toString())) {
            ToastUtils.showLong("请输入支付宝姓名");
            return false;
        }
        if (TextUtils.isEmpty(binding.etAlipayAccount.getText().toString())) {
            ToastUtils.showLong("请填写支付宝账号");
            return false;
        }
        if (binding.tvActivate.getState() != ActivateTextView.State.ACTIVATED) {
            ToastUtils.showLong("请激活支付宝账号");
            return false;
        }

        request.setContactName(binding.etLegalPersonName.getText().toString());
        request.setContactMobile(binding.etLegalPersonPhone.getText().toString());
        request.setAuthCode(binding.etAuthCode.getText().toString());
        request.setLpIdNo(binding.etLegalPersonIdcard.getText().toString());
        request.setContactEmail(binding.etEmail.getText().toString());
        request.setAccountName(binding.etAlipayName.getText().toString());
        request.setAccount(binding.etAlipayAccount.getText().toString());
        request.setChannelCode(UserUtils.getLoginInfo().getVendorinfo().getChannelCode());
        // Integer.parseInt throws NumberFormatException if the logged-in vendor id is not a plain
        // integer.
        request.setVendorId(Integer.parseInt(UserUtils.getLoginInfo().getVendorinfo().getId()));
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera ends here, so no upload starts and the shared map is not
        // changed.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = "";
        switch (requestCode) {
            case REQUEST_GET_PHOTO_FROM_ALBUM:
                path = ImageTool.getImageAbsolutePath(this, data.getData());
                break;
            case REQUEST_TAKE_PHOTO:
                path = strFolder;
                break;
            default:
                break;
        }
        // The chosen picture is compressed, written to registerPhoto.jpg and uploaded from that
        // file, not from the original.
        Bitmap bitmap = FileUtils.compressImage(this, path, 200);
        String saveBitmapPath = FileUtils.saveCompressedImage(bitmap, "registerPhoto.jpg");
        File tempFile = new File(saveBitmapPath);
        // Form fields sent with the file: vendor id, the remembered image index as text, and the
        // fixed table name "tb_vendor_f2f".
        Map<String, String> map = new HashMap<>();
        map.put("vendorId", UserUtils.getLoginInfo().getVendorinfo().getId());
        map.put("imageIndex", fileIndex + "");
        map.put("mainTableName", "tb_vendor_f2f");
        RxRetrofit.getInstance().getService()
                .faceUploadFile(map, MultipartBody.Part.createFormData("file",
                        fileName,
                        RequestBody.create(MediaType.parse("image/jpeg"), tempFile)))
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<HuabaiFileInfo>>(this) {

                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(HuabaiRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<HuabaiFileInfo> message) {
                        super.onNext(message);
                        // The server's file id is stored under the remembered index, replacing any
                        // earlier upload for that index; saveData and submit later read these
                        // values.
                        HuabaiRegisterActivity.huabaiFile.put(fileIndex, new FaceRegisterRequest.ImageData(message.getData().getFileId(), fileIndex));
                        // Memory and disk caches are skipped, so the preview is always decoded
                        // from tempFile and never from a cached copy; it is drawn into
                        // currentImageView with centre-inside fit and 4 dp corners.
                        GlideApp
                                .with(HuabaiRegisterNextStepActivity.this)
                                .load(tempFile)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .apply(new RequestOptions().transforms(new CenterInside(),
                                        new RoundedCorners(DensityUtils.dp2px(HuabaiRegisterNextStepActivity.this, 4))))
                                .into(currentImageView);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // The loading dialog is closed here, not in onNext.
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }
}
