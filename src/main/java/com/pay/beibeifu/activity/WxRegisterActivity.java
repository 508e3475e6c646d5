/*
 * Collects and validates a merchant's registration details, including names, email, category code,
 * licence and organisation-code numbers with dates, region, address and up to six photos, before
 * WxRegisterNextActivity is opened. Nothing is kept locally: every value is read from and written
 * back to the static WxRegisterTypeActivity.request, and uploaded photos go into the static
 * WxRegisterTypeActivity.wxFile map, keyed by image index. A photo upload spans several callbacks.
 * onClick sets currentImageView, showUploadDialog stores fileName and fileIndex, the album picker
 * or the camera returns to onActivityResult, and only then is the file compressed and sent. The
 * region picker depends on fillProvince having built three parallel lists, either from the cached
 * PROVINCE_DATA JSON or from the network.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.constant.AppConfig;
import com.pay.beibeifu.databinding.ActivityWxRegisterBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.City;
import com.pay.beibeifu.model.CloudPayFile;
import com.pay.beibeifu.model.County;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.Province;
import com.pay.beibeifu.model.UploadCloudPayResponse;
import com.pay.beibeifu.util.DateUtils;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.FileUtils;
import com.pay.beibeifu.util.GlideApp;
import com.pay.beibeifu.util.GsonUtil;
import com.pay.beibeifu.util.ImageTool;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.ActionSheetDialog;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen logic runs through the BaseActivity hooks overridden here: getContentView, initStatusBar,
 * init, handleEvent and onClick. Views are bound by findViewById in init rather than through the
 * generated binding.
 */
public class WxRegisterActivity extends BaseActivity {

    private EditText etServicePhone;
    private EditText etVendorName;
    private EditText etVendorAlias;
    private EditText etVendorEmail;
    private TextView tvVendorCode;
    private EditText etLicenseNumber;
    private TextView tvBusinessLicenseStartDate;
    private TextView tvBusinessLicenseEndDate;
    private EditText etOrgCode;
    private TextView tvOrgCodeUnion;
    private TextView tvOrgCodeStartDate;
    private TextView tvOrgCodeEndDate;
    private TextView tvRegion;
    private EditText etaddress;
    private ImageView ivBusinessLicense;
    private ImageView ivMap;
    private TextView tvNextStep;
    private TextView tvReuploadMap;
    private ImageView ivOrgCode;
    private ImageView ivStoreExit;
    private ImageView ivStoreInside;
    private ImageView ivCashier;
    private TextView tvReuploadBusinessLicense;
    private TextView tvReuploadOrgCode;
    private TextView tvReuploadStoreExit;
    private TextView tvReuploadStoreInside;
    private TextView tvReuploadCashier;
    /**
     * Absolute path of the camera output file. requestCameraPermission overwrites the initial
     * "temp_photo.png" before the camera starts, and onActivityResult reads it back as the image
     * source for REQUEST_TAKE_PHOTO.
     */
    private String strFolder = "temp_photo.png";

    /**
     * These request codes only need to differ from one another. onActivityResult uses them to tell
     * a category-code result from an album pick or a camera shot.
     */
    private static final int REQUEST_SELECT_VENDOR_CODE = 0xa1;
    private static final int REQUEST_GET_PHOTO_FROM_ALBUM = 0xf3;
    private static final int REQUEST_TAKE_PHOTO = 0xf4;
    private ImageView ivBack;
    /**
     * Parallel lists filled by fillProvince. For province p, cityList.get(p) holds its cities, and
     * countyList.get(p).get(c) holds the counties of city c. The region picker reads all three
     * with the same option indices.
     */
    private List<Province> provinceList = new ArrayList<>();
    private List<List<City>> cityList = new ArrayList<>();
    private List<List<List<County>>> countyList = new ArrayList<>();
    private String provinceCode = "";
    private String cityCode = "";
    private String countyCode = "";
    private View dividerUploadOrgCode;
    private LinearLayout llUploadOrgCode;
    private View dividerUploadBussinesLicense;
    private LinearLayout llUploadBusinessLicense;
    private LinearLayout llOrgCode;
    private View dividerOrgCode;
    private View dividerOrgCodeDate;
    private LinearLayout llOrgCodeDate;
    /**
     * Pending upload target: currentImageView is set in onClick, and fileName and fileIndex in
     * showUploadDialog. They are read much later in onActivityResult and its upload callback, so a
     * second photo click before the result arrives retargets the upload.
     */
    private ImageView currentImageView;
    private String fileName;
    private int fileIndex;
    /**
     * Set in getContentView only to supply the root view; the fields above are found by id
     * instead.
     */
    private ActivityWxRegisterBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityWxRegisterBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    @Override
    public void handleEvent(Event event) {
        super.handleEvent(event);
        // Event code 163 closes this screen; any other code is left to the superclass handling
        // above.
        if (event.getCode() == 163) {
            finish();
        }
    }

    /**
     * 获取省市区数据
     */
    @Override
    public void getProvinceData() {
        // A non-empty cached PROVINCE_DATA string is parsed straight into the picker lists, so the
        // network call only happens while nothing is cached.
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", ""))) {
            String strData = (String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", "");
            List<Province> list = GsonUtil.getInstance().fromJson(strData, new TypeToken<List<Province>>() {
            }.getType());
            fillProvince(list);
        } else {
            // On a successful, non-empty response the list is both shown and cached. A null
            // response or an empty list returns early, leaving provinceList empty, and the region
            // click then does nothing.
            RxRetrofit.getInstance().getService().getProvince().compose(new RxRetrofit.CommonTransformer<>())
                    .subscribe(new BaseObserver<BaseResponse<List<Province>>>(this) {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            super.onSubscribe(d);
                        }

                        @Override
                        public void onNext(@NonNull BaseResponse<List<Province>> baseResponse) {
                            super.onNext(baseResponse);
                            if (baseResponse == null) {
                                return;
                            }
                            List<Province> list = baseResponse.getData();
                            if (list == null || list.size() == 0) {
                                return;
                            }
                            fillProvince(list);
                            // The cache is written after fillProvince, in the same JSON form the
                            // cached branch above parses, so the next call skips the network.
                            String json = GsonUtil.getInstance().toJson(list);
                            SharedPreferencesUtils.put(WxRegisterActivity.this, "PROVINCE_DATA", json);
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                        }
                    });
        }
    }

    /**
     * Expands the province tree into the three parallel picker lists. A province with no cities
     * gets one blank City and one blank County list, so every option index reaches a valid
     * element. Example: a province with cities A (three counties) and B (no counties) gives cities
     * [A, B] and counties [[k1, k2, k3], [blank]]. A province with no cities gives [blank] and
     * [[blank]].
     */
    private void fillProvince(List<Province> list) {
        provinceList.clear();
        provinceList.addAll(list);

        for (int j = 0; j < provinceList.size(); j++) {//遍历省份
            List<City> cities = new ArrayList<>();
            List<List<County>> counties = new ArrayList<>();
            // One county list is added per city, which keeps counties.get(c) aligned with
            // cities.get(c).
            for (int i = 0; i < provinceList.get(j).getCityList().size(); i++) {//遍历该省份的所有城市
                List<County> districts = new ArrayList<>();//该城市对应地区所有数据
                /** 添加城市数据 */
                if (provinceList.get(j).getCityList().size() == 0) {
                    cities.add(new City("", ""));
                } else {
                    cities.add(provinceList.get(j).getCityList().get(i));
                }
                /** 添加地区数据 */
                if (provinceList.get(j).getCityList().size() > 0 && provinceList.get(j).getCityList().get(i).getCountList().size() > 0) {
                    districts.addAll(provinceList.get(j).getCityList().get(i).getCountList());
                } else {
                    districts.add(new County("", ""));
                }
                counties.add(districts);
            }
            // The inner loop never runs for a province without cities, so this adds the single
            // blank city/county pair that keeps the three lists the same length.
            if (provinceList.get(j).getCityList().size() == 0) {
                cities.add(new City("", ""));
                List<County> districts = new ArrayList<>();//该城市对应地区所有数据
                districts.add(new County("", ""));
                counties.add(districts);
            }
            cityList.add(cities);
            countyList.add(counties);
        }
    }

    @Override
    protected void init(Intent intent) {
        // Every tappable view registers the activity itself as listener, and onClick dispatches on
        // the view id. The text inputs each get a NoSpaceFilter.
        etServicePhone = (EditText) findViewById(R.id.et_service_phone);
        etOrgCode = (EditText) findViewById(R.id.et_org_code);
        etOrgCode.setFilters(new InputFilter[]{new NoSpaceFilter()});
        tvOrgCodeUnion = (TextView) findViewById(R.id.tv_org_code_union);
        tvOrgCodeUnion.setOnClickListener(this);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        dividerUploadOrgCode = findViewById(R.id.divider_upload_org_code);
        dividerUploadBussinesLicense = findViewById(R.id.divider_upload_bussiness_license);
        llUploadOrgCode = (LinearLayout) findViewById(R.id.ll_upload_org_code);
        llUploadBusinessLicense = (LinearLayout) findViewById(R.id.ll_upload_bussiness_license);
        etVendorName = (EditText) findViewById(R.id.et_vendor_name);
        etVendorName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etVendorAlias = (EditText) findViewById(R.id.et_vendor_alias);
        etVendorAlias.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etVendorEmail = (EditText) findViewById(R.id.et_vendor_email);
        etVendorEmail.setFilters(new InputFilter[]{new NoSpaceFilter()});
        tvVendorCode = (TextView) findViewById(R.id.tv_vendor_code);
        tvVendorCode.setOnClickListener(this);
        etLicenseNumber = (EditText) findViewById(R.id.et_license_number);
        etLicenseNumber.setFilters(new InputFilter[]{new NoSpaceFilter()});
        tvBusinessLicenseStartDate = (TextView) findViewById(R.id.tv_business_license_start_date);
        tvBusinessLicenseStartDate.setOnClickListener(this);
        tvBusinessLicenseEndDate = (TextView) findViewById(R.id.tv_business_license_end_date);
        tvBusinessLicenseEndDate.setOnClickListener(this);
        tvRegion = (TextView) findViewById(R.id.tv_region);
        tvRegion.setOnClickListener(this);
        etaddress = (EditText) findViewById(R.id.et_address);
        etaddress.setFilters(new InputFilter[]{new NoSpaceFilter()});
        ivBusinessLicense = (ImageView) findViewById(R.id.iv_business_license);
        ivBusinessLicense.setOnClickListener(this);
        ivMap = (ImageView) findViewById(R.id.iv_map);
        ivMap.setOnClickListener(this);
        tvReuploadMap = (TextView) findViewById(R.id.tv_reupload_map);
        tvReuploadMap.setOnClickListener(this);
        ivCashier = (ImageView) findViewById(R.id.iv_cashier);
        ivCashier.setOnClickListener(this);
        tvReuploadCashier = (TextView) findViewById(R.id.tv_reupload_cashier);
        tvReuploadCashier.setOnClickListener(this);
        ivOrgCode = (ImageView) findViewById(R.id.iv_org_code);
        ivOrgCode.setOnClickListener(this);
        ivStoreExit = (ImageView) findViewById(R.id.iv_store_exit);
        ivStoreExit.setOnClickListener(this);
        ivStoreInside = (ImageView) findViewById(R.id.iv_store_inside);
        ivStoreInside.setOnClickListener(this);
        tvReuploadBusinessLicense = (TextView) findViewById(R.id.tv_reupload_business_licence);
        tvReuploadBusinessLicense.setOnClickListener(this);
        tvReuploadOrgCode = (TextView) findViewById(R.id.tv_reupload_org_code);
        tvReuploadOrgCode.setOnClickListener(this);
        tvReuploadStoreExit = (TextView) findViewById(R.id.tv_reupload_store_exit);
        tvReuploadStoreExit.setOnClickListener(this);
        tvReuploadStoreInside = (TextView) findViewById(R.id.tv_reupload_store_inside);
        tvReuploadStoreInside.setOnClickListener(this);
        tvNextStep = (TextView) findViewById(R.id.tv_next_step);
        tvNextStep.setOnClickListener(this);
        llOrgCode = (LinearLayout) findViewById(R.id.ll_org_code);
        dividerOrgCode = findViewById(R.id.divider_org_code);
        llOrgCodeDate = (LinearLayout) findViewById(R.id.ll_org_code_date);
        dividerOrgCodeDate = findViewById(R.id.divider_org_code_date);
        tvOrgCodeStartDate = (TextView) findViewById(R.id.tv_org_code_start_date);
        tvOrgCodeStartDate.setOnClickListener(this);
        tvOrgCodeEndDate = (TextView) findViewById(R.id.tv_org_code_end_date);
        tvOrgCodeEndDate.setOnClickListener(this);

        // Pre-fills from the shared request, so values stored by saveData or onClick's next-step
        // branch reappear when this screen is opened again.
        etServicePhone.setText(WxRegisterTypeActivity.request.getServicePhone());
        etVendorName.setText(WxRegisterTypeActivity.request.getVendorOffcialName());
        etVendorAlias.setText(WxRegisterTypeActivity.request.getVendorShortName());
        etVendorEmail.setText(WxRegisterTypeActivity.request.getEmail());
        tvVendorCode.setText(WxRegisterTypeActivity.request.getTradeCodeTypeCode());
        etLicenseNumber.setText(WxRegisterTypeActivity.request.getSocialCreditCode());
        etOrgCode.setText(WxRegisterTypeActivity.request.getOrganCode());
        tvBusinessLicenseStartDate.setText(WxRegisterTypeActivity.request.getBizLicBeginDate());
        tvBusinessLicenseEndDate.setText(WxRegisterTypeActivity.request.getBizLicEndDate());
        tvOrgCodeStartDate.setText(WxRegisterTypeActivity.request.getOrganCodeBeginDate());
        tvOrgCodeEndDate.setText(WxRegisterTypeActivity.request.getOrganCodeEndDate());

        // Shows the stored linkman region names joined together. The field is blank when no
        // province name or no vendor province code is stored.
        tvRegion.setText(TextUtils.isEmpty(WxRegisterTypeActivity.request.getLinkmanProvinceName()) || TextUtils.isEmpty(WxRegisterTypeActivity.request.getVendorProvinceCode()) ? "" : WxRegisterTypeActivity.request.getLinkmanProvinceName() + WxRegisterTypeActivity.request.getLinkmanCityName() + WxRegisterTypeActivity.request.getLinkmanCountyName());
        // Replaces the raw code set a few lines above. When a type name is stored, the label shows
        // name and code through a two-argument string resource; without one it becomes empty even
        // if a code exists.
        tvVendorCode.setText(!TextUtils.isEmpty(WxRegisterTypeActivity.request.getTradeCodeTypeName()) ?
                getString(R.string.alipay_account_and_name, WxRegisterTypeActivity.request.getTradeCodeTypeName(), WxRegisterTypeActivity.request.getTradeCodeTypeCode()) : "");
        etaddress.setText(WxRegisterTypeActivity.request.getCompanyAddress());

        // Restores thumbnails from the request's file list. Each image index maps to the same slot
        // that onClick assigns: 45 licence, 46 organisation code, 43 store exit, 44 store inside,
        // 59 map, 58 cashier. Memory and disk caching are off so each load fetches the stored
        // small URL again, and every thumbnail is centred and given 4 dp rounded corners.
        for (CloudPayFile cloudPayFile : WxRegisterTypeActivity.request.getFileList()) {
            if (cloudPayFile.getFileIndex() == 45) {
                GlideApp.with(this)
                        .load(cloudPayFile.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivBusinessLicense);
            } else if (cloudPayFile.getFileIndex() == 46) {
                GlideApp.with(this)
                        .load(cloudPayFile.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivOrgCode);
            } else if (cloudPayFile.getFileIndex() == 43) {
                GlideApp.with(this)
                        .load(cloudPayFile.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivStoreExit);
            } else if (cloudPayFile.getFileIndex() == 44) {
                GlideApp.with(this)
                        .load(cloudPayFile.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivStoreInside);
            } else if (cloudPayFile.getFileIndex() == 59) {
                GlideApp.with(this)
                        .load(cloudPayFile.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivMap);
            } else if (cloudPayFile.getFileIndex() == 58) {
                GlideApp.with(this)
                        .load(cloudPayFile.getSmallShowUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                        .into(ivCashier);
            }
        }

        // Company nature 2 hides the organisation-code rows, their upload block and their
        // dividers, and nature 1 shows them. Any other value keeps the layout's own visibility.
        // The next-step checks use the same values to decide which fields are required.
        if (WxRegisterTypeActivity.request.getCompanyNature() == 2) {
            llOrgCode.setVisibility(View.GONE);
            dividerOrgCode.setVisibility(View.GONE);
            llUploadOrgCode.setVisibility(View.GONE);
            dividerUploadOrgCode.setVisibility(View.GONE);
            dividerOrgCodeDate.setVisibility(View.GONE);
            llOrgCodeDate.setVisibility(View.GONE);
        } else if (WxRegisterTypeActivity.request.getCompanyNature() == 1) {
            llOrgCode.setVisibility(View.VISIBLE);
            dividerOrgCode.setVisibility(View.VISIBLE);
            llUploadOrgCode.setVisibility(View.VISIBLE);
            dividerUploadOrgCode.setVisibility(View.VISIBLE);
            dividerOrgCodeDate.setVisibility(View.VISIBLE);
            llOrgCodeDate.setVisibility(View.VISIBLE);
        }
        // Called last so the region picker data loads after the form is filled; the region click
        // stays a no-op until provinceList has entries.
        getProvinceData();
    }

    /**
     * The three option indices select province, city and county from the parallel lists. The label
     * joins the three names, and the request receives the three codes. The province code written
     * here is what the next-step check and init's region label test for. The caller must make sure
     * provinceList is non-empty.
     */
    private void setCitySelectorDialog() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tvRegion.setText(provinceList.get(options1).getProvinceName() + cityList.get(options1).get(option2).getCityName() + countyList.get(options1).get(option2).get(options3).getCountyName());
            WxRegisterTypeActivity.request.setVendorProvinceCode(provinceList.get(options1).getProvinceCode());
            WxRegisterTypeActivity.request.setVendorCityCode(cityList.get(options1).get(option2).getCityCode());
            WxRegisterTypeActivity.request.setVendorConturyCode(countyList.get(options1).get(option2).get(options3).getCountyCode());
        })
                .setDividerColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(provinceList, cityList, countyList);//三级选择器
        pvOptions.show();
    }

    /**
     * Once camera permission is granted, prepares an output file under the app image cache
     * directory named after the slot and starts the camera for REQUEST_TAKE_PHOTO. Denial with
     * rationale and permanent denial each show a notice whose button does nothing else.
     */
    private void requestCameraPermission(String fileName) {
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // Without external storage there is nowhere to write the photo, so the
                        // camera is not started.
                        if (!FileUtils.existSDCard()) {
                            ToastUtils.showShort("未检测到存储卡");
                            return;
                        }
                        File externalCacheDirImg = new File(AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, fileName + ".jpg");
                        // Only the parent directory is created; the camera app writes the file
                        // itself.
                        if (!externalCacheDirImg.exists()) {
                            externalCacheDirImg.getParentFile().mkdirs();
                        }
                        strFolder = externalCacheDirImg.getAbsolutePath();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //设置Action为拍照
                        // Before API 23 a plain file Uri is passed. From API 23 a FileProvider Uri
                        // is used instead, with authority "beibeifuProvider", which must match a
                        // provider declared in the manifest, plus a read grant.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(strFolder))); //将拍取的照片保存到指定URI
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "beibeifuProvider", new File(strFolder)));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        new AlertDialog.Builder(this).setTitle("拍照上传需要相机权限,请点击允许授予权限").setPositiveButton("确定", (dialogInterface, i) -> {

                        }).create().show();
                    } else {
                        new AlertDialog.Builder(this).setTitle("拍照上传需要相机权限,请开启权限后重试").setPositiveButton("确定", (dialogInterface, i) -> {

                        }).create().show();
                    }
                });
    }

    /**
     * fileName and fileIndex are stored in fields because the upload happens in onActivityResult,
     * after the picker or camera returns, and needs both for the request JSON and the wxFile key.
     */
    private void showUploadDialog(String fileName, int fileIndex) {
        this.fileName = fileName;
        this.fileIndex = fileIndex;
        new ActionSheetDialog(WxRegisterActivity.this)
                .builder()
                .setCanceledOnTouchOutside(true)
                .setTitle("请选择上传方式")
                .setCanceledOnTouchOutside(false)
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black, which -> {
                    // The album branch asks for storage permission and then opens ACTION_PICK
                    // filtered to images. Its result arrives as REQUEST_GET_PHOTO_FROM_ALBUM with
                    // the chosen Uri.
                    new RxPermissions(this)
                            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setType("image/*");
                                    startActivityForResult(intent, REQUEST_GET_PHOTO_FROM_ALBUM);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    new AlertDialog.Builder(this).setTitle("需要读写手机存储权限,请点击允许授予权限").setCancelable(false).setPositiveButton("确定", (dialogInterface, i) -> {

                                    }).create().show();
                                } else {
                                    new AlertDialog.Builder(this).setTitle("需要读写手机存储权限,请开启权限后重试").setCancelable(false).setPositiveButton("确定", (dialogInterface, i) -> {

                                    }).create().show();
                                }
                            });

                }).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, which -> requestCameraPermission(fileName)).show();
    }

    /**
     * Rebuilds the request's file list from wxFile, so it holds one file per image index in the
     * map's iteration order. It then copies every text field into the request. Region and category
     * code are not copied here because they are written as soon as they are picked.
     */
    private void saveData() {
        WxRegisterTypeActivity.request.getFileList().clear();
        for (Map.Entry entry : WxRegisterTypeActivity.wxFile.entrySet()) {
            WxRegisterTypeActivity.request.getFileList().add((CloudPayFile) entry.getValue());
        }

        WxRegisterTypeActivity.request.setVendorOffcialName(etVendorName.getText().toString());
        WxRegisterTypeActivity.request.setVendorShortName(etVendorAlias.getText().toString());
        WxRegisterTypeActivity.request.setEmail(etVendorEmail.getText().toString());
        WxRegisterTypeActivity.request.setSocialCreditCode(etLicenseNumber.getText().toString());
        WxRegisterTypeActivity.request.setBizLicBeginDate(tvBusinessLicenseStartDate.getText().toString());
        WxRegisterTypeActivity.request.setBizLicEndDate(tvBusinessLicenseEndDate.getText().toString());
        WxRegisterTypeActivity.request.setOrganCode(etOrgCode.getText().toString());
        WxRegisterTypeActivity.request.setServicePhone(etServicePhone.getText().toString());
        WxRegisterTypeActivity.request.setOrganCodeBeginDate(tvOrgCodeStartDate.getText().toString());
        WxRegisterTypeActivity.request.setOrganCodeEndDate(tvOrgCodeEndDate.getText().toString());
        WxRegisterTypeActivity.request.setCompanyAddress(etaddress.getText().toString());
    }

    /**
     * Saving before leaving lets the shared request carry unfinished input back to earlier screens
     * and into init on reopening.
     */
    @Override
    public void onBackPressed() {
        saveData();
        super.onBackPressed();
    }

    /**
     * Photo slots, pickers, validation and the copy shortcut all dispatch from here. Each photo
     * thumbnail shares a case with its re-upload text.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                saveData();
                finish();
                break;
            case R.id.iv_business_license:
            case R.id.tv_reupload_business_licence:
                // The target view is set before the dialog opens, because the upload success
                // callback draws into whatever currentImageView holds at that moment.
                currentImageView = ivBusinessLicense;
                showUploadDialog("license.jpg", 45);
                break;
            case R.id.iv_org_code:
            case R.id.tv_reupload_org_code:
                currentImageView = ivOrgCode;
                showUploadDialog("organ.jpg", 46);
                break;
            case R.id.iv_store_exit:
            case R.id.tv_reupload_store_exit:
                currentImageView = ivStoreExit;
                showUploadDialog("store_entrance.jpg", 43);
                break;
            case R.id.iv_store_inside:
            case R.id.tv_reupload_store_inside:
                currentImageView = ivStoreInside;
                showUploadDialog("store_inner.jpg", 44);
                break;
            case R.id.iv_cashier:
            case R.id.tv_reupload_cashier:
                currentImageView = ivCashier;
                showUploadDialog("cashier_inner.jpg", 58);
                break;
            case R.id.iv_map:
            case R.id.tv_reupload_map:
                currentImageView = ivMap;
                showUploadDialog("store_map_location.jpg", 59);
                break;
            case R.id.tv_vendor_code://商户类别码
                // The chosen code and type return through onActivityResult as the extras
                // INTENT_VENDOR_CODE and INTENT_VENDOR_TYPE.
                startActivityForResult(new Intent(this, VendorCodeActivity.class), REQUEST_SELECT_VENDOR_CODE);
                break;
            case R.id.tv_region:
                // The picker needs at least one province. While the cache is empty and the network
                // has not returned, or has failed, the tap is ignored.
                if (provinceList.size() == 0) return;
                hideKeyboard(tvRegion);
                setCitySelectorDialog();
                break;
            case R.id.tv_business_license_start_date:
                hideKeyboard(tvBusinessLicenseStartDate);
                // Each date picker writes its choice as yyyy-MM-dd into its label; saveData and
                // the next-step branch copy that text into the request.
                new TimePickerBuilder(WxRegisterActivity.this, (date, v) -> tvBusinessLicenseStartDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"))).build().show();
                break;
            case R.id.tv_business_license_end_date:
                hideKeyboard(tvBusinessLicenseEndDate);
                new TimePickerBuilder(WxRegisterActivity.this, (date, v) -> tvBusinessLicenseEndDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"))).build().show();
                break;
            case R.id.tv_org_code_start_date:
                hideKeyboard(tvOrgCodeStartDate);
                new TimePickerBuilder(WxRegisterActivity.this, (date, v) -> tvOrgCodeStartDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"))).build().show();
                break;
            case R.id.tv_org_code_end_date:
                hideKeyboard(tvOrgCodeEndDate);
                new TimePickerBuilder(WxRegisterActivity.this, (date, v) -> tvOrgCodeEndDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"))).build().show();
                break;
            // Copies the form into the request like saveData, but leaves the file list untouched.
            // The checks then run in order, and only the first failure is toasted.
            // Organisation-code fields are required only for nature 1. The licence photo is
            // required unless nature is 3, and the organisation-code photo only for nature 1.
            // Photos are checked by index key in wxFile. Only when every check passes does
            // WxRegisterNextActivity start, and this screen stays open.
            case R.id.tv_next_step:
                WxRegisterTypeActivity.request.setVendorOffcialName(etVendorName.getText().toString());
                WxRegisterTypeActivity.request.setVendorShortName(etVendorAlias.getText().toString());
                WxRegisterTypeActivity.request.setEmail(etVendorEmail.getText().toString());
                WxRegisterTypeActivity.request.setSocialCreditCode(etLicenseNumber.getText().toString());
                WxRegisterTypeActivity.request.setBizLicBeginDate(tvBusinessLicenseStartDate.getText().toString());
                WxRegisterTypeActivity.request.setBizLicEndDate(tvBusinessLicenseEndDate.getText().toString());
                WxRegisterTypeActivity.request.setOrganCode(etOrgCode.getText().toString());
                WxRegisterTypeActivity.request.setOrganCodeBeginDate(tvOrgCodeStartDate.getText().toString());
                WxRegisterTypeActivity.request.setOrganCodeEndDate(tvOrgCodeEndDate.getText().toString());
                WxRegisterTypeActivity.request.setServicePhone(etServicePhone.getText().toString());
                WxRegisterTypeActivity.request.setCompanyAddress(etaddress.getText().toString());
                if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getVendorOffcialName())) {
                    ToastUtils.showShort("商户名称不能为空");
                } else if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getVendorShortName())) {
                    ToastUtils.showShort("商户别名不能为空");
                } else if (!RegularExpressionUtil.isEmail(WxRegisterTypeActivity.request.getEmail())) {
                    ToastUtils.showShort("请输入正确的邮箱");
                } else if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getTradeCodeTypeCode())) {
                    ToastUtils.showShort("商户类别码不能为空");
                } else if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getSocialCreditCode())) {
                    ToastUtils.showShort("营业执照号不能为空");
                } else if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getBizLicBeginDate())) {
                    ToastUtils.showShort("营业执照开始日期不能为空");
                } else if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getBizLicEndDate())) {
                    ToastUtils.showShort("营业执照结束日期不能为空");
                } else if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getOrganCode()) && WxRegisterTypeActivity.request.getCompanyNature() == 1) {
                    ToastUtils.showShort("组织机构代码不能为空");
                } else if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getOrganCodeBeginDate()) && WxRegisterTypeActivity.request.getCompanyNature() == 1) {
                    ToastUtils.showShort("组织机构代码开始日期不能为空");
                } else if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getOrganCodeEndDate()) && WxRegisterTypeActivity.request.getCompanyNature() == 1) {
                    ToastUtils.showShort("组织机构代码结束日期不能为空");
                } else if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getVendorProvinceCode())) {
                    ToastUtils.showShort("请选择省市区");
                } else if (TextUtils.isEmpty(WxRegisterTypeActivity.request.getCompanyAddress())) {
                    ToastUtils.showShort("详细地址不能为空");
                } else if (!WxRegisterTypeActivity.wxFile.containsKey(59)) {
                    ToastUtils.showShort("请上传地图截图");
                } else if (!WxRegisterTypeActivity.wxFile.containsKey(45) && WxRegisterTypeActivity.request.getCompanyNature() != 3) {
                    ToastUtils.showShort("请上传营业执照照片");
                } else if (!WxRegisterTypeActivity.wxFile.containsKey(46) && WxRegisterTypeActivity.request.getCompanyNature() == 1) {
                    ToastUtils.showShort("请上传组织机构代码照片");
                } else if (!WxRegisterTypeActivity.wxFile.containsKey(43)) {
                    ToastUtils.showShort("请上传门店出入口照片");
                } else if (!WxRegisterTypeActivity.wxFile.containsKey(44)) {
                    ToastUtils.showShort("请上传店内照片");
                } else if (!WxRegisterTypeActivity.wxFile.containsKey(58)) {
                    ToastUtils.showShort("请上传收银台照片");
                } else {
                    startActivity(new Intent(WxRegisterActivity.this, WxRegisterNextActivity.class));
                }
                break;
            // Copies the licence number and both licence dates into the organisation-code fields.
            case R.id.tv_org_code_union:
                etOrgCode.setText(etLicenseNumber.getText().toString());
                tvOrgCodeStartDate.setText(tvBusinessLicenseStartDate.getText().toString());
                tvOrgCodeEndDate.setText(tvBusinessLicenseEndDate.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, album or category picker returns without any change.
        if (Activity.RESULT_OK != resultCode) return;
        if (REQUEST_SELECT_VENDOR_CODE == requestCode) {
            // Code and type name go into the request; the label shows type and code together.
            WxRegisterTypeActivity.request.setTradeCodeTypeCode(data.getStringExtra("INTENT_VENDOR_CODE"));
            WxRegisterTypeActivity.request.setTradeCodeTypeName(data.getStringExtra("INTENT_VENDOR_TYPE"));
            tvVendorCode.setText(getString(R.string.alipay_account_and_name, data.getStringExtra("INTENT_VENDOR_TYPE"), data.getStringExtra("INTENT_VENDOR_CODE")));
            return;
        }
        // The image source is the file path of the picked Uri for album picks and the prepared
        // camera file for photos.
        String source = "";
        if (REQUEST_GET_PHOTO_FROM_ALBUM == requestCode) {// 选择相册图片后回调
            source = ImageTool.getImageAbsolutePath(this, data.getData());
        } else if (REQUEST_TAKE_PHOTO == requestCode) {// 拍照后回调
            source = strFolder;
        }
        // The picked or captured image is compressed through FileUtils and saved under the fixed
        // name registerPhoto.jpg, the same name for every slot, before upload.
        Bitmap compressed = FileUtils.compressImage(WxRegisterActivity.this, source, 200);
        String apath = FileUtils.saveCompressedImage(compressed, "registerPhoto.jpg");
        final File tempFile = new File(apath);
        // The metadata JSON carries the logged-in vendor id, the slot file name and the image
        // index. It goes as the first argument, and the image goes as the multipart "file" part,
        // typed image/jpeg and named with the slot's file name.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("vendorId", UserUtils.getLoginInfo().getVendorinfo().getId());
        jsonObject.addProperty("imgName", fileName);
        jsonObject.addProperty("imageIndex", fileIndex);
        RxRetrofit.getInstance().getService()
                .uploadCloudPay(jsonObject.toString(), MultipartBody.Part.createFormData("file", fileName, RequestBody.create(MediaType.parse("image/jpeg"), tempFile)))
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<UploadCloudPayResponse>>(this) {
                    // A loading dialog is opened in onSubscribe and closed in onFinish.
                    Dialog dialog;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(WxRegisterActivity.this, "");
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<UploadCloudPayResponse> authResponse) {
                        super.onNext(authResponse);

                        // Replaces any earlier entry for this index, and that key is what the
                        // next-step checks test. The server's small URL is kept for init to
                        // restore thumbnails, while the thumbnail shown now comes from the local
                        // compressed file.
                        WxRegisterTypeActivity.wxFile.put(fileIndex, new CloudPayFile(fileName, fileIndex, authResponse.getData().getSmallShowUrl()));
                        GlideApp.with(WxRegisterActivity.this)
                                .load(tempFile)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(WxRegisterActivity.this, 4))))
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
