/*
 * Collects the second page of a merchant registration: person name, phone and ID number, SMS code,
 * Alipay payee name and account, and ID card face and back photos, then submits them together with
 * first-page values read from the launching Intent. Text fields are saved to SharedPreferences
 * when the user leaves by back and restored in init, and non-empty Intent extras override them; a
 * successful submit removes those keys. Photos come from the album or the camera, are compressed
 * and uploaded, and the returned file ids are kept in map by file index. Submit needs the Alipay
 * account to be activated: activateStatus either accepts an existing activation or calls activate,
 * which runs an Alipay SDK payment on a worker thread whose result comes back through mHandler and
 * is confirmed by a server query and a masked-account comparison.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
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
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.constant.AppConfig;
import com.pay.beibeifu.databinding.ActivityZftRegisterNextStepBinding;
import com.pay.beibeifu.model.ActivateStatusRequest;
import com.pay.beibeifu.model.ActivateStatusResponse;
import com.pay.beibeifu.model.AliAuthPayRequest;
import com.pay.beibeifu.model.AliAuthPayResponse;
import com.pay.beibeifu.model.AlipayQueryRequest;
import com.pay.beibeifu.model.AlipayQueryResponse;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.FileInfo;
import com.pay.beibeifu.model.PayResult;
import com.pay.beibeifu.model.VendorResult;
import com.pay.beibeifu.model.ZftRegisterRequest;
import com.pay.beibeifu.model.ZftRegisterResponse;
import com.pay.beibeifu.model.ZftUpdateRegisterRequest;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.FileUtils;
import com.pay.beibeifu.util.GlideApp;
import com.pay.beibeifu.util.ImageTool;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.SingleTextWatcher;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.ActionSheetDialog;
import com.pay.beibeifu.widget.ActivateTextView;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ZftRegisterNextStepActivity extends BaseActivity {
    private ActivityZftRegisterNextStepBinding binding;
    /**
     * Rebuilt from map's values on every submit and passed into the request, so it holds nothing
     * between submits; its order follows HashMap iteration, not key order.
     */
    private List<ZftRegisterRequest.RegisterFile> fileList = new ArrayList<>();
    /**
     * Set by the photo click cases just before showUploadDialog so the upload callback in
     * onActivityResult knows which preview to draw into; it keeps pointing at the last tapped slot
     * until another is tapped.
     */
    private ImageView currentImageView;
    /**
     * Trade number from the activation payment order, or from a status check that found the
     * account already activated; sent with the registration request and with the post-payment
     * query, and empty until one of those responses arrives.
     */
    private String mOutTradeNo = "";
    /**
     * File ids keyed by file index: 4 comes from the Intent's fileId in init, while 1 and 2 are
     * the ID card face and back, filled from Intent extras or from an upload. put replaces an
     * existing entry, so uploading a slot again overwrites its earlier id instead of adding a
     * second one.
     */
    private HashMap<Integer, ZftRegisterRequest.RegisterFile> map = new HashMap<>();

    /**
     * Request codes that let onActivityResult tell an album pick from a camera capture.
     */
    private static final int REQUEST_GET_PHOTO_FROM_ALBUM = 243;
    private static final int REQUEST_TAKE_PHOTO = 244;

    /**
     * Absolute path the camera writes its photo to; onActivityResult reads it back for
     * REQUEST_TAKE_PHOTO, so it must be set before the capture intent starts.
     */
    private String strFolder; // 图片地址
    /**
     * fileName and fileIndex are stored by showUploadDialog and read later in onActivityResult as
     * the multipart file name and the upload index, because the picker or camera result arrives in
     * a separate callback.
     */
    private String fileName;
    private int fileIndex;

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    @Override
    protected View getContentView() {
        // binding is assigned here and every other method reads and writes views through it.
        binding = ActivityZftRegisterNextStepBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Intent intent) {
        // vendorType decides the label set here and, in onClick and checkForm, which endpoint is
        // used and whether ID card photos are required.
        String vendorType = intent.getStringExtra("vendorType");

        // Types "1" and "2" get the legal-person labels and hide the ID card photo section; any
        // other value, including null when the extra is missing, gets the natural-person labels
        // and shows the section.
        if (TextUtils.equals(vendorType, "1") || TextUtils.equals(vendorType, "2")) {
            binding.tvTitleLegalPersonName.setText("法人姓名");
            binding.etLegalPersonName.setHint("请确认法人姓名");
            binding.tvTitleLegalPersonPhone.setText("法人手机");
            binding.etLegalPersonPhone.setHint("请输入法人手机");
            binding.tvTitleLegalPersonIdcard.setText("法人身份证");
            binding.etLegalPersonIdcard.setHint("请输入法人身份证号");
            binding.llIdcard.setVisibility(View.GONE);
        } else {
            binding.tvTitleLegalPersonName.setText("自然人姓名");
            binding.etLegalPersonName.setHint("请确认自然人姓名");
            binding.tvTitleLegalPersonPhone.setText("自然人手机");
            binding.etLegalPersonPhone.setHint("请输入自然人手机");
            binding.tvTitleLegalPersonIdcard.setText("自然人身份证");
            binding.etLegalPersonIdcard.setHint("请输入自然人身份证号");
            binding.llIdcard.setVisibility(View.VISIBLE);
        }

        // setOnClickListener(this) sends all eight views to the single onClick switch below.
        binding.ivIdcardFace.setOnClickListener(this);
        binding.ivIdcardBack.setOnClickListener(this);
        binding.tvReuploadIdcardFace.setOnClickListener(this);
        binding.tvReuploadIdcardBack.setOnClickListener(this);
        binding.tvGetAuthCode.setOnClickListener(this);
        binding.tvActivate.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        // NoSpaceFilter is put on the name, ID number, payee name and account fields; the phone
        // field gets no filter.
        binding.etLegalPersonName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        // Restores the draft saved on back, falling back to a blank field when nothing was stored
        // under the key.
        binding.etLegalPersonName.setText((String) SharedPreferencesUtils.get(this, "REGISTER_LEGAL_PERSON_NAME", ""));
        binding.etLegalPersonPhone.setText((String) SharedPreferencesUtils.get(this, "REGISTER_LEGAL_PERSON_PHONE", ""));
        binding.etLegalPersonIdcard.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etLegalPersonIdcard.setText((String) SharedPreferencesUtils.get(this, "REGISTER_LEGAL_PERSON_IDCARD", ""));
        binding.etAlipayName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etAlipayName.setText((String) SharedPreferencesUtils.get(this, "REGISTER_ALIPAY_NAME", ""));
        binding.etAlipayAccount.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etAlipayAccount.setText((String) SharedPreferencesUtils.get(this, "REGISTER_ALIPAY_ACCOUNT", ""));

        // Any change to the account text resets the activate button to NORMAL, so an activation
        // earned for one account does not carry over to another; checkForm then blocks submit
        // until it is activated again. The alipayAccount extra set further down also triggers
        // this.
        binding.etAlipayAccount.addTextChangedListener(new SingleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvActivate.setState(ActivateTextView.State.NORMAL);
            }
        });

        // Index 4 is filled from the Intent's fileId unconditionally, even when that extra is
        // null, so it goes out with every request.
        map.put(4, new ZftRegisterRequest.RegisterFile("4", intent.getStringExtra("fileId")));

        // Non-empty extras override the restored drafts, so values passed from the previous step
        // win over locally saved text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("legalPersonName"))) {
            binding.etLegalPersonName.setText(getIntent().getStringExtra("legalPersonName"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("legalPersonPhone"))) {
            binding.etLegalPersonPhone.setText(getIntent().getStringExtra("legalPersonPhone"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("legalPersonIdcard"))) {
            binding.etLegalPersonIdcard.setText(getIntent().getStringExtra("legalPersonIdcard"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("alipayName"))) {
            binding.etAlipayName.setText(getIntent().getStringExtra("alipayName"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("alipayAccount"))) {
            binding.etAlipayAccount.setText(getIntent().getStringExtra("alipayAccount"));
        }

        // Prefills an ID card face that was already uploaded: the preview loads from its show URL
        // with caching off, and its id goes into map under 1, so checkForm's photo check passes
        // without a new upload.
        if (intent.getParcelableExtra("ZFT_FILE_IDCARD_FACE") != null) {
            VendorResult.FilelistBean filelistBean = intent.getParcelableExtra("ZFT_FILE_IDCARD_FACE");
            GlideApp.with(this).load(filelistBean.getShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).error(R.drawable.icon_store_sign_placeholder).into(binding.ivIdcardFace);
            map.put(1, new ZftRegisterRequest.RegisterFile("1", filelistBean.getFileId()));
        }

        // Same prefill for the ID card back, stored under index 2.
        if (intent.getParcelableExtra("ZFT_FILE_IDCARD_BACK") != null) {
            VendorResult.FilelistBean filelistBean = intent.getParcelableExtra("ZFT_FILE_IDCARD_BACK");
            GlideApp.with(this).load(filelistBean.getShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).error(R.drawable.icon_store_sign_placeholder).into(binding.ivIdcardBack);
            map.put(2, new ZftRegisterRequest.RegisterFile("2", filelistBean.getFileId()));
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the five text fields as a draft before the default back handling; the SMS code and
        // the photo ids are not saved.
        SharedPreferencesUtils.put(this, "REGISTER_LEGAL_PERSON_NAME", binding.etLegalPersonName.getText().toString());
        SharedPreferencesUtils.put(this, "REGISTER_LEGAL_PERSON_PHONE", binding.etLegalPersonPhone.getText().toString());
        SharedPreferencesUtils.put(this, "REGISTER_LEGAL_PERSON_IDCARD", binding.etLegalPersonIdcard.getText().toString());
        SharedPreferencesUtils.put(this, "REGISTER_ALIPAY_NAME", binding.etAlipayName.getText().toString());
        SharedPreferencesUtils.put(this, "REGISTER_ALIPAY_ACCOUNT", binding.etAlipayAccount.getText().toString());
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                // The toolbar back button saves the same draft as onBackPressed and then finishes
                // directly, without calling onBackPressed.
                SharedPreferencesUtils.put(this, "REGISTER_LEGAL_PERSON_NAME", binding.etLegalPersonName.getText().toString());
                SharedPreferencesUtils.put(this, "REGISTER_LEGAL_PERSON_PHONE", binding.etLegalPersonPhone.getText().toString());
                SharedPreferencesUtils.put(this, "REGISTER_LEGAL_PERSON_IDCARD", binding.etLegalPersonIdcard.getText().toString());
                SharedPreferencesUtils.put(this, "REGISTER_ALIPAY_NAME", binding.etAlipayName.getText().toString());
                SharedPreferencesUtils.put(this, "REGISTER_ALIPAY_ACCOUNT", binding.etAlipayAccount.getText().toString());
                finish();
                break;
            case R.id.iv_idcard_face:
            case R.id.tv_reupload_idcard_face:
                // The target view is set before the dialog opens so the later upload result draws
                // into the right preview; index 1 is the face slot and 2 the back slot.
                currentImageView = binding.ivIdcardFace;
                showUploadDialog("zft_idcard_face", 1);
                break;
            case R.id.iv_idcard_back:
            case R.id.tv_reupload_idcard_back:
                currentImageView = binding.ivIdcardBack;
                showUploadDialog("zft_idcard_back", 2);
                break;
            case R.id.tv_get_auth_code:
                // Requests an SMS code for the phone text as typed, with the logged-in vendor id;
                // getAuthCode is inherited and also receives the button view.
                AuthCodeRequest authCodeRequest = new AuthCodeRequest(binding.etLegalPersonPhone.getText().toString(), UserUtils.getLoginInfo().getVendorinfo().getId(), "10");
                getAuthCode(authCodeRequest, binding.tvGetAuthCode);
                break;
            case R.id.tv_activate:
                // Activation always starts with a status check, which falls through to a new
                // payment only when the account is not yet activated.
                activateStatus();
                break;
            case R.id.tv_submit:
                if (checkForm()) {
                    // fileList is cleared first so a submit repeated after a failure does not pile
                    // up duplicate file entries.
                    fileList.clear();
                    fileList.addAll(map.values());
                    // No vendorId extra means a new registration; with one, the same fields go
                    // into the update request together with that id.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("vendorId"))) {
                        // Most values come from the previous page's Intent extras; the phone and
                        // name fields are each passed twice, in two different parameter positions
                        // of the constructor.
                        ZftRegisterRequest request = new ZftRegisterRequest(getIntent().getStringExtra("vendorType"),
                                binding.etLegalPersonPhone.getText().toString(),
                                getIntent().getStringExtra("address"),
                                getIntent().getStringExtra("provinceCode"),
                                getIntent().getStringExtra("cityCode"),
                                getIntent().getStringExtra("countyCode"),
                                fileList,
                                getIntent().getStringExtra("creditCode"),
                                getIntent().getStringExtra("vendorName"),
                                binding.etAlipayAccount.getText().toString(),
                                binding.etLegalPersonName.getText().toString(),
                                binding.etAlipayName.getText().toString(),
                                getIntent().getStringExtra("provinceName"),
                                getIntent().getStringExtra("cityName"),
                                getIntent().getStringExtra("countyName"),
                                getIntent().getStringExtra("servicePhone"),
                                binding.etLegalPersonIdcard.getText().toString(),
                                getIntent().getStringExtra("vendorAlias"),
                                getIntent().getStringExtra("vendorCode"),
                                binding.etLegalPersonPhone.getText().toString(),
                                binding.etLegalPersonName.getText().toString(),
                                mOutTradeNo,
                                UserUtils.getLoginInfo().getVendorinfo().getChannelCode(),
                                binding.etAuthCode.getText().toString());

                        // vendorType "0" uses the natural-person endpoint; every other type uses
                        // the general one.
                        if (TextUtils.equals(getIntent().getStringExtra("vendorType"), "0")) {
                            zftNaturalPsersonRegister(request);
                        } else {
                            zftRegister(request);
                        }
                    } else {
                        ZftUpdateRegisterRequest updateRegisterRequest = new ZftUpdateRegisterRequest(getIntent().getStringExtra("vendorId"),
                                getIntent().getStringExtra("vendorType"),
                                binding.etLegalPersonPhone.getText().toString(),
                                getIntent().getStringExtra("address"),
                                getIntent().getStringExtra("provinceCode"),
                                getIntent().getStringExtra("cityCode"),
                                getIntent().getStringExtra("countyCode"),
                                fileList,
                                getIntent().getStringExtra("creditCode"),
                                getIntent().getStringExtra("vendorName"),
                                binding.etAlipayAccount.getText().toString(),
                                binding.etLegalPersonName.getText().toString(),
                                binding.etAlipayName.getText().toString(),
                                getIntent().getStringExtra("provinceName"),
                                getIntent().getStringExtra("cityName"),
                                getIntent().getStringExtra("countyName"),
                                getIntent().getStringExtra("servicePhone"),
                                binding.etLegalPersonIdcard.getText().toString(),
                                getIntent().getStringExtra("vendorAlias"),
                                getIntent().getStringExtra("vendorCode"),
                                binding.etLegalPersonPhone.getText().toString(),
                                binding.etLegalPersonName.getText().toString(),
                                mOutTradeNo,
                                UserUtils.getLoginInfo().getVendorinfo().getChannelCode(),
                                binding.etAuthCode.getText().toString());

                        // Same endpoint split as for a new registration.
                        if (TextUtils.equals(getIntent().getStringExtra("vendorType"), "0")) {
                            zftNaturalPersonUpdate(updateRegisterRequest);
                        } else {
                            zftUpdate(updateRegisterRequest);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts a new registration. On success it posts an Event, deletes the saved draft keys and
     * opens RegisterWebViewActivity on the signing page before finishing; the loading dialog opens
     * in onSubscribe and is closed in onNext and again in onFinish. The other three submit methods
     * repeat this pattern with a different endpoint.
     */
    private void zftRegister(ZftRegisterRequest request) {
        RxRetrofit.getInstance().getService()
                .zftRegister(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<ZftRegisterResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shown as soon as the request is subscribed, before any response arrives.
                        dialog = CommonGrayDialog.createLoadingDialog(ZftRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<ZftRegisterResponse> response) {
                        super.onNext(response);
                        // Posts Event 164 on the default EventBus for subscribers elsewhere in the
                        // app.
                        EventBus.getDefault().post(new Event(164, null));
                        // Draft keys are removed only after a successful response, so after a
                        // failed submit the keys stay as they were.
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_NAME");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_PHONE");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_IDCARD");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_ALIPAY_NAME");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_ALIPAY_ACCOUNT");

                        CommonGrayDialog.closeDialog(dialog);
                        // RegisterWebViewActivity receives the page to load through the url extra.
                        Intent intent = new Intent(ZftRegisterNextStepActivity.this, RegisterWebViewActivity.class);
                        intent.putExtra("url", "https://www.merchant-sign.example/portal/#/sign");
                        startActivity(intent);
                        // finish takes this step off the back stack, so backing out of the web
                        // view does not return to the submitted form.
                        finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Same flow and success handling as zftRegister, sent to the natural-person registration
     * endpoint.
     */
    private void zftNaturalPsersonRegister(ZftRegisterRequest request) {
        RxRetrofit.getInstance().getService()
                .zftNaturalPersonRegister(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<ZftRegisterResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(ZftRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<ZftRegisterResponse> response) {
                        super.onNext(response);
                        EventBus.getDefault().post(new Event(164, null));
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_NAME");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_PHONE");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_IDCARD");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_ALIPAY_NAME");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_ALIPAY_ACCOUNT");

                        CommonGrayDialog.closeDialog(dialog);
                        Intent intent = new Intent(ZftRegisterNextStepActivity.this, RegisterWebViewActivity.class);
                        intent.putExtra("url", "https://www.merchant-sign.example/portal/#/sign");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Same success handling as zftRegister, sent to the update endpoint for an existing vendorId.
     */
    private void zftUpdate(ZftUpdateRegisterRequest request) {
        RxRetrofit.getInstance().getService()
                .zftUpdate(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<ZftRegisterResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(ZftRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<ZftRegisterResponse> response) {
                        super.onNext(response);
                        EventBus.getDefault().post(new Event(164, null));
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_NAME");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_PHONE");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_IDCARD");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_ALIPAY_NAME");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_ALIPAY_ACCOUNT");

                        CommonGrayDialog.closeDialog(dialog);
                        Intent intent = new Intent(ZftRegisterNextStepActivity.this, RegisterWebViewActivity.class);
                        intent.putExtra("url", "https://www.merchant-sign.example/portal/#/sign");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Update through the natural-person endpoint; success handling matches zftRegister.
     */
    private void zftNaturalPersonUpdate(ZftUpdateRegisterRequest request) {
        RxRetrofit.getInstance().getService()
                .zftNaturalPersonUpdate(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<ZftRegisterResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(ZftRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<ZftRegisterResponse> response) {
                        super.onNext(response);
                        EventBus.getDefault().post(new Event(164, null));
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_NAME");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_PHONE");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_LEGAL_PERSON_IDCARD");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_ALIPAY_NAME");
                        SharedPreferencesUtils.remove(ZftRegisterNextStepActivity.this, "REGISTER_ALIPAY_ACCOUNT");

                        CommonGrayDialog.closeDialog(dialog);
                        Intent intent = new Intent(ZftRegisterNextStepActivity.this, RegisterWebViewActivity.class);
                        intent.putExtra("url", "https://www.merchant-sign.example/portal/#/sign");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Stores the slot name and index for the pending upload, then offers album or camera. The
     * album choice asks for storage write permission and opens an image picker; the camera choice
     * is handed to requestCameraPermission. When permission is refused, a dialog explains it,
     * worded by whether the system will ask again.
     */
    private void showUploadDialog(String fileName, int fileIndex) {
        this.fileName = fileName;
        this.fileIndex = fileIndex;

        new ActionSheetDialog(this).builder()
                .setCanceledOnTouchOutside(true)
                .setTitle("请选择上传方式")
                .setCanceledOnTouchOutside(false)
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black, which -> {
                    // requestEach emits one result per requested permission; with a single
                    // permission the callback runs once.
                    new RxPermissions(this)
                            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setType("image/*");
                                    // The chosen image comes back in onActivityResult as a content
                                    // Uri that ImageTool turns into a file path.
                                    startActivityForResult(intent, REQUEST_GET_PHOTO_FROM_ALBUM);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //被拒绝，没有选择不再询问，下一次申请该权限仍然弹出系统申请框
                                    new AlertDialog.Builder(this).setTitle("需要读写手机存储权限,请点击允许授予权限").setCancelable(false).setPositiveButton("确定", (dialog, button) -> {
                                    }).create().show();
                                } else {
                                    //拒绝并选择不再询问，下一次申请该权限不再弹出系统申请框
                                    new AlertDialog.Builder(this).setTitle("需要读写手机存储权限,请开启权限后重试").setCancelable(false).setPositiveButton("确定", (dialog, button) -> {
                                    }).create().show();
                                }
                            });
                })
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, which -> {
                    // Passes the slot name, so the camera file is named after the slot, for
                    // example zft_idcard_face.jpg.
                    requestCameraPermission(fileName);
                }).show();
    }

    /**
     * Once camera permission is granted, builds an output file in the app's image cache folder and
     * starts the system camera to write the full-size photo there.
     */
    private void requestCameraPermission(String fileName) {
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (FileUtils.existSDCard()) {
                            // A slot always maps to the same file name, so retaking a photo for
                            // that slot reuses the earlier capture's path.
                            File img_file = new File(AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, fileName + ".jpg");
                            // Only the parent folder is created here; the camera writes the file
                            // itself.
                            if (!img_file.exists()) {
                                img_file.getParentFile().mkdirs();
                            }

                            // Saved before launching so onActivityResult can find the capture.
                            strFolder = img_file.getAbsolutePath();
                            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            // Below API 23 a plain file Uri is passed; from 23 on the file is
                            // shared through FileProvider under the authority beibeifuProvider,
                            // with a read grant added to the intent.
                            if (Build.VERSION.SDK_INT < 23) {
                                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(strFolder)));
                            } else {
                                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "beibeifuProvider", new File(strFolder)));
                                imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            startActivityForResult(imageCaptureIntent, REQUEST_TAKE_PHOTO);
                        } else {
                            // Without external storage there is nowhere to write the photo, so the
                            // camera is not started.
                            ToastUtils.showShort("未检测到存储卡");
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        new AlertDialog.Builder(this).setTitle("拍照上传需要相机权限,请点击允许授予权限").setPositiveButton("确定", (dialog, which) -> {
                        }).create().show();
                    } else {
                        new AlertDialog.Builder(this).setTitle("拍照上传需要相机权限,请开启权限后重试").setPositiveButton("确定", (dialog, which) -> {
                        }).create().show();
                    }
                });
    }


    /**
     * Checks account format, payee name, phone and name, then asks the server for a payment order;
     * the response's trade number goes into mOutTradeNo and its pay string goes to payV2. It is
     * called only from activateStatus, when the account is not yet activated.
     */
    private void activate() {
        if (!RegularExpressionUtil.isAlipayAccount(binding.etAlipayAccount.getText().toString())) {
            ToastUtils.showLong("请填写正确的支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(binding.etAlipayName.getText().toString())) {
            ToastUtils.showLong("支付宝认证人不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.etLegalPersonPhone.getText().toString())) {
            ToastUtils.showLong("法人手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.etLegalPersonName.getText().toString())) {
            ToastUtils.showLong("法人姓名不能为空");
            return;
        }

        AliAuthPayRequest request = new AliAuthPayRequest(binding.etAlipayAccount.getText().toString(), binding.etAlipayName.getText().toString(), binding.etLegalPersonName.getText().toString(), binding.etLegalPersonPhone.getText().toString(), "1");
        RxRetrofit.getInstance().getService()
                .aliAuthPay(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<AliAuthPayResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(ZftRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<AliAuthPayResponse> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        AliAuthPayResponse authPayResponse = response.getData();
                        // Stored before paying so the handler's follow-up query uses this order's
                        // number.
                        mOutTradeNo = authPayResponse.getOutTradeNo();
                        payV2(authPayResponse.getPayString());
                    }

                    @Override
                    public void onError(BaseException ex) {
                        super.onError(ex);
                        // On failure only the dialog is closed; the button state and mOutTradeNo
                        // are left unchanged.
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Asks the server whether the typed account is already activated. Status 1 marks the button
     * ACTIVATED and keeps the returned trade number with no payment; any other status runs
     * activate, which starts a new payment.
     */
    private void activateStatus() {
        // Only the account format is checked here; activate checks the other fields if a payment
        // turns out to be needed.
        if (!RegularExpressionUtil.isAlipayAccount(binding.etAlipayAccount.getText().toString())) {
            ToastUtils.showShort("请填写正确的支付宝账号");
            return;
        }
        ActivateStatusRequest request = new ActivateStatusRequest(binding.etAlipayAccount.getText().toString());
        RxRetrofit.getInstance().getService()
                .alipayActivateStatus(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<ActivateStatusResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(ZftRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<ActivateStatusResponse> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        if (response.getData().getStatus() == 1) {
                            binding.tvActivate.setState(ActivateTextView.State.ACTIVATED);
                            mOutTradeNo = response.getData().getOutTradeNo();
                        } else {
                            activate();
                        }
                    }

                    @Override
                    public void onError(BaseException ex) {
                        super.onError(ex);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Receives the Alipay SDK result from the payment thread on the main thread, where view
     * updates and the follow-up request can run. Message what 1 carries the result map; other
     * codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // PayResult wraps the SDK result map; only its resultStatus decides what
                    // happens next.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The server is asked to confirm the payment by trade number, account and
                        // payee name, the last two trimmed.
                        AlipayQueryRequest request = new AlipayQueryRequest(mOutTradeNo, binding.etAlipayAccount.getText().toString().trim(), binding.etAlipayName.getText().toString().trim());
                        RxRetrofit.getInstance().getService()
                                .alipayquery(request)
                                .compose(new RxRetrofit.CommonTransformer<>())
                                .subscribe(new BaseObserver<BaseResponse<AlipayQueryResponse>>(ZftRegisterNextStepActivity.this) {
                                    Dialog dialog;

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        super.onSubscribe(d);
                                        dialog = CommonGrayDialog.createLoadingDialog(ZftRegisterNextStepActivity.this, "");
                                    }

                                    @Override
                                    public void onNext(BaseResponse<AlipayQueryResponse> response) {
                                        super.onNext(response);
                                        CommonGrayDialog.closeDialog(dialog);
                                        AlipayQueryResponse alipayQueryResponse = response.getData();
                                        // Pay status "1" counts as paid; the payer account
                                        // reported by the server is then compared with the typed
                                        // one.
                                        if (TextUtils.equals("1", alipayQueryResponse.getPayStatus())) {
                                            // 比对返回的关联账户信息（掩码账号的首尾部分）
                                            String buyerLogonId = alipayQueryResponse.getBuyerLogonId();
                                            // The masked id keeps a prefix before the first
                                            // asterisk and a suffix after the last. For ab***yz,
                                            // first index 2 gives start ab and last index 4 gives
                                            // end yz; a typed AB1234yz lowercases to ab1234yz,
                                            // which starts with ab and ends with yz, so it
                                            // matches.
                                            int firstIndex = buyerLogonId.indexOf("*");
                                            String start = buyerLogonId.substring(0, firstIndex).toLowerCase();

                                            int lastIndex = buyerLogonId.lastIndexOf("*");
                                            String end = buyerLogonId.substring(lastIndex + 1).toLowerCase();

                                            String trim = binding.etAlipayAccount.getText().toString().trim();
                                            trim = trim.toLowerCase();
                                            // Both sides are lowercased, so the match ignores
                                            // letter case.
                                            if (trim.startsWith(start) && trim.endsWith(end)) {
                                                ToastUtils.showShort("激活成功");
                                                binding.tvActivate.setState(ActivateTextView.State.ACTIVATED);
                                            } else {
                                                // On a mismatch the button goes back to NORMAL and a
                                                // dialog shows the masked payer account beside the
                                                // typed one so the user can fix the field.
                                                binding.tvActivate.setState(ActivateTextView.State.NORMAL);
                                                StringBuilder sb = new StringBuilder();
                                                sb.append("请填写正确的支付宝帐号").append(buyerLogonId).append("(实际付款账号)\n").append(trim).append("(填写的账号)");
                                                new AlertDialog.Builder(ZftRegisterNextStepActivity.this)
                                                        .setMessage(sb.toString())
                                                        .setPositiveButton("确定", (dialog, which) -> {

                                                        }).create().show();
                                            }
                                        } else {
                                            // Any other pay status leaves the button NORMAL and
                                            // shows the server's message.
                                            binding.tvActivate.setState(ActivateTextView.State.NORMAL);
                                            ToastUtils.showShort(response.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(BaseException ex) {
                                        super.onError(ex);
                                        CommonGrayDialog.closeDialog(dialog);
                                        binding.tvActivate.setState(ActivateTextView.State.NORMAL);
                                    }
                                });

                    } else {
                        // Any SDK status other than 9000 shows a failure toast and leaves the
                        // button state unchanged.
                        ToastUtils.showShort("支付未成功");
                    }
                    break;
            }
        }
    };

    /**
     * Runs PayTask.payV2 on a new thread because the SDK call blocks until its payment screen
     * returns; true asks the SDK to show its own loading view. The result map is posted to
     * mHandler as message 1.
     */
    public void payV2(final String originalOrder) {
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ZftRegisterNextStepActivity.this);
            Map<String, String> result = alipay.payV2(originalOrder, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast. The account
     * must be activated, and for vendorType "0" both ID card photos must be in map; other types
     * skip the photo check, though the ID number is validated for every type.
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
            ToastUtils.showShort("验证码不能为空");
            return false;
        }
        if (!RegularExpressionUtil.isIdcard(binding.etLegalPersonIdcard.getText().toString())) {
            ToastUtils.showShort("请输入正确的法人身份证号");
            return false;
        }

        if (TextUtils.isEmpty(binding.etAlipayName.getText().toString())) {
            ToastUtils.showShort("请输入支付宝认证人");
            return false;
        }

        if (!RegularExpressionUtil.isAlipayAccount(binding.etAlipayAccount.getText().toString())) {
            ToastUtils.showShort("请输入正确的支付宝账号");
            return false;
        }

        // This check links submit to the activation flow; editing the account after activating
        // resets the button to NORMAL, so the form fails here.
        if (binding.tvActivate.getState() != ActivateTextView.State.ACTIVATED) {
            ToastUtils.showShort("请激活支付宝账号");
            return false;
        }

        if (TextUtils.equals(getIntent().getStringExtra("vendorType"), "0")) {
            if (!map.containsKey(1)) {
                ToastUtils.showShort("请上传自然人身份证头像面照片");
                return false;
            }

            if (!map.containsKey(2)) {
                ToastUtils.showShort("请上传自然人身份证国徽面照片");
                return false;
            }
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or camera returns here, leaving map and the preview as they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        String filePath = "";
        switch (requestCode) {
            case REQUEST_GET_PHOTO_FROM_ALBUM:
                filePath = ImageTool.getImageAbsolutePath(this, data.getData());
                break;
            case REQUEST_TAKE_PHOTO:
                filePath = strFolder;
                break;
        }

        // Every upload passes the same target name registerPhoto.jpg to saveCompressedImage, and
        // the returned path is both uploaded and shown in the preview.
        String targetPath = FileUtils.saveCompressedImage(FileUtils.compressImage(this, filePath, 200), "registerPhoto.jpg");
        File tempFile = new File(targetPath);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), tempFile);

        // The form field is named file and the part's file name is the slot name from
        // showUploadDialog, for example zft_idcard_back.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, requestFile);

        // fileIndex is sent along with the part, and the same field is used again as the map key
        // when the response arrives.
        RxRetrofit.getInstance().getService()
                .zftUploadFile(fileIndex, part)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<FileInfo>>(ZftRegisterNextStepActivity.this) {
                    private Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(ZftRegisterNextStepActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<FileInfo> fileInfo) {
                        super.onNext(fileInfo);
                        // The type string is the index written as text, so index 2 is stored as
                        // "2" under key 2, replacing any earlier id for that slot.
                        map.put(fileIndex, new ZftRegisterRequest.RegisterFile(fileIndex + "", fileInfo.getData().getFileId()));

                        // The preview loads the local compressed file with memory and disk caching
                        // turned off, so reusing the same file path still shows the newest image.
                        GlideApp.with(ZftRegisterNextStepActivity.this)
                                .load(tempFile)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .apply(new RequestOptions()
                                        .transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(ZftRegisterNextStepActivity.this, 4))))
                                .into(currentImageView);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }
}
