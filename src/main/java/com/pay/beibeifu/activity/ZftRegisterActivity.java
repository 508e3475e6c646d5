/*
 * Collects the first page of a merchant registration form, checks it, and passes every value as
 * string extras to ZftRegisterNextStepActivity. init wires the listeners. When the launching
 * intent carries ZFT_REGISTER_TYPE "ZFT_UPDATE", init pre-fills the form from a VendorResult, then
 * loads province data from a SharedPreferences cache or the network. fillProvince turns that data
 * into the three aligned lists the region picker needs. A storefront photo from the gallery or
 * camera is compressed and uploaded in onActivityResult, and the returned fileId is required
 * before submit. For the natural-person type, a device location fix from onLocationChanged is sent
 * to checkAddress together with the picked region codes, and the next screen opens only if that
 * call succeeds.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.constant.AppConfig;
import com.pay.beibeifu.databinding.ActivityZftRegisterBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.CheckAddressRequest;
import com.pay.beibeifu.model.City;
import com.pay.beibeifu.model.County;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.FileInfo;
import com.pay.beibeifu.model.Province;
import com.pay.beibeifu.model.VendorResult;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.FileUtils;
import com.pay.beibeifu.util.GlideApp;
import com.pay.beibeifu.util.GsonUtil;
import com.pay.beibeifu.util.ImageTool;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.ActionSheetDialog;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ZftRegisterActivity extends BaseActivity implements TencentLocationListener {

    /**
     * Assigned in getContentView; every other method reaches the views through it.
     */
    private ActivityZftRegisterBinding binding;
    /**
     * The three request codes only need to be distinct; onActivityResult uses them to tell the
     * vendor-code, gallery and camera results apart.
     */
    private static final int REQUEST_VENDOR_CODE = 0xa1;
    private static final int TAKE_FOLDER = 0xb1;
    private static final int TAKE_PICTURE = 0xc1;

    private TencentLocationRequest locationRequest;
    private TencentLocationManager locationManager;

    ProgressDialog dialog;
    /**
     * Starts as a bare file name; requestCameraPermission replaces it with the camera output's
     * absolute path, which onActivityResult reads back for TAKE_PICTURE.
     */
    private String strFolder = "temp_photo.png";
    private String mChannelCode; //通道编码
    /**
     * Stays empty until a radio button fires the rgAccountType listener, and checkForm rejects the
     * empty value.
     */
    private String vendorType = "";//商户类型 1 个体户, 2 企业, 0 自然人
    private String mOutTradeNo = "";
    private String mLegalPersonName; //法人姓名
    private String mLegalPersonPhone; //法人手机号
    private String mAlipayName;//商户支付宝姓名
    private String mAlipayAccount; //支付宝账号
    private String mBusinessesName; //商户名称
    private String mCreditCodeStr;//营业执照号
    private String mProvinceStr;
    private String mAddressStr;
    /**
     * The region names and codes are set either by updateText or by the picker callback, and are
     * sent on to the next step and to checkAddress.
     */
    private String provinceName = "";
    private String provinceCode = "";
    private String cityName = "";
    private String cityCode = "";
    private String countyName = "";
    private String countyCode = "";
    private String mEmailStr;
    private VendorResult.VendorInfoBean vendorInfo;
    /**
     * The three lists are kept index-aligned: cityList.get(i) holds the cities of
     * provinceList.get(i), and countyList.get(i).get(j) holds the counties of that city. The
     * picker's indices depend on this alignment.
     */
    private List<Province> provinceList = new ArrayList<>();
    private List<List<City>> cityList = new ArrayList<>();
    private List<List<List<County>>> countyList = new ArrayList<>();
    /**
     * Filled from the upload response or from an existing file entry with imgIx 4; checkForm
     * refuses to continue while it is empty.
     */
    private String fileId = "";//门头照片文件id
    private String vendorCode = "";
    /**
     * In update mode this is replaced by the intent's parcelable, and navigateToNext reads its
     * vendor info only in that mode.
     */
    private VendorResult vendorResult = new VendorResult();

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    public void handleEvent(Event event) {
        super.handleEvent(event);
        if (event.getCode() == 164) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected View getContentView() {
        binding = ActivityZftRegisterBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    /**
     * 获取省份信息
     */
    @Override
    public void getProvinceData() {
        // A non-empty cached JSON string under PROVINCE_DATA skips the network call entirely.
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", ""))) {
            String result = (String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", "");
            List<Province> list = GsonUtil.getInstance().fromJson(result,
                    new TypeToken<List<Province>>() {
                    }.getType());
            fillProvince(list);
        } else {
            // On a network load, a null response or an empty list returns early, so nothing is
            // cached and region taps stay ignored while provinceList is empty.
            RxRetrofit.getInstance().getService().getProvince()
                    .compose(new RxRetrofit.CommonTransformer<>())
                    .subscribe(new BaseObserver<BaseResponse<List<Province>>>(this) {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                        }

                        @Override
                        public void onNext(BaseResponse<List<Province>> response) {
                            super.onNext(response);
                            if (response == null) return;
                            List<Province> list = response.getData();
                            if (list == null || list.size() == 0) return;
                            fillProvince(list);
                            String data = GsonUtil.getInstance().toJson(list);
                            // The list is cached only after a successful fill, so later launches
                            // take the cache branch above.
                            SharedPreferencesUtils.put(ZftRegisterActivity.this, "PROVINCE_DATA", data);
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                        }
                    });
        }
    }

    /**
     * Builds the picker's city and county lists in province order. A city with no counties gets
     * one County("", "") placeholder, and a province with no cities gets one placeholder city
     * whose county list holds a single placeholder, so every picker column has at least one entry.
     * Example: a province whose two cities have 3 and 0 counties yields a city list of 2 and
     * county lists [[3 counties], [placeholder]].
     */
    private void fillProvince(List<Province> list) {
        provinceList.clear();
        provinceList.addAll(list);
        for (int i = 0; i < provinceList.size(); i++) {
            List<City> cityList1 = new ArrayList<>();
            List<List<County>> zList1 = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                List<County> list2 = new ArrayList<>();
                if (provinceList.get(i).getCityList().size() == 0) {
                    cityList1.add(new City("", ""));
                } else {
                    cityList1.add(provinceList.get(i).getCityList().get(j));
                }
                if (provinceList.get(i).getCityList().size() > 0 &&
                        provinceList.get(i).getCityList().get(j).getCountList().size() > 0) {
                    list2.addAll(provinceList.get(i).getCityList().get(j).getCountList());
                } else {
                    list2.add(new County("", ""));
                }
                zList1.add(list2);
            }
            // When a province has no cities the loop above runs zero times, so its placeholders
            // are added here instead.
            if (provinceList.get(i).getCityList().size() == 0) {
                cityList1.add(new City("", ""));
                List<County> list2 = new ArrayList<>();
                list2.add(new County("", ""));
                zList1.add(list2);
            }
            // Both lists are appended once per province, in the same order as provinceList, which
            // keeps index i aligned across all three lists.
            cityList.add(cityList1);
            countyList.add(zList1);
        }
    }

    @Override
    protected void init(Intent intent) {
        locationManager = TencentLocationManager.getInstance(this);
        // The admin-area request level is set so the fix carries the province, city and district
        // that onLocationChanged reads.
        locationRequest = TencentLocationRequest.create().setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);

        // Channel code and service phone default from the login info; in update mode updateText
        // overwrites the phone.
        binding.tvChannelCode.setText(UserUtils.getLoginInfo().getVendorinfo().getChannelCode());
        binding.etServicePhone.setText(UserUtils.getLoginInfo().getUserInfo().getPhone());
        binding.etVendorAlias.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.ivUploadFile.setOnClickListener(this);
        binding.tvVendorCode.setOnClickListener(this);
        // Each radio button maps to a vendorType code ("1", "2" or "0") and toggles which sections
        // show. The natural-person choice hides the licence row, shows the location row and asks
        // for location permission at once.
        binding.rgAccountType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_account_type_personal:
                    vendorType = "1";
                    binding.llBusinessLicense.setVisibility(View.VISIBLE);
                    binding.dividerBusinessLicense.setVisibility(View.VISIBLE);
                    binding.llLocation.setVisibility(View.GONE);
                    break;
                case R.id.rb_account_type_organization:
                    vendorType = "2";
                    binding.llBusinessLicense.setVisibility(View.VISIBLE);
                    binding.dividerBusinessLicense.setVisibility(View.VISIBLE);
                    binding.llLocation.setVisibility(View.GONE);
                    break;
                case R.id.rb_account_type_natural_person:
                    vendorType = "0";
                    binding.llBusinessLicense.setVisibility(View.GONE);
                    binding.dividerBusinessLicense.setVisibility(View.GONE);
                    binding.llLocation.setVisibility(View.VISIBLE);
                    //自然人需要定位，并且判断省市区是否一致
                    //开始定位
                    RxPermissions rxPermissions = new RxPermissions(ZftRegisterActivity.this);
                    // If the permission is granted, updates start and the result arrives in
                    // onLocationChanged. A rationale case or a permanent denial only shows a
                    // dialog whose button does nothing.
                    rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    locationManager.requestLocationUpdates(locationRequest, ZftRegisterActivity.this);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                                            .setTitle("选择省市区需要定位权限,请点击允许授予权限")
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (dialog, which) -> {
                                            }).create();
                                    alertDialog.show();
                                } else {
                                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                                            .setTitle("选择省市区需要定位权限,请开启权限后重试")
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (dialog, which) -> {
                                            }).create();
                                    alertDialog.show();
                                }
                            });
                    break;
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.etAddress.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etCreditCode.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etVendorName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.tvNext.setOnClickListener(this);
        binding.tvRegion.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);

        // The check-change listener is registered above, before updateText runs. This ordering
        // matters: updateText's setChecked call then also sets vendorType and the section
        // visibility.
        if (TextUtils.equals("ZFT_UPDATE", intent.getStringExtra("ZFT_REGISTER_TYPE"))) {
            // 更新进入
            vendorResult = intent.getParcelableExtra("ZFT_REGISTER_DATA");
            VendorResult result = intent.getParcelableExtra("ZFT_REGISTER_DATA");
            updateText(result);
        }
        // Province data loads in both the new and the update mode; region taps do nothing until it
        // has arrived.
        getProvinceData();
    }

    private void updateText(VendorResult result) {
        // Expects result and its vendor info to be non-null; the update-mode intent must supply
        // them.
        VendorResult.VendorInfoBean vendorInfoBean = result.getVendorInfo();
        binding.etVendorName.setText(vendorInfoBean.getVendorName());
        binding.etVendorAlias.setText(vendorInfoBean.getAliasName());
        // Each setChecked call fires the rgAccountType listener. A vendor type other than 0, 1 or
        // 2 checks nothing, leaving vendorType empty so that checkForm blocks submit.
        if (vendorInfoBean.getVendorType() == 1) {
            binding.rbAccountTypePersonal.setChecked(true);
        } else if (vendorInfoBean.getVendorType() == 2) {
            binding.rbAccountTypeOrganization.setChecked(true);
        } else if (vendorInfoBean.getVendorType() == 0) {
            binding.rbAccountTypeNaturalPerson.setChecked(true);
        }
        binding.etCreditCode.setText(vendorInfoBean.getLicenceCode());
        // The label shows name and code through a string resource, but vendorCode is stored
        // separately below because checkForm and navigateToNext read the field, not the text.
        binding.tvVendorCode.setText(getString(R.string.alipay_account_and_name,
                vendorInfoBean.getMccName(), vendorInfoBean.getMcc()));
        // The region text is only the three names joined together; the codes are restored below so
        // the next step and checkAddress get the same values a picker selection would give.
        binding.tvRegion.setText(vendorInfoBean.getProvinceName() + vendorInfoBean.getCityName() +
                vendorInfoBean.getCountyName());
        binding.etAddress.setText(vendorInfoBean.getAddress());
        binding.etServicePhone.setText(vendorInfoBean.getServicePhone());

        if (result.getFilelist() != null) {
            for (VendorResult.FilelistBean filelistBean : result.getFilelist()) {
                // Only the first file entry with imgIx 4 is used: it supplies the preview image
                // and fileId, so checkForm passes without a new upload.
                if (filelistBean.getImgIx() == 4) {
                    GlideApp.with(this).load(filelistBean.getShowUrl())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions()
                                    .transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                            .error(R.drawable.icon_store_sign_placeholder)
                            .into(binding.ivUploadFile);
                    fileId = filelistBean.getFileId();
                    break;
                }
            }
        }
        vendorCode = vendorInfoBean.getMcc();
        provinceName = vendorInfoBean.getProvinceName();
        cityName = vendorInfoBean.getCityName();
        countyName = vendorInfoBean.getCountyName();

        provinceCode = vendorInfoBean.getProvinceCode();
        cityCode = vendorInfoBean.getCityCode();
        countyCode = vendorInfoBean.getCountyCode();
    }

    @Override
    public void onClick(View bv) {
        super.onClick(bv);
        switch (bv.getId()) {
            case R.id.iv_back:
                // Clears the same five REGISTER_* preference keys as onBackPressed, so both exits
                // discard the saved legal-person and account entries.
                SharedPreferencesUtils.remove(this, "REGISTER_LEGAL_PERSON_NAME");
                SharedPreferencesUtils.remove(this, "REGISTER_LEGAL_PERSON_PHONE");
                SharedPreferencesUtils.remove(this, "REGISTER_LEGAL_PERSON_IDCARD");
                SharedPreferencesUtils.remove(this, "REGISTER_ALIPAY_NAME");
                SharedPreferencesUtils.remove(this, "REGISTER_ALIPAY_ACCOUNT");
                finish();
                break;
            case R.id.tv_next:
                // Validation runs first; only a fully valid form reaches the natural-person
                // address check or the navigation.
                if (checkForm()) {
                    checkLocationIfIsNaturalPerson();
                }
                break;

            case R.id.iv_upload_file:
                // The gallery item needs storage permission and the camera item goes through
                // requestCameraPermission. Both paths come back through onActivityResult, which
                // uploads the chosen image.
                ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                        .setTitle("请选择上传方式")
                        .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black, (which) -> {
                            RxPermissions rxPermissions = new RxPermissions(this);
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(permission -> {
                                        if (permission.granted) {
                                            Intent intent = new Intent(
                                                    Intent.ACTION_PICK);
                                            intent.setType("image/*");
                                            startActivityForResult(intent, TAKE_FOLDER);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            AlertDialog alertDialog = new AlertDialog.Builder(this)
                                                    .setTitle("需要读写手机存储权限,请点击允许授予权限")
                                                    .setCancelable(false)
                                                    .setPositiveButton("确定", (dialog1, which1) -> {
                                                    }).create();
                                            alertDialog.show();
                                        } else {
                                            AlertDialog alertDialog = new AlertDialog.Builder(this)
                                                    .setTitle("需要读写手机存储权限,请开启权限后重试")
                                                    .setCancelable(false)
                                                    .setPositiveButton("确定", (dialog1, which1) -> {
                                                    }).create();
                                            alertDialog.show();
                                        }
                                    });
                        })
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, (which) -> requestCameraPermission());
                dialog.show();
                break;
            case R.id.tv_vendor_code:
                startActivityForResult(new Intent(ZftRegisterActivity.this, VendorCodeActivity.class), REQUEST_VENDOR_CODE);
                break;
            case R.id.tv_region:
                // The picker indexes provinceList, so a tap is ignored until getProvinceData has
                // filled it.
                if (provinceList.size() == 0) return;
                hideKeyboard(binding.tvRegion);
                setCitySelectorDialog();
                break;
            case R.id.tv_location:
                // Lets the user request a new fix, with the same permission handling as the
                // natural-person radio button.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                locationManager.requestLocationUpdates(locationRequest, this);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                AlertDialog alertDialog = new AlertDialog.Builder(this)
                                        .setTitle("选择省市区需要定位权限,请点击允许授予权限")
                                        .setCancelable(false)
                                        .setPositiveButton("确定", (dialog1, which1) -> {
                                        }).create();
                                alertDialog.show();
                            } else {
                                AlertDialog alertDialog = new AlertDialog.Builder(this)
                                        .setTitle("选择省市区需要定位权限,请开启权限后重试")
                                        .setCancelable(false)
                                        .setPositiveButton("确定", (dialog1, which1) -> {
                                        }).create();
                                alertDialog.show();
                            }
                        });
                break;
        }
    }

    /**
     * Non-natural-person merchants go straight on. A natural person needs a successful fix first:
     * an empty locationCountyCode means onLocationChanged has not stored one yet.
     */
    private void checkLocationIfIsNaturalPerson() {
        if (!binding.rbAccountTypeNaturalPerson.isChecked()) {
            navigateToNext();
            return;
        }
        if (TextUtils.isEmpty(locationCountyCode)) {
            ToastUtils.showLong("请重新定位省市区");
            return;
        }
        // Carries the located code and names, the channel code shown on screen, and the codes
        // picked in the region selector.
        CheckAddressRequest checkAddressRequest = new CheckAddressRequest(locationCountyCode, locationProvinceName, locationCityName, locationCountyName,
                binding.tvChannelCode.getText().toString(), provinceCode, cityCode, countyCode);
        RxRetrofit.getInstance().getService().checkAddress(checkAddressRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    // The loading dialog is created on subscribe. onNext closes it and navigates;
                    // onError closes it without navigating, so the user stays on this page.
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(ZftRegisterActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        navigateToNext();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Forwards the form as string extras. Region and vendor codes come from the fields, not from
     * the view text, so they match what the picker or updateText set.
     */
    private void navigateToNext() {
        Intent intent = new Intent(this, ZftRegisterNextStepActivity.class);
        intent.putExtra("vendorType", vendorType);
        intent.putExtra("vendorName", binding.etVendorName.getText().toString());
        intent.putExtra("vendorAlias", binding.etVendorAlias.getText().toString());
        intent.putExtra("creditCode", binding.etCreditCode.getText().toString());
        intent.putExtra("vendorCode", vendorCode);
        intent.putExtra("provinceCode", provinceCode);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("countyCode", countyCode);
        intent.putExtra("address", binding.etAddress.getText().toString());
        intent.putExtra("servicePhone", binding.etServicePhone.getText().toString());
        intent.putExtra("fileId", fileId);
        intent.putExtra("provinceName", provinceName);
        intent.putExtra("cityName", cityName);
        intent.putExtra("countyName", countyName);
        // In update mode the stored vendorResult adds the legal-person data, the account details,
        // the vendor id, and the file entries with imgIx 1 and 2. Its vendor info must be non-null
        // here.
        if (TextUtils.equals("ZFT_UPDATE", getIntent().getStringExtra("ZFT_REGISTER_TYPE"))) {
            // 更新进入
            VendorResult.VendorInfoBean vendorInfoBean = vendorResult.getVendorInfo();
            // 法人姓名
            intent.putExtra("legalPersonName", vendorInfoBean.getLegalPersonName());
            // 法人手机号
            intent.putExtra("legalPersonPhone", vendorInfoBean.getLegalPersonPhone());
            // 法人身份证
            intent.putExtra("legalPersonIdcard", vendorInfoBean.getLegalCertNo());
            // 支付宝真实姓名
            intent.putExtra("alipayName", vendorInfoBean.getAlipayName());
            // 支付宝账号
            intent.putExtra("alipayAccount", vendorInfoBean.getAlipayAccount());
            // vendorId
            intent.putExtra("vendorId", vendorInfoBean.getId() + "");
            if (vendorResult.getFilelist() != null) {
                for (VendorResult.FilelistBean filelistBean : vendorResult.getFilelist()) {
                    if (filelistBean.getImgIx() == 1) {
                        intent.putExtra("ZFT_FILE_IDCARD_FACE", filelistBean);
                    } else if (filelistBean.getImgIx() == 2) {
                        intent.putExtra("ZFT_FILE_IDCARD_BACK", filelistBean);
                    }
                }
            }
        }
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        SharedPreferencesUtils.remove(this, "REGISTER_LEGAL_PERSON_NAME");
        SharedPreferencesUtils.remove(this, "REGISTER_LEGAL_PERSON_PHONE");
        SharedPreferencesUtils.remove(this, "REGISTER_LEGAL_PERSON_IDCARD");
        SharedPreferencesUtils.remove(this, "REGISTER_ALIPAY_NAME");
        SharedPreferencesUtils.remove(this, "REGISTER_ALIPAY_ACCOUNT");
        super.onBackPressed();
    }

    /**
     * Checks run in a fixed order; the first failure shows its toast and returns false. The
     * licence number is required only when the natural-person type is not checked. The region is
     * checked through its displayed text, and vendorType is checked last, so an unselected type is
     * reported only after every other field is filled.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(binding.etVendorName.getText().toString())) {
            ToastUtils.showShort("请输入商户名称");
            return false;
        }
        if (TextUtils.isEmpty(binding.etVendorAlias.getText().toString())) {
            ToastUtils.showShort("请输入商户别名");
            return false;
        }
        if (!binding.rbAccountTypeNaturalPerson.isChecked() && TextUtils.isEmpty(binding.etCreditCode.getText().toString())) {
            ToastUtils.showShort("请输入营业执照号");
            return false;
        }
        if (TextUtils.isEmpty(vendorCode)) {
            ToastUtils.showShort("请输入商户类别码");
            return false;
        }
        if (TextUtils.isEmpty(binding.tvRegion.getText().toString())) {
            ToastUtils.showShort("请选择省市区");
            return false;
        }
        if (TextUtils.isEmpty(binding.etAddress.getText().toString())) {
            ToastUtils.showShort("请输入详细地址");
            return false;
        }
        if (TextUtils.isEmpty(binding.etServicePhone.getText().toString())) {
            ToastUtils.showShort("请输入客服电话");
            return false;
        }
        if (TextUtils.isEmpty(fileId)) {
            ToastUtils.showShort("请上传门头照片");
            return false;
        }
        if (TextUtils.isEmpty(vendorType)) {
            ToastUtils.showLong("请选择商户类型");
            return false;
        }
        return true;
    }

    /**
     * Builds a timestamp-named .jpg under the configured image cache directory and records its
     * path in strFolder before launching the camera. Below API 23 it passes a file Uri; from API
     * 23 on it passes a FileProvider Uri with authority "beibeifuProvider" and grants read access
     * on it.
     */
    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        String imageFileName = getTimes();
                        // With no external storage the camera is not launched and strFolder keeps
                        // its old value.
                        if (!FileUtils.existSDCard()) {
                            ToastUtils.showShort("未检测到存储卡");
                            return;
                        }
                        File out = new File(AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, imageFileName + ".jpg");
                        // Creates the parent directories so the camera app has somewhere to write
                        // the file.
                        if (!out.exists()) {
                            out.getParentFile().mkdirs();
                        }
                        strFolder = out.getAbsolutePath();
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        if (Build.VERSION.SDK_INT < 23) {
                            Uri uri = Uri.fromFile(new File(strFolder));
                            /*
                             * 获取目录创建一个文件夹，在获取文件 创建一个文件， 获取文件的Uri
                             */
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    uri);
                        } else {
                            Uri mImageUri = FileProvider.getUriForFile(this, "beibeifuProvider", new File(strFolder));
                            /*
                             * 授予相机临时读取该Uri的权限
                             */
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                        }
                        startActivityForResult(intent, TAKE_PICTURE);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle("拍照上传需要相机权限,请点击允许授予权限")
                                .setPositiveButton("确定", (dialog, which) -> {
                                }).create();
                        alertDialog.show();
                    } else {
                        AlertDialog alertDialog = new AlertDialog.Builder(this)
                                .setTitle("拍照上传需要相机权限,请开启权限后重试")
                                .setPositiveButton("确定", (dialog, which) -> {
                                }).create();
                        alertDialog.show();
                    }
                });
    }

    /**
     * Returns a 14-digit local timestamp at one-second resolution, used as the camera file name.
     */
    public static String getTimes() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }

    //省市县弹窗
    private void setCitySelectorDialog() {
        // The callback's three indices go straight into the aligned lists. Placeholder entries add
        // empty names and codes, so a province with no cities shows only the province name and
        // stores empty city and county codes.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            binding.tvRegion.setText(provinceList.get(options1).getProvinceName()
                    + cityList.get(options1).get(options2).getCityName()
                    + countyList.get(options1).get(options2).get(options3).getCountyName());
            provinceName = provinceList.get(options1).getProvinceName();
            provinceCode = provinceList.get(options1).getProvinceCode();
            cityName = cityList.get(options1).get(options2).getCityName();
            cityCode = cityList.get(options1).get(options2).getCityCode();
            countyName = countyList.get(options1).get(options2).get(options3).getCountyName();
            countyCode = countyList.get(options1).get(options2).get(options3).getCountyCode();
        })

                .setDividerColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // setPicker receives the three linked lists, so each column's options follow the selection
        // in the column to its left.
        pvOptions.setPicker(provinceList, cityList, countyList);//三级选择器
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, photo or vendor-code selection returns here with no change; a
        // cancelled camera run leaves its file unused.
        if (resultCode != RESULT_OK) {
            return;
        }
        String picturePath = "";
        // VendorCodeActivity returns a type name and a code. The name is shown only in the label,
        // and the code is kept for checkForm and navigateToNext.
        if (requestCode == REQUEST_VENDOR_CODE) {
            if (data != null) {
                binding.tvVendorCode.setText(getString(R.string.alipay_account_and_name,
                        data.getStringExtra("INTENT_VENDOR_TYPE"),
                        data.getStringExtra("INTENT_VENDOR_CODE")));
                vendorCode = data.getStringExtra("INTENT_VENDOR_CODE");
            }
            return;
        } else if (requestCode == TAKE_FOLDER) {
            if (data == null) {
                return;
            }
            // The gallery result's content Uri is resolved to a file path before compression.
            picturePath = ImageTool.getImageAbsolutePath(this, data.getData());
        } else if (requestCode == TAKE_PICTURE) {
            picturePath = strFolder;
        }
        //压缩保存到新文件
        Bitmap bitmap = FileUtils.compressImage(this, picturePath, 500);
        String uploadPicturePath = FileUtils.saveCompressedImage(bitmap, "registerPhoto.jpg");
        File tempFile = new File(uploadPicturePath);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file",
                tempFile.getName(),
                RequestBody.create(MediaType.parse("image/jpg"), tempFile));

        // The first argument, 4, is the same value as the imgIx that updateText matches for this
        // photo slot.
        RxRetrofit.getInstance().getService().zftUploadFile(4, filePart)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<FileInfo>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Opened on subscribe, closed on success in onNext, and closed again in
                        // onFinish, so it is also dismissed when the upload fails.
                        dialog = CommonGrayDialog.createLoadingDialog(ZftRegisterActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<FileInfo> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        // The preview loads the local compressed file with both caches skipped,
                        // because the reused file name would otherwise show a stale image.
                        fileId = response.getData().getFileId();
                        GlideApp.with(ZftRegisterActivity.this).load(tempFile)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .apply(new RequestOptions()
                                        .transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(ZftRegisterActivity.this, 4))))
                                .error(R.drawable.icon_store_sign_placeholder)
                                .into(binding.ivUploadFile);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }


    /**
     * Written only by onLocationChanged; while locationCountyCode stays empty, a natural-person
     * submit is refused.
     */
    private String locationCountyCode = ""; //定位区县代码
    private String locationProvinceName = "";//定位省
    private String locationCityName = ""; //定位市
    private String locationCountyName = "";//定位区县

    // 获取定位
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int errorCode, String s) {
        // Updates are removed on the first callback, so each location request yields a single fix,
        // successful or not.
        locationManager.removeUpdates(this);
        if (errorCode == TencentLocation.ERROR_OK) {
            if (tencentLocation == null) return;
            locationCountyCode = tencentLocation.getCityCode();
            // An empty province or city becomes fallback text, and an empty district falls back to
            // the city name: a city "X" with no district gives the county name "X".
            locationProvinceName = TextUtils.isEmpty(tencentLocation.getProvince()) ? "省" : tencentLocation.getProvince();
            locationCityName = TextUtils.isEmpty(tencentLocation.getCity()) ? "市" : tencentLocation.getCity();
            locationCountyName = TextUtils.isEmpty(tencentLocation.getDistrict()) ? locationCityName : tencentLocation.getDistrict();
            binding.tvLocation.setText(locationProvinceName + locationCityName + locationCountyName);
        } else {
            // On failure the toast shows the error code and message, and the earlier location
            // fields are left unchanged.
            ToastUtils.showLong("errorCode:" + errorCode + "   errorMsg:" + s);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes updates again in case the screen closes before any location callback arrives.
        locationManager.removeUpdates(this);
    }
}
