/*
 * Drives the second step of a cloud-pay registration: it restores and edits the legal-person,
 * ID-date and settlement-bank fields, collects eight tappable photo slots, and submits everything
 * in one request. All state lives in two static holders from CloudPayRegisterActivity:
 * cloudRequest for the form and cloudFile, a map from slot number to uploaded file, so values
 * survive moving between the two screens. A photo tap stores the target file name, slot and
 * ImageView, shows a source sheet, checks a permission and starts the album or camera.
 * onActivityResult then compresses the picture, uploads it and records the returned URL in
 * cloudFile. Submitting copies the views into cloudRequest, validates fields and then slots in a
 * fixed order, rebuilds the file list from cloudFile and posts it, while both back paths do the
 * same copying through saveData without validating.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.constant.AppConfig;
import com.pay.beibeifu.databinding.ActivityCloudPayRegisterNextBinding;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.CloudPayFile;
import com.pay.beibeifu.model.CloudPayRegisterRequest;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.UploadCloudPayResponse;
import com.pay.beibeifu.util.DateUtils;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.FileUtils;
import com.pay.beibeifu.util.GlideApp;
import com.pay.beibeifu.util.ImageTool;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.ActionSheetDialog;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.GetAuthCodeTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import static com.pay.beibeifu.activity.CloudPayRegisterActivity.cloudFile;
import static com.pay.beibeifu.activity.CloudPayRegisterActivity.cloudRequest;

/**
 * Form values stay in the views until saveData or the submit case copies them into the static
 * cloudRequest, while each successful photo upload goes straight into the static cloudFile.
 */
public class CloudPayRegisterNextActivity extends BaseActivity {

    /**
     * Inflated in getContentView, and its root becomes the screen; init still looks the individual
     * views up by id rather than reading them from the binding.
     */
    private ActivityCloudPayRegisterNextBinding binding;
    /**
     * Title, sample and reupload labels; each reupload label shares an onClick case with its
     * image, so tapping either starts the same upload.
     */
    private TextView tvNameTitle, tvPhoneTitle, tvIdcardTitle, tvNatureIdcardSample, tvBankCardAuthSample, tvReuploadBankCardAuth;
    private TextView tvUploadIdcardFaceTitle, tvUploadIdcardBackTitle, tvReuploadOtherIdcardFace, tvReuploadOtherHandIdcard;
    private TextView tvReuploadOtherIdcardBack, tvReuploadNatureIdcard, tvReuploadBankCard, tvTitleBankNumber, tvTitleBankImg;
    /**
     * Rows for the settler's ID pictures, the authorization and the hand-held IDs; init shows or
     * hides them by account type and company nature.
     */
    private LinearLayout llOtherIdcardFace, llOtherHandIdcard, llOtherIdcardBack, llBankCardAuth, llNatureIdcard;
    private GetAuthCodeTextView tvGetAuthCode;
    /**
     * Typed inputs whose text saveData and the submit case copy into cloudRequest, and which init
     * refills from cloudRequest so a return to this screen shows the earlier entries.
     */
    private EditText etLegalPersonName, etLegalPersonPhone, etLegalPersonIdcard, etAuthCode, etBankPhone, etBankCardNo;
    /**
     * Dates and bank names are TextViews filled by a picker or by a selection screen's result,
     * never typed, but they are copied the same way as the EditTexts.
     */
    private TextView tvIdcardStartDate, tvIdcardEndDate, tvBankName, tvSubBankName;
    private ImageView ivBack, ivIdcardFace, ivIdcardBack, ivBankCardFace;
    private ImageView ivOtherIdcardBack, ivBankCardAuth, ivNatureIdcard, ivOtherHandIdcard, ivOtherIdcardFace;
    private TextView tvSubmit;
    private TextView tvReuploadIdcardFace, tvReuploadIdcardBack;
    private int bankId = -1;

    // 上传图片所需
    private String strFolder;
    /**
     * The four request codes are distinct so onActivityResult can tell bank, sub-bank, album and
     * camera results apart; the camera output path it needs is kept in strFolder.
     */
    private static final int REQUEST_GET_PHOTO_FROM_ALBUM = 243;
    private static final int REQUEST_TAKE_PHOTO = 244;
    private static final int REQUEST_SELECT_BANK = 245;
    private static final int REQUEST_SELECT_SUB_BANK = 246;
    /**
     * Sent as imgName and as the multipart file name; showUploadDialog sets it before either
     * picker starts, and the upload success handler reads it again when the response arrives.
     */
    private String fileName;
    /**
     * Slot key for cloudFile; the success handler reads this field when the response arrives
     * rather than when the upload starts, so it always refers to the slot chosen most recently.
     */
    private int fileIndex;
    /**
     * Set in onClick just before showUploadDialog; the upload success handler draws the local
     * compressed file into whatever view this field holds at that moment.
     */
    private ImageView currentImageView; // 操作的ImageView

    @Override
    protected View getContentView() {
        this.binding = ActivityCloudPayRegisterNextBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    /**
     * The white bar is paired with the light-status-bar flag so the bar's icons are drawn dark and
     * stay visible on the white background.
     */
    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    /**
     * Looks up every view and routes its clicks to onClick, restores the form from cloudRequest,
     * and reloads the saved previews. It then adjusts labels and row visibility for the account
     * type and the company nature.
     */
    @Override
    protected void init(Intent intent) {
        // 公共
        tvNameTitle = findViewById(R.id.tv_name_title);
        tvPhoneTitle = findViewById(R.id.tv_phone_title);
        tvIdcardTitle = findViewById(R.id.tv_idcard_title);
        tvUploadIdcardFaceTitle = findViewById(R.id.tv_upload_idcard_face_title);
        tvUploadIdcardBackTitle = findViewById(R.id.tv_upload_idcard_back_title);
        tvNatureIdcardSample = findViewById(R.id.tv_nature_idcard_sample);
        // Sample labels only open example dialogs; they never touch cloudFile.
        tvNatureIdcardSample.setOnClickListener(this);
        tvBankCardAuthSample = findViewById(R.id.tv_bank_card_auth_sample);
        tvBankCardAuthSample.setOnClickListener(this);
        llOtherIdcardFace
                = findViewById(R.id.ll_other_idcard_face);
        ivOtherIdcardFace = findViewById(R.id.iv_other_idcard_face);
        ivOtherIdcardFace.setOnClickListener(this);
        tvReuploadOtherIdcardFace = findViewById(R.id.tv_reupload_other_idcard_face);
        tvReuploadOtherIdcardFace.setOnClickListener(this);
        llOtherHandIdcard
                = findViewById(R.id.ll_other_hand_idcard);
        ivOtherHandIdcard = findViewById(R.id.iv_other_hand_idcard);
        ivOtherHandIdcard.setOnClickListener(this);
        tvReuploadOtherHandIdcard = findViewById(R.id.tv_reupload_other_hand_idcard);
        tvReuploadOtherHandIdcard.setOnClickListener(this);
        llOtherIdcardBack
                = findViewById(R.id.ll_other_idcard_back);
        ivOtherIdcardBack = findViewById(R.id.iv_other_idcard_back);
        ivOtherIdcardBack.setOnClickListener(this);
        tvReuploadOtherIdcardBack = findViewById(R.id.tv_reupload_other_idcard_back);
        tvReuploadOtherIdcardBack.setOnClickListener(this);
        llBankCardAuth
                = findViewById(R.id.ll_bank_card_auth);
        ivBankCardAuth = findViewById(R.id.iv_bank_card_auth);
        ivBankCardAuth.setOnClickListener(this);
        tvReuploadBankCardAuth = findViewById(R.id.tv_reupload_bank_card_auth);
        tvReuploadBankCardAuth.setOnClickListener(this);
        llNatureIdcard
                = findViewById(R.id.ll_nature_idcard);
        ivNatureIdcard = findViewById(R.id.iv_nature_idcard);
        ivNatureIdcard.setOnClickListener(this);
        tvReuploadNatureIdcard = findViewById(R.id.tv_reupload_nature_idcard);
        tvReuploadNatureIdcard.setOnClickListener(this);
        etAuthCode = findViewById(R.id.et_auth_code);
        tvGetAuthCode = findViewById(R.id.tv_get_auth_code);
        tvGetAuthCode.setOnClickListener(this);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvReuploadIdcardFace = findViewById(R.id.tv_reupload_idcard_face);
        tvReuploadIdcardFace.setOnClickListener(this);
        tvReuploadIdcardBack = findViewById(R.id.tv_reupload_idcard_back);
        tvReuploadIdcardBack.setOnClickListener(this);
        tvReuploadBankCard = findViewById(R.id.tv_reupload_bank_card);
        tvReuploadBankCard.setOnClickListener(this);
        tvTitleBankNumber = findViewById(R.id.tv_title_bank_number);
        tvTitleBankImg = findViewById(R.id.tv_title_bank_img);
        etLegalPersonName = findViewById(R.id.et_legal_person_name);
        // The filter is set before setText, so the name restored from cloudRequest also passes
        // through NoSpaceFilter; the same order holds for the ID number below.
        etLegalPersonName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etLegalPersonName.setText(cloudRequest.getLpIdName());
        etLegalPersonPhone = findViewById(R.id.et_legal_person_phone);
        etLegalPersonPhone.setText(cloudRequest.getPhone());
        etLegalPersonIdcard = findViewById(R.id.et_legal_person_idcard);
        etLegalPersonIdcard.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etLegalPersonIdcard.setText(cloudRequest.getLpIdNo());
        tvIdcardStartDate = findViewById(R.id.tv_idcard_start_date);
        tvIdcardStartDate.setText(cloudRequest.getLpIdBeginDate());
        tvIdcardStartDate.setOnClickListener(this);
        tvIdcardEndDate = findViewById(R.id.tv_idcard_end_date);
        tvIdcardEndDate.setText(cloudRequest.getLpIdEndDate());
        tvIdcardEndDate.setOnClickListener(this);
        etBankCardNo = findViewById(R.id.et_bank_card_no);
        etBankCardNo.setText(cloudRequest.getBalanceAccountNo());
        tvBankName = findViewById(R.id.tv_bank_name);
        tvBankName.setOnClickListener(this);
        tvBankName.setText(cloudRequest.getBalanceBank());
        tvSubBankName = findViewById(R.id.tv_sub_bank_name);
        tvSubBankName.setOnClickListener(this);
        tvSubBankName.setText(cloudRequest.getBalanceSubbankName());
        etBankPhone = findViewById(R.id.et_bank_phone);
        etBankPhone.setText(cloudRequest.getBalanceAccountPhone());
        ivIdcardFace = findViewById(R.id.iv_idcard_face);
        ivIdcardFace.setOnClickListener(this);
        ivIdcardBack = findViewById(R.id.iv_idcard_back);
        ivIdcardBack.setOnClickListener(this);
        ivBankCardFace = findViewById(R.id.iv_bank_card_face);
        ivBankCardFace.setOnClickListener(this);
        // Previews come from cloudRequest's file list, which saveData and the submit case rebuild
        // from cloudFile. Each entry's slot number picks the ImageView, and an entry whose slot
        // has no branch, such as slot 2, loads nothing.
        for (CloudPayFile file : cloudRequest.getFileList()) {
            if (file.getFileIndex() == 5) {
                // Every preview skips both the memory and the disk cache, so each load fetches the
                // picture afresh. CenterInside fits the image first, and RoundedCorners then
                // rounds it with the radius that DensityUtils.dp2px(this, 4) returns.
                GlideApp.with(this)
                        .load(file.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivIdcardFace);
            } else if (file.getFileIndex() == 6) {
                GlideApp.with(this)
                        .load(file.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivIdcardBack);
            } else if (file.getFileIndex() == 7) {
                GlideApp.with(this)
                        .load(file.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(),  new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivNatureIdcard);
            } else if (file.getFileIndex() == 11) {
                GlideApp.with(this)
                        .load(file.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(),new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivBankCardFace);
            } else if (file.getFileIndex() == 12) {
                GlideApp.with(this)
                        .load(file.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivOtherIdcardFace);
            } else if (file.getFileIndex() == 13) {
                GlideApp.with(this)
                        .load(file.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivOtherIdcardBack);
            } else if (file.getFileIndex() == 14) {
                GlideApp.with(this)
                        .load(file.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivBankCardAuth);
            } else if (file.getFileIndex() == 15) {
                GlideApp.with(this)
                        .load(file.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivOtherHandIdcard);
            }
        }
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        // Account type 1 relabels the bank rows for an account-opening licence number and picture,
        // and types 0 and 1 both hide the four settler rows and their dividers. Type 3 shows those
        // rows, and any other value leaves the layout's default visibility untouched.
        if (cloudRequest.getBalanceAccountType() == 1) {
            // 开户许可证
            tvTitleBankImg.setText("开户许可证");
            tvTitleBankNumber.setText("开户许可证账号");
            etBankCardNo.setHint("请输入开户许可证账号");
            llOtherIdcardFace.setVisibility(View.GONE);
            findViewById(R.id.divider_other_idcard_face).setVisibility(View.GONE);
            llOtherIdcardBack.setVisibility(View.GONE);
            findViewById(R.id.divider_other_idcard_back).setVisibility(View.GONE);
            llBankCardAuth.setVisibility(View.GONE);
            findViewById(R.id.divider_bank_card_auth).setVisibility(View.GONE);
            llOtherHandIdcard.setVisibility(View.GONE);
            findViewById(R.id.divider_other_hand_idcard).setVisibility(View.GONE);
        } else if (cloudRequest.getBalanceAccountType() == 0) {
            tvTitleBankImg.setText("银行卡正面");
            tvTitleBankNumber.setText("结算银行卡号");
            etBankCardNo.setHint("请输入银行卡号");
            llOtherIdcardFace.setVisibility(View.GONE);
            findViewById(R.id.divider_other_idcard_face).setVisibility(View.GONE);
            llOtherIdcardBack.setVisibility(View.GONE);
            findViewById(R.id.divider_other_idcard_back).setVisibility(View.GONE);
            llBankCardAuth.setVisibility(View.GONE);
            findViewById(R.id.divider_bank_card_auth).setVisibility(View.GONE);
            llOtherHandIdcard.setVisibility(View.GONE);
            findViewById(R.id.divider_other_hand_idcard).setVisibility(View.GONE);
        } else if (cloudRequest.getBalanceAccountType() == 3) {
            // 需上传结算人证件及授权书
            tvTitleBankImg.setText("银行卡正面");
            tvTitleBankNumber.setText("结算银行卡号");
            etBankCardNo.setHint("请输入银行卡号");
            llOtherIdcardFace.setVisibility(View.VISIBLE);
            findViewById(R.id.divider_other_idcard_face).setVisibility(View.VISIBLE);
            llOtherIdcardBack.setVisibility(View.VISIBLE);
            findViewById(R.id.divider_other_idcard_back).setVisibility(View.VISIBLE);
            llBankCardAuth.setVisibility(View.VISIBLE);
            findViewById(R.id.divider_bank_card_auth).setVisibility(View.VISIBLE);
            llOtherHandIdcard.setVisibility(View.VISIBLE);
            findViewById(R.id.divider_other_hand_idcard).setVisibility(View.VISIBLE);
        }
        // 自然人需要额外上传手持身份证
        if (cloudRequest.getCompanyNature() == 3) {
            llNatureIdcard.setVisibility(View.VISIBLE);
            tvNameTitle.setText("自然人姓名");
            etLegalPersonName.setHint("请确认自然人姓名");
            tvPhoneTitle.setText("自然人手机");
            etLegalPersonPhone.setHint("请输入自然人手机号");
            tvIdcardTitle.setText("自然人身份证");
            etLegalPersonIdcard.setHint("请输入自然人身份证号");
            tvUploadIdcardFaceTitle.setText("身份证头像面");
            tvUploadIdcardBackTitle.setText("身份证国徽面");
        } else {
            llNatureIdcard.setVisibility(View.GONE);
        }
    }

    /**
     * Records which file name and slot the next picture belongs to, then offers album or camera.
     * onActivityResult and the upload handler read these stored fields, so this must run before
     * either picker starts.
     */
    private void showUploadDialog(String fileName, int index) {
        this.fileName = fileName;
        this.fileIndex = index;
        new ActionSheetDialog(this)
                .builder()
                .setCanceledOnTouchOutside(true)
                .setTitle("请选择上传方式")
                .setCanceledOnTouchOutside(false)
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black, v -> {
                    // requestEach emits one Permission per requested name. If it is granted, the
                    // system picker opens for any image type. A denial with the rationale flag set
                    // shows an explanation and leaves the user to tap again, and a denial without
                    // it asks the user to enable the permission and retry.
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    Intent intent;
                                    intent = new Intent(Intent.ACTION_PICK);
                                    intent.setType("image/*");//相片类型
                                    // The picked image's Uri comes back to onActivityResult under
                                    // REQUEST_GET_PHOTO_FROM_ALBUM, where ImageTool turns it into
                                    // a path.
                                    startActivityForResult(intent, REQUEST_GET_PHOTO_FROM_ALBUM);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    new AlertDialog.Builder(this).setTitle("需要读写手机存储权限,请点击允许授予权限")
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (dialog, which) -> {
                                            })
                                            .create()
                                            .show();
                                } else {
                                    new AlertDialog.Builder(this).setTitle("需要读写手机存储权限,请开启权限后重试")
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (dialog, which) -> {
                                            }).create().show();
                                }
                            });
                })
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, v -> requestCameraPermission(fileName))
                .show();
    }

    /**
     * After camera permission is granted and external storage is present, builds an output file
     * under AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, stores its path in strFolder and starts the
     * capture so the full-size picture is written there. Denials get the same two-way explanation
     * as the album branch.
     */
    private void requestCameraPermission(String fileName) {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (FileUtils.existSDCard()) {
                            File file = new File(AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, fileName + ".jpg");
                            // Only the missing folders are created here; the capture writes the
                            // file itself at the given output Uri.
                            if (!file.exists()) {
                                file.getParentFile().mkdirs();
                            }
                            // Kept in a field because onActivityResult reads it for
                            // REQUEST_TAKE_PHOTO, and the camera result carries no path of its
                            // own.
                            strFolder = file.getAbsolutePath();
                            Intent cameraIntent;
                            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Below API 23 a plain file Uri is passed. From 23 on, a FileProvider
                            // content Uri is used instead, its authority string must match a
                            // provider declared in the manifest, and the read-grant flag is added
                            // to the intent.
                            if (Build.VERSION.SDK_INT < 23) {// 当sdk版本低于23时候用这个方法获得uri
                                // 指定存储路径，这样就可以保存原图了
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(new File(strFolder)));
                            } else {
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(this,
                                                "beibeifuProvider", new File(
                                                        strFolder)));
                                cameraIntent
                                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            startActivityForResult(cameraIntent, REQUEST_TAKE_PHOTO);
                        } else {
                            // Without external storage no output file can be prepared, so the
                            // camera never starts and a toast reports the missing card.
                            ToastUtils.showShort("未检测到存储卡");
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        new AlertDialog.Builder(this).setTitle("拍照上传需要相机权限,请点击允许授予权限")
                                .setPositiveButton("确定", (dialog, which) -> {

                                }).create().show();
                    } else {
                        new AlertDialog.Builder(this).setTitle("拍照上传需要相机权限,请开启权限后重试")
                                .setPositiveButton("确定", (dialog, which) -> {

                                }).create().show();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Saving runs before super, which finishes the activity, so the fields are read while the
        // views are still present and the previous screen sees the edits.
        saveData();
        super.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_bank_card_auth:
            case R.id.tv_reupload_bank_card_auth:
                // 上传结算卡授权书照片
                currentImageView = ivBankCardAuth;
                // Slot 14; the submit case requires it only for account type 3.
                showUploadDialog("bank_card_auth.jpg", 14);
                break;
            case R.id.tv_bank_card_auth_sample:
                // show() runs before setContentView so the AlertDialog has already built its own
                // layout, which setContentView then replaces with the sample layout. The
                // argument-less ColorDrawable has color 0, so the window background is
                // transparent.
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                dialog.show();
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bank_card_auth_sample, null);
                dialogView.findViewById(R.id.iv_close_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialogView.findViewById(R.id.tv_download).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the sample document in whatever app handles it. resolveActivity
                        // returns null when no app matches, and then nothing starts instead of
                        // throwing ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse("https://download.example/auth/auth.doc");
                        intent.setDataAndType(content_url, "text/html");
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                });
                dialog.setContentView(dialogView);
                break;
            case R.id.tv_bank_name:
                // The result comes back through onActivityResult with the bank name and id, and it
                // clears any chosen sub-bank.
                startActivityForResult(new Intent(this, SelectBankActivity.class), REQUEST_SELECT_BANK);
                break;
            case R.id.tv_sub_bank_name:
                // A sub-bank list needs a chosen bank, so both the shown name and the stored id
                // must be non-empty. The id is text, and Integer.valueOf needs a decimal integer.
                // After a bank result without an id it holds "-1", which passes this check and is
                // sent as -1.
                if (TextUtils.isEmpty(tvBankName.getText().toString()) || TextUtils.isEmpty(cloudRequest.getBalanceBankId())) {
                    ToastUtils.showShort("请先选择银行");
                } else {
                    Intent intent2 = new Intent(this, SelectSubBankActivity.class);
                    intent2.putExtra("INTENT_BANK_ID", Integer.valueOf(cloudRequest.getBalanceBankId()));
                    startActivityForResult(intent2, REQUEST_SELECT_SUB_BANK);
                }
                break;
            case R.id.tv_get_auth_code:
                // Hands the typed legal-person phone, the logged-in vendor id, the fixed code "54"
                // and the button itself to getAuthCode; the phone text is passed as it stands,
                // even when empty.
                getAuthCode(new AuthCodeRequest(etLegalPersonPhone.getText().toString(), UserUtils.getLoginInfo().getVendorinfo().getId(), "54"), tvGetAuthCode);
                break;
            case R.id.tv_nature_idcard_sample:
                // 自然人手持身份证实例
                AlertDialog sampleDialog = new AlertDialog.Builder(this).create();
                sampleDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                sampleDialog.show();
                View dialogView2 = LayoutInflater.from(this).inflate(R.layout.dialog_hand_idcard, null);
                dialogView2.findViewById(R.id.iv_close_dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sampleDialog.dismiss();
                    }
                });
                sampleDialog.setContentView(dialogView2);
                break;
            case R.id.tv_submit:
                // Copies the fields into cloudRequest just as saveData does, with ID type fixed at
                // 1 and the typed auth code. Validation only runs after this, so a failed check
                // still leaves the typed values stored.
                cloudRequest.setLpIdType(1);
                cloudRequest.setLpIdName(etLegalPersonName.getText().toString());
                cloudRequest.setPhone(etLegalPersonPhone.getText().toString());
                cloudRequest.setLpIdNo(etLegalPersonIdcard.getText().toString());
                cloudRequest.setLpIdBeginDate(tvIdcardStartDate.getText().toString());
                cloudRequest.setLpIdEndDate(tvIdcardEndDate.getText().toString());
                cloudRequest.setBalanceAccountNo(etBankCardNo.getText().toString());
                cloudRequest.setBalanceBank(tvBankName.getText().toString());
                cloudRequest.setBalanceSubbankName(tvSubBankName.getText().toString());
                cloudRequest.setBalanceAccountPhone(etBankPhone.getText().toString());
                cloudRequest.setAuthCode(etAuthCode.getText().toString());
                // For company nature 3 the same two ID date texts are also written as the
                // business-licence begin and end dates, which saveData never sets.
                if (cloudRequest.getCompanyNature() == 3) {
                    cloudRequest.setBizLicBeginDate(tvIdcardStartDate.getText().toString());
                    cloudRequest.setBizLicEndDate(tvIdcardEndDate.getText().toString());
                }
                // 校验
                if (TextUtils.isEmpty(cloudRequest.getLpIdName())) {
                    ToastUtils.showShort("法人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getPhone())) {
                    ToastUtils.showShort("法人手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getAuthCode())) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getLpIdNo())) {
                    ToastUtils.showShort("法人身份证不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getLpIdBeginDate())) {
                    ToastUtils.showShort("身份证起始日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getLpIdEndDate())) {
                    ToastUtils.showShort("身份证到期日期不能为空");
                    return;
                }
                // The empty-number message depends on the account type: type 1 names the licence
                // number, and every other type names the bank card number.
                if (TextUtils.isEmpty(cloudRequest.getBalanceAccountNo())) {
                    if (cloudRequest.getBalanceAccountType() != 1) {
                        ToastUtils.showShort("结算银行卡号不能为空");
                    } else {
                        ToastUtils.showShort("开户许可证号不能为空");
                    }
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getBalanceBank())) {
                    ToastUtils.showShort("银行名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getBalanceSubbankName())) {
                    ToastUtils.showShort("支行名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getBalanceAccountPhone())) {
                    ToastUtils.showShort("绑定手机号不能为空");
                    return;
                }
                if (!cloudFile.containsKey(5)) {
                    ToastUtils.showShort("请上传法人身份证头像面照片");
                    return;
                }
                if (!cloudFile.containsKey(6)) {
                    ToastUtils.showShort("请上传法人身份证国徽面照片");
                    return;
                }
                // Slot 7 is required only for company nature 3, and slots 12 to 15 only for
                // account type 3; other combinations skip these checks.
                if (!cloudFile.containsKey(7) && cloudRequest.getCompanyNature() == 3) {
                    ToastUtils.showShort("请上传手持身份证照片");
                    return;
                }
                // 其他人身份证正面照片
                if (!cloudFile.containsKey(12) && cloudRequest.getBalanceAccountType() == 3) {
                    ToastUtils.showShort("请上传结算人身份证头像面照片");
                    return;
                }
                // 其他人身份证反面照片
                if (!cloudFile.containsKey(13) && cloudRequest.getBalanceAccountType() == 3) {
                    ToastUtils.showShort("请上传结算人身份证国徽面照片");
                    return;
                }
                // 银行卡授权书
                if (!cloudFile.containsKey(14) && cloudRequest.getBalanceAccountType() == 3) {
                    ToastUtils.showShort("请上传结算卡授权书照片");
                    return;
                }
                // 结算人手持身份证
                if (!cloudFile.containsKey(15) && cloudRequest.getBalanceAccountType() == 3) {
                    ToastUtils.showShort("请上传结算人手持身份证照片");
                    return;
                }
                // Slot 11 holds the licence picture for type 1 and the bank card front for every
                // other type; both branches stop the submission.
                if (!cloudFile.containsKey(11)) {
                    if (cloudRequest.getBalanceAccountType() == 1) {
                        ToastUtils.showShort("请上传开户许可证照片");
                        return;
                    } else {
                        ToastUtils.showShort("请上传银行卡正面照片");
                        return;
                    }
                }
                // 将所有图片信息copy到CloudPayRegisterRequest中
                cloudRequest.getFileList().clear();
                for (Map.Entry<Integer, CloudPayFile> entry : cloudFile.entrySet()) {
                    cloudRequest.getFileList().add(entry.getValue());
                }
                // 提交开户
                RxRetrofit.getInstance().getService().cloudPayRegister(cloudRequest)
                        .compose(new RxRetrofit.CommonTransformer<>())
                        .subscribe(new BaseObserver<BaseResponse<String>>(this) {

                            Dialog dialog;

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                dialog = CommonGrayDialog.createLoadingDialog(CloudPayRegisterNextActivity.this, "");
                            }

                            @Override
                            public void onNext(BaseResponse<String> checkResponse) {
                                super.onNext(checkResponse);
                                CommonGrayDialog.closeDialog(dialog);
                                // Posts an event with code 162 to any subscribers, then resets
                                // both static holders so a new registration starts empty, and
                                // replaces this screen with the success screen.
                                EventBus.getDefault().post(new Event(162, null));
                                cloudRequest = new CloudPayRegisterRequest();
                                cloudFile.clear();
                                // 进入开户成功页面
                                Intent intent = new Intent(CloudPayRegisterNextActivity.this, CloudPayRegisterSuccessActivity.class);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(BaseException ex) {
                                // Only the dialog is closed here; cloudRequest and cloudFile keep
                                // their values, so the user can correct the form and submit again.
                                super.onError(ex);
                                CommonGrayDialog.closeDialog(dialog);
                            }
                        });
                break;
            // Both date rows hide the keyboard first, then show a picker whose choice is written
            // as "yyyy-MM-dd" text through DateUtils.dateFormat2String. That text is what saveData
            // and the submit case copy.
            case R.id.tv_idcard_start_date:
                hideKeyboard(tvIdcardStartDate);
                new TimePickerBuilder(this, (date, v) -> tvIdcardStartDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"))).build().show();
                break;
            case R.id.tv_idcard_end_date:
                hideKeyboard(tvIdcardEndDate);
                new TimePickerBuilder(this, (date, v) -> tvIdcardEndDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"))).build().show();
                break;
            // The back icon saves exactly like the system back key, then finishes.
            case R.id.iv_back:
                saveData();
                finish();
                break;
            // Slot 15; for company nature 3 an upload to slot 7 also overwrites this slot.
            case R.id.iv_other_hand_idcard:
            case R.id.tv_reupload_other_hand_idcard:
                // 结算人手持身份证照片
                currentImageView = ivOtherHandIdcard;
                showUploadDialog("other_hand_idcard.jpg", 15);
                break;
            case R.id.iv_other_idcard_face:
            case R.id.tv_reupload_other_idcard_face:
                currentImageView = ivOtherIdcardFace;
                // 结算人身份证正面照片
                showUploadDialog("other_idcard_face.jpg", 12);
                break;
            case R.id.iv_other_idcard_back:
            case R.id.tv_reupload_other_idcard_back:
                // 结算人身份证反面照片
                currentImageView = ivOtherIdcardBack;
                showUploadDialog("other_idcard_back.jpg", 13);
                break;
            case R.id.iv_nature_idcard:
            case R.id.tv_reupload_nature_idcard:
                // 自然人手持身份证照片
                currentImageView = ivNatureIdcard;
                showUploadDialog("nature_idcard.jpg", 7);
                break;
            // Slot 11; its success handler also records the same URL as slot 2.
            case R.id.iv_bank_card_face:
            case R.id.tv_reupload_bank_card:
                // 银行卡正面/开户许可证
                currentImageView = ivBankCardFace;
                showUploadDialog("settle_bank_card_front.jpg", 11);
                break;
            case R.id.iv_idcard_face:
            case R.id.tv_reupload_idcard_face:
                // 法人/自然人身份证头像面
                currentImageView = ivIdcardFace;
                showUploadDialog("legal_id_card_front.jpg", 5);
                break;
            case R.id.iv_idcard_back:
            case R.id.tv_reupload_idcard_back:
                currentImageView = ivIdcardBack;
                showUploadDialog("legal_id_card_back.jpg", 6);

                break;
        }
    }

    /**
     * Copies the inputs into cloudRequest and rebuilds its file list from cloudFile without any
     * validation, so a partly filled form is kept. Unlike the submit case, it leaves the
     * business-licence dates untouched.
     */
    private void saveData() {
        cloudRequest.setLpIdType(1);
        cloudRequest.setLpIdName(etLegalPersonName.getText().toString());
        cloudRequest.setPhone(etLegalPersonPhone.getText().toString());
        cloudRequest.setLpIdNo(etLegalPersonIdcard.getText().toString());
        cloudRequest.setLpIdBeginDate(tvIdcardStartDate.getText().toString());
        cloudRequest.setLpIdEndDate(tvIdcardEndDate.getText().toString());
        cloudRequest.setBalanceAccountNo(etBankCardNo.getText().toString());
        cloudRequest.setBalanceBank(tvBankName.getText().toString());
        cloudRequest.setBalanceSubbankName(tvSubBankName.getText().toString());
        cloudRequest.setBalanceAccountPhone(etBankPhone.getText().toString());

        cloudRequest.setAuthCode(etAuthCode.getText().toString());
        // 将所有图片信息copy到CloudPayRegisterRequest中
        cloudRequest.getFileList().clear();
        for (Map.Entry<Integer, CloudPayFile> entry : cloudFile.entrySet()) {
            cloudRequest.getFileList().add(entry.getValue());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Bank and sub-bank results fill their rows and return at once. Album and camera results
        // fall through to compress, upload and preview the picture for the slot that
        // showUploadDialog stored.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and a cancelled camera are ignored, so the slot keeps its earlier
        // picture.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_BANK:
                    tvBankName.setText(data.getStringExtra("INTENT_BANK_NAME"));
                    // The bank id is stored as text, so a result without the extra stores "-1".
                    // Clearing the sub-bank name drops a branch that was chosen under the previous
                    // bank.
                    cloudRequest.setBalanceBankId(data.getIntExtra("INTENT_BANK_ID", -1) + "");
                    tvSubBankName.setText("");
                    return;
                case REQUEST_SELECT_SUB_BANK:
                    tvSubBankName.setText(data.getStringExtra("INTENT_SUB_BANK_NAME"));
                    return;
            }
            // For the album, ImageTool turns the returned content Uri into a file path; the camera
            // result uses the path saved in strFolder when the capture started.
            String strImg = "";
            if (requestCode == REQUEST_GET_PHOTO_FROM_ALBUM) {
                strImg = ImageTool.getImageAbsolutePath(this, data.getData());
            } else if (requestCode == REQUEST_TAKE_PHOTO) {
                strImg = strFolder;
            }
            // 压缩strImg并保存到本地
            Bitmap compressed = FileUtils.compressImage(this, strImg, 200);
            //本地压缩地址保存到strImg
            strImg = FileUtils.saveCompressedImage(compressed, "registerPhoto.jpg");
            File tempFile = new File(strImg);

            // 构造参数
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("vendorId", UserUtils.getLoginInfo().getVendorinfo().getId());
            jsonObject.addProperty("imgName", fileName);
            jsonObject.addProperty("imageIndex", fileIndex);
            RxRetrofit.getInstance().getService().uploadCloudPay(jsonObject.toString(), MultipartBody.Part.createFormData("file", fileName, RequestBody.create(MediaType.parse("image/jpg"), tempFile)))
                    .compose(new RxRetrofit.CommonTransformer<>())
                    .subscribe(new BaseObserver<BaseResponse<UploadCloudPayResponse>>(this) {
                        // This loading dialog opens on subscribe and is closed in onFinish rather
                        // than in onNext.
                        Dialog dialog;

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            dialog = CommonGrayDialog.createLoadingDialog(CloudPayRegisterNextActivity.this, "");
                        }

                        @Override
                        public void onNext(BaseResponse<UploadCloudPayResponse> checkResponse) {
                            super.onNext(checkResponse);
                            // The returned smallShowUrl becomes the slot's record in cloudFile and
                            // replaces any earlier picture in that slot; init shows this URL the
                            // next time the screen opens.
                            CloudPayFile file = new CloudPayFile(fileName, fileIndex, checkResponse.getData().getSmallShowUrl());
                            cloudFile.put(fileIndex, file);
                            if (fileIndex == 11) {
                                // An upload to slot 11 is also stored as slot 2 under the name
                                // public_bank_account.jpg with the same URL, so both entries go
                                // out in the submitted file list.
                                CloudPayFile bankAccountPermit = new CloudPayFile("public_bank_account.jpg", 2, checkResponse.getData().getSmallShowUrl());
                                cloudFile.put(2, bankAccountPermit);
                            }
                            // A natural person settles to their own card, so the hand-held ID
                            // picture (slot 7) also stands as the settler's (slot 15), under that
                            // slot's name.
                            if (fileIndex == 7) {
                                CloudPayFile settlerHandIdcard = new CloudPayFile("other_hand_idcard.jpg", 15, checkResponse.getData().getSmallShowUrl());
                                cloudFile.put(15, settlerHandIdcard);
                            }
                            // The preview loads the local compressed file rather than the returned
                            // URL. Caches are skipped because registerPhoto.jpg is rewritten on
                            // every upload, and a cached copy would show the previous picture.
                            GlideApp.with(CloudPayRegisterNextActivity.this)
                                    .load(tempFile)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(CloudPayRegisterNextActivity.this, 4))))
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
}
