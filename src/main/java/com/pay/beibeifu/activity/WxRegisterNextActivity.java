/*
 * Collects the legal person's identity, ID card dates, settlement account, bank and branch, and
 * the two ID card photos for a merchant registration, keeping every value in the static request
 * and wxFile of WxRegisterTypeActivity so entries survive leaving and reopening the screen. Photos
 * are taken from the album or the camera after a runtime permission check, then compressed,
 * uploaded and recorded in wxFile under their side index. Bank and branch choices come back from
 * selection screens through onActivityResult. Submitting copies the inputs into the shared request
 * and checks them in a fixed order. It then sends the request, and on success replaces the shared
 * state with empty objects and opens the success screen.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.pay.beibeifu.databinding.ActivityWxRegisterNextBinding;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.CloudPayFile;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.UploadCloudPayResponse;
import com.pay.beibeifu.model.WxRegisterRequest;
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
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * init registers this activity as the click listener of every tappable view, so all taps on the
 * form arrive in onClick below.
 */
public class WxRegisterNextActivity extends BaseActivity {

    private EditText etAuthCode; //输入的验证码
    private GetAuthCodeTextView tvGetAuthCode;  //获取验证码
    private TextView tvIdcardStartDate; // 开始时间
    private TextView tvIdcardEndDate; //结束时间
    private TextView tvSubmit;  // 提交
    private TextView tvReuploadIdcardFace; //重新上传正面
    private TextView tvReuploadIdcardBack; //重新上传反面
    private EditText etLegalPersonName;     //负责人名称
    private TextView etLegalPersonPhone; //负责人手机号
    private EditText etLegalPersonIdcard;   //法人身份证号
    private EditText etBankCardNo;          //银行卡号
    private TextView tvDescription;
    private TextView tvTitleBankNumber;

    private TextView tvBankName;            //银行名称
    private TextView tvSubBankName;         //支行名称

    private ImageView ivIdcardFace;         //身份证正面
    private ImageView ivIdcardBack;         //身份证反面
    private ImageView ivBack;   //返回

    /**
     * Set by showUploadDialog and read later in onActivityResult as the upload's imgName and
     * multipart file name, so it must still describe the chosen side when the picker returns.
     */
    private String fileName; //当前上传的文件名字
    /**
     * Side of the ID card being uploaded, 41 for the face and 42 for the back; the finished upload
     * is stored in wxFile under this key, replacing any earlier upload of the same side.
     */
    private int fileIndex;  //当前上传的文件类型
    /**
     * View that shows the local preview once the upload succeeds; onClick sets it together with
     * the index passed to showUploadDialog, so the two always refer to the same side.
     */
    private ImageView currentImageView; //当前正在上传的控件

    /**
     * Absolute path the camera is told to write to; onActivityResult reads the photo from here,
     * because the capture is saved to this file rather than returned in the result.
     */
    private String strFolder; //拍照上传时的路径

    /**
     * Album and camera results both end in the same compress-and-upload path and differ only in
     * where the image path comes from.
     */
    private static final int REQUEST_GET_PHOTO_FROM_ALBUM = 243;    //相册请求
    private static final int REQUEST_TAKE_PHOTO = 244;  //拍照请求

    private static final int REQUEST_SELECT_PERSONAL_BANK = 181;
    private static final int REQUEST_SELECT_PERSONAL_SUB_BANK = 182;


    /**
     * Bank and branch results are handled first in onActivityResult and return early, before the
     * photo branch.
     */
    private static final int REQUEST_SELECT_BANK = 245; //银行名称
    private static final int REQUEST_SELECT_SUB_BANK = 246; //支行名称


    private ActivityWxRegisterNextBinding binding;
    @Override
    protected View getContentView() {
        // The layout is inflated through view binding, while init still looks views up by id; that
        // works only if this root is the view used as the content.
        binding = ActivityWxRegisterNextBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }
    @Override
    protected void init(Intent intent) {
        // Each form field is filled from WxRegisterTypeActivity.request, so values saved earlier
        // by saveData reappear when the screen is opened again.
        etAuthCode = (EditText) findViewById(R.id.et_auth_code);
        tvGetAuthCode = (GetAuthCodeTextView) findViewById(R.id.tv_get_auth_code);
        tvGetAuthCode.setOnClickListener(this);
        ivBack = (ImageView)findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvReuploadIdcardFace = (TextView)findViewById(R.id.tv_reupload_idcard_face);
        tvReuploadIdcardFace.setOnClickListener(this);
        tvReuploadIdcardBack = (TextView)findViewById(R.id.tv_reupload_idcard_back);
        tvReuploadIdcardBack.setOnClickListener(this);

        tvDescription = (TextView) findViewById(R.id.tv_bank_description);
        tvTitleBankNumber = (TextView)findViewById(R.id.tv_title_bank_number);


        etLegalPersonName = (EditText) findViewById(R.id.et_legal_person_name);
        // NoSpaceFilter is set on the name and the ID number fields; the bank card number field
        // has no input filter.
        etLegalPersonName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etLegalPersonName.setText(WxRegisterTypeActivity.request.getLpIdName());
        // The phone is read back with getText in saveData and on submit, and it is also the number
        // the auth code is requested for.
        etLegalPersonPhone = (TextView) findViewById(R.id.et_legal_person_phone);
        etLegalPersonPhone.setText(WxRegisterTypeActivity.request.getPhone());

        etLegalPersonIdcard = (EditText) findViewById(R.id.et_legal_person_idcard);
        etLegalPersonIdcard.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etLegalPersonIdcard.setText(WxRegisterTypeActivity.request.getLpIdNo());
        tvIdcardStartDate = (TextView) findViewById(R.id.tv_idcard_start_date);
        tvIdcardStartDate.setText(WxRegisterTypeActivity.request.getLpIdBeginDate());
        tvIdcardStartDate.setOnClickListener(this);
        tvIdcardEndDate = (TextView) findViewById(R.id.tv_idcard_end_date);
        tvIdcardEndDate.setText(WxRegisterTypeActivity.request.getLpIdEndDate());
        tvIdcardEndDate.setOnClickListener(this);


        etBankCardNo = (EditText) findViewById(R.id.et_bank_card_no);
        etBankCardNo.setText(WxRegisterTypeActivity.request.getBalanceAccountNo());
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        tvBankName.setOnClickListener(this);
        tvBankName.setText(WxRegisterTypeActivity.request.getBalanceBank());
        tvSubBankName = (TextView) findViewById(R.id.tv_sub_bank_name);
        tvSubBankName.setOnClickListener(this);
        tvSubBankName.setText(WxRegisterTypeActivity.request.getBalanceSubbankName());
        ivIdcardFace = (ImageView) findViewById(R.id.iv_idcard_face);
        ivIdcardFace.setOnClickListener(this);
        ivIdcardBack = (ImageView) findViewById(R.id.iv_idcard_back);
        ivIdcardBack.setOnClickListener(this);

        //展示数据
        for (CloudPayFile cloudPayFile : WxRegisterTypeActivity.request.getFileList()) {
            if(cloudPayFile.getFileIndex() == 41){
                GlideApp.with(this)
                        .load(cloudPayFile.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(
                                new RequestOptions()
                                        .transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))
                        )
                        .into(ivIdcardFace);

            }else if(cloudPayFile.getFileIndex() == 42){
                GlideApp.with(this)
                        .load(cloudPayFile.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(
                                new RequestOptions()
                                        .transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))
                        )
                        .into(ivIdcardBack);
            }
        }
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);


        // Account type 1 switches the number field to the account opening permit wording and shows
        // the extra description; any other value uses bank card wording and hides the description.
        if (WxRegisterTypeActivity.request.getBalanceAccountType() == 1) {
            tvTitleBankNumber.setText("开户许可证账号");
            etBankCardNo.setHint("请输入开户许可证账号");
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvTitleBankNumber.setText("结算银行卡号");
            etBankCardNo.setHint("请输入银行卡号");
            tvDescription.setVisibility(View.GONE);
        }

    }

    /**
     * 选择照片方式
     */
    private void showUploadDialog(String filename, final int type) {
        this.fileName = filename;
        this.fileIndex = type;
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                .builder()
                .setCanceledOnTouchOutside(true)
                .setTitle("请选择上传方式")
                .setCanceledOnTouchOutside(false)
                .addSheetItem(
                        "相册",
                        ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Album access is gated on the storage permission; requestEach
                                // emits one Permission per requested name, here exactly one.
                                new RxPermissions(WxRegisterNextActivity.this)
                                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Permission>() {
                                            @Override
                                            public void accept(Permission permission) {
                                                // granted opens the system picker for any image
                                                // type. shouldShowRequestPermissionRationale means
                                                // the user refused but can still be asked again. The
                                                // last branch covers a refusal the system will no
                                                // longer prompt for, so its message asks the user to
                                                // enable the permission by hand.
                                                if (permission.granted) {
                                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                                    intent.setType("image/*");
                                                    startActivityForResult(intent, REQUEST_GET_PHOTO_FROM_ALBUM);
                                                } else if (permission.shouldShowRequestPermissionRationale) {
                                                    new AlertDialog.Builder(WxRegisterNextActivity.this)
                                                            .setTitle("需要读写手机存储权限,请点击允许授予权限")
                                                            .setCancelable(false)
                                                            .setPositiveButton("确定",
                                                                    new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog,
                                                                                            int which) {

                                                                        }
                                                                    }).create().show();

                                                } else {
                                                    new AlertDialog.Builder(WxRegisterNextActivity.this)
                                                            .setTitle("需要读写手机存储权限,请开启权限后重试")
                                                            .setCancelable(false)
                                                            .setPositiveButton("确定",
                                                                    new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog,
                                                                                            int which) {

                                                                        }
                                                                    }).create().show();
                                                }
                                            }
                                        });
                            }
                        })
                .addSheetItem(
                        "拍照",
                        ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The camera route passes the name on; the permission check and
                                // the output file are handled in requestCameraPermission.
                                requestCameraPermission(filename);

                            }
                        });

        actionSheetDialog.show();

    }
    /**
     * 请求相机的权限
     */
    private void requestCameraPermission(String filename) {
        // Asks for the camera permission and, once it is granted, starts the camera with a fixed
        // output file, so the photo can be found afterwards through strFolder.
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            // Without external storage the output file cannot be created, so the
                            // capture is not started and only a toast is shown.
                            if (!FileUtils.existSDCard()) {
                                ToastUtils.showShort("未检测到存储卡");
                                return;
                            }
                            // The name gets .jpg appended, so legal_id_card_front.jpg becomes
                            // legal_id_card_front.jpg.jpg in the app's external image cache
                            // folder. Each capture of a side targets that same file.
                            File tempFile = new File(AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, filename + ".jpg");
                            if (!tempFile.exists()) {
                                // Only the parent folders are created here; the camera app writes
                                // the file itself.
                                tempFile.getParentFile().mkdirs();
                            }
                            strFolder = tempFile.getAbsolutePath();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            //将拍取的照片保存到指定URI
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                // Below Android 6.0 a plain file URI for the output path is
                                // passed.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(strFolder)));
                            } else {
                                //Android6.0及以上使用FileProvider获取Uri
                                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(WxRegisterNextActivity.this, "beibeifuProvider", new File(strFolder)));
                                // The content URI comes from FileProvider under the authority
                                // beibeifuProvider, which must match a provider declared for the
                                // app or getUriForFile throws. This flag grants the receiving
                                // camera app read access to the URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            startActivityForResult(intent, REQUEST_TAKE_PHOTO);

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            new AlertDialog.Builder(WxRegisterNextActivity.this)
                                    .setTitle("拍照上传需要相机权限,请点击允许授予权限")
                                    .setPositiveButton("确定",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            }).create().show();

                        } else {
                            new AlertDialog.Builder(WxRegisterNextActivity.this)
                                    .setTitle("拍照上传需要相机权限,请开启权限后重试")
                                    .setPositiveButton("确定",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            }).create().show();
                        }
                    }
                });
    }

    /**
     * Copies every input back into the shared request so the values survive leaving this screen;
     * unlike submit, it runs no checks and stores empty fields as they are.
     */
    private void saveData() {
        // The file list is rebuilt from wxFile rather than appended to, and wxFile is keyed by
        // side, so each side appears at most once with its latest upload.
        WxRegisterTypeActivity.request.getFileList().clear();
        for (Map.Entry<Integer, CloudPayFile> item : WxRegisterTypeActivity.wxFile.entrySet()) {
            WxRegisterTypeActivity.request.getFileList().add(item.getValue());
        }
        // The ID type is set to 1 both here and on submit; this screen offers no other type.
        WxRegisterTypeActivity.request.setLpIdType(1);
        WxRegisterTypeActivity.request.setLpIdName(etLegalPersonName.getText().toString());
        WxRegisterTypeActivity.request.setPhone(etLegalPersonPhone.getText().toString());
        WxRegisterTypeActivity.request.setLpIdNo(etLegalPersonIdcard.getText().toString());
        WxRegisterTypeActivity.request.setLpIdBeginDate(tvIdcardStartDate.getText().toString());
        WxRegisterTypeActivity.request.setLpIdEndDate(tvIdcardEndDate.getText().toString());
        WxRegisterTypeActivity.request.setBalanceAccountNo(etBankCardNo.getText().toString());
        WxRegisterTypeActivity.request.setBalanceBank(tvBankName.getText().toString());
        WxRegisterTypeActivity.request.setBalanceSubbankName(tvSubBankName.getText().toString());
        WxRegisterTypeActivity.request.setAuthCode(etAuthCode.getText().toString());
    }

    @Override
    public void onBackPressed() {
        saveData();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                saveData();
                finish();
                break;
            //点击重新上传证书反面
            case R.id.tv_reupload_idcard_back:
            case R.id.iv_idcard_back:
                // The back image and its reupload label both pick the back side; the view, the
                // file name and index 42 are set together so the later upload lands in the right
                // slot.
                currentImageView = ivIdcardBack;
                showUploadDialog("legal_id_card_back.jpg", 42);
                break;
            //点击重新上传证书正面
            case R.id.tv_reupload_idcard_face:
            case R.id.iv_idcard_face:
                // Same as the back side, with the face view, its own file name and index 41.
                currentImageView = ivIdcardFace;
                showUploadDialog("legal_id_card_front.jpg", 41);
                break;
            //银行名称
            case R.id.tv_bank_name:
                // The bank list returns a name and an id to onActivityResult, where choosing a
                // bank also clears the branch.
                startActivityForResult(new Intent(this, SelectBankActivity.class), REQUEST_SELECT_BANK);
                break;
            case R.id.tv_get_auth_code:
                // The code is requested for the phone shown on screen and the logged-in vendor's
                // id, with request type "53"; getAuthCode also receives the button view.
                AuthCodeRequest authCodeRequest = new AuthCodeRequest(etLegalPersonPhone.getText().toString(),
                        UserUtils.getLoginInfo().getVendorinfo().getId(), "53");
                getAuthCode(authCodeRequest,tvGetAuthCode);
                break;

            case R.id.tv_idcard_end_date:
                // The keyboard is hidden before the picker opens, and the chosen date is written
                // with the pattern yyyy-MM-dd.
                hideKeyboard(tvIdcardEndDate);
                TimePickerBuilder idcardEndDateBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvIdcardEndDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"));

                    }
                });
                TimePickerView idCardPickerView = idcardEndDateBuilder.build();
                idCardPickerView.show();
            break;
            case R.id.tv_idcard_start_date:
                // Mirrors the end date picker, writing into the start date field.
                hideKeyboard(tvIdcardStartDate);
                TimePickerBuilder idcardStartDateBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvIdcardStartDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"));

                    }
                });
                TimePickerView idCardStartDatePicker = idcardStartDateBuilder.build();
                idCardStartDatePicker.show();
                break;
            case R.id.tv_sub_bank_name:
                // A branch can be chosen only after a bank: the bank name text and the stored bank
                // id must both be set, and that id is passed on to SelectSubBankActivity.
                if (!TextUtils.isEmpty(tvBankName.getText().toString()) && WxRegisterTypeActivity.request.getBalancebankId() != 0) {   //银行ID不为空
                    Intent intent = new Intent(WxRegisterNextActivity.this,
                            SelectSubBankActivity.class);
                    intent.putExtra("INTENT_BANK_ID", WxRegisterTypeActivity.request.getBalancebankId());
                    startActivityForResult(intent, REQUEST_SELECT_SUB_BANK);
                } else {
                    ToastUtils.showShort("请先选择银行");
                }
                break;
            case R.id.tv_submit:

                // The inputs are copied into the shared request before they are checked, so the
                // checks below read the request rather than the views, and the values stay stored
                // even when a check fails. Checks run in screen order and stop at the first
                // failure with a toast, so one problem is reported per tap.
                WxRegisterTypeActivity.request.setLpIdType(1);
                WxRegisterTypeActivity.request.setLpIdName(etLegalPersonName.getText().toString());
                WxRegisterTypeActivity.request.setPhone(etLegalPersonPhone.getText().toString());
                WxRegisterTypeActivity.request.setAuthCode(etAuthCode.getText().toString());
                WxRegisterTypeActivity.request.setLpIdNo(etLegalPersonIdcard.getText().toString());
                WxRegisterTypeActivity.request.setLpIdBeginDate(tvIdcardStartDate.getText().toString());
                WxRegisterTypeActivity.request.setLpIdEndDate(tvIdcardEndDate.getText().toString());
                WxRegisterTypeActivity.request.setBalanceAccountNo(etBankCardNo.getText().toString());
                WxRegisterTypeActivity.request.setBalanceBank(tvBankName.getText().toString());
                WxRegisterTypeActivity.request.setBalanceSubbankName(tvSubBankName.getText().toString());

            //基础信息
                if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getLpIdName())) { //负责人姓名
                    ToastUtils.showShort("法人姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getPhone())) { //负责人手机号
                    ToastUtils.showShort("法人手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getAuthCode())) { //验证码
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getLpIdNo())) { //负责人证件号码
                    ToastUtils.showShort("法人身份证不能为空");
                    return;
                }
                if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getLpIdBeginDate())) { //负责人证件开始日期
                    ToastUtils.showShort("身份证起始日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getLpIdEndDate())) { //负责人证件结束日期
                    ToastUtils.showShort("身份证到期日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getBalanceAccountNo())) { //银行卡号
                    // The wording follows the account type, as the field's label does: an
                    // enterprise account (1) asks for the licence number, any other the bank card
                    // number.
                    if (WxRegisterTypeActivity.request.getBalanceAccountType() != 1) {
                        ToastUtils.showShort("结算银行卡号不能为空");
                    } else {
                        ToastUtils.showShort("开户许可证号不能为空");
                    }
                    return;
                }
                // Bank and branch are checked by their stored ids, which only the selection
                // results set; a new bank resets the branch id to 0, so submit fails here until a
                // branch is chosen again.
                if (WxRegisterTypeActivity.request.getBalancebankId() == 0) { //银行id
                    ToastUtils.showShort("银行名称不能为空");
                    return;
                }
                if (WxRegisterTypeActivity.request.getBalanceSubbankId() == 0) {  //支行名称
                    ToastUtils.showShort("支行名称不能为空");
                    return;
                }

                // A photo counts only if wxFile holds an entry for its side, 41 for the face and
                // 42 for the back.
                if (!WxRegisterTypeActivity.wxFile.containsKey(41)) {//身份证正面照片
                    ToastUtils.showShort("请上传身份证头像面照片");
                    return;
                }

                if (!WxRegisterTypeActivity.wxFile.containsKey(42)) { //身份证反面照片
                    ToastUtils.showShort("请上传身份证国徽面照片");
                    return;
                }
                // Rebuilt the same way as in saveData, so the request that is sent carries one
                // entry per uploaded side.
                WxRegisterTypeActivity.request.getFileList().clear();
                for (Map.Entry<Integer, CloudPayFile> item : WxRegisterTypeActivity.wxFile.entrySet()) {
                    WxRegisterTypeActivity.request.getFileList().add(item.getValue());
                }
                // Sends the whole shared request; the loading dialog opens on subscribe and is
                // closed in onNext or in onError.
                RxRetrofit.getInstance()
                        .getService()
                        .wxRegister(WxRegisterTypeActivity.request)
                        .compose(new RxRetrofit.CommonTransformer<BaseResponse<String>>())
                        .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                            Dialog dialog;

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                super.onSubscribe(disposable);
                                dialog = CommonGrayDialog.createLoadingDialog(
                                        WxRegisterNextActivity.this, "");
                            }

                            @Override
                            public void onNext(BaseResponse<String> data) {
                                super.onNext(data);
                                CommonGrayDialog.closeDialog(dialog);
                                // After the event is posted, new request and wxFile objects
                                // replace the shared ones, so the next registration starts empty
                                // and this form's data is not sent again.
                                EventBus.getDefault().post(new Event<Void>(163, null));
                                WxRegisterTypeActivity.request = new WxRegisterRequest();
                                WxRegisterTypeActivity.wxFile = new HashMap<>();
                                Intent intent = new Intent(WxRegisterNextActivity.this,
                                        WxRegisterSuccessActivity.class);
                                startActivity(intent);
                                // finish removes this screen, so going back from the success
                                // screen does not return to the submitted form.
                                finish();
                            }

                            @Override
                            public void onError(BaseException error) {
                                super.onError(error);
                                CommonGrayDialog.closeDialog(dialog);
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
        // Results that are not RESULT_OK are ignored, so a cancelled pick leaves the current
        // photo, bank and branch as they were.
        if (resultCode != RESULT_OK) return;

        if (requestCode == REQUEST_SELECT_BANK) {
            tvBankName.setText(data.getStringExtra("INTENT_BANK_NAME"));
            // A missing id falls back to 0 through getIntExtra. A new bank makes the old branch
            // invalid, so the branch name and id are cleared.
            WxRegisterTypeActivity.request.setBalancebankId(data.getIntExtra("INTENT_BANK_ID", 0));
            tvSubBankName.setText("");
            WxRegisterTypeActivity.request.setBalanceSubbankId(0);
            return;
        }
        if (requestCode == REQUEST_SELECT_SUB_BANK) { //银行分行
            tvSubBankName.setText(data.getStringExtra("INTENT_SUB_BANK_NAME"));
            // A missing branch id also falls back to 0, which the submit check rejects.
            WxRegisterTypeActivity.request.setBalanceSubbankId(data.getIntExtra("INTENT_SUB_BANK_ID", 0));
            return;
        }

        Bitmap compressed = null;
        //压缩后保存的文件名
        String tempFileName = "registerPhoto.jpg";
        String imagePath = "";
        if (requestCode == REQUEST_GET_PHOTO_FROM_ALBUM) {
            //获取选择照片的数据视图
            Uri selectedImage = data.getData();
            // The album returns a content URI in data, which ImageTool resolves to a file path
            // that the compressor can read.
            imagePath = ImageTool.getImageAbsolutePath(WxRegisterNextActivity.this, selectedImage);
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            //拍照
            imagePath = strFolder;
        }
        //压缩图片
        compressed = FileUtils.compressImage(this, imagePath, 200);
        // The image is compressed with the value 200 and saved, and the saved file is what goes
        // into the multipart body.
        tempFileName = FileUtils.saveCompressedImage(compressed, tempFileName);
        final File tempFile = new File(tempFileName);
        // The metadata goes as a JSON string beside the file: the logged-in vendor's id, and the
        // name and side index recorded by showUploadDialog.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vendorId", UserUtils.getLoginInfo().getVendorinfo().getId());
        jsonObject.addProperty("imgName", fileName);
        jsonObject.addProperty("imageIndex", fileIndex);
        // The multipart part is named file and carries fileName as its file name, with the
        // image/jpg media type.
        RxRetrofit.getInstance()
                .getService()
                .uploadCloudPay(jsonObject.toString(),
                        MultipartBody.Part.createFormData
                                ("file", fileName, RequestBody.create(MediaType.parse("image/jpg"), tempFile)))
                .compose(new RxRetrofit.CommonTransformer<BaseResponse<UploadCloudPayResponse>>())
                .subscribe(new BaseObserver<BaseResponse<UploadCloudPayResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        dialog = CommonGrayDialog.createLoadingDialog(
                                WxRegisterNextActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<UploadCloudPayResponse> data) {
                        super.onNext(data);
                        // The server's preview URL is stored under the side index, replacing any
                        // earlier upload of that side; saveData copies it into the request, and
                        // init shows it when the screen opens again.
                        WxRegisterTypeActivity.wxFile.put(fileIndex, new CloudPayFile(fileName, fileIndex, data.getData().getSmallShowUrl()));
                        // The preview is drawn from the local compressed file rather than the
                        // returned URL, into the view chosen before the picker opened.
                        GlideApp.with(WxRegisterNextActivity.this)
                                .load(tempFile)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .apply(
                                        new RequestOptions()
                                                .transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(WxRegisterNextActivity.this, 4)))
                                )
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
