/*
 * Runs the first page of a merchant registration form: text fields, radio choices, a region
 * picker, date pickers and document photos, all gathered into the static `cloudRequest` and
 * `cloudFile`. Those two are public static, so they outlive this screen and can be read from other
 * classes. `init` fills the form from any data passed in the intent. The merchant-type radio group
 * decides which sections and photos are required. Each photo goes album or camera →
 * `onActivityResult` → compress → multipart upload → an entry in `cloudFile` keyed by file index.
 * The next-step button checks everything in a fixed order and then opens the follow-up
 * registration screen.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.pay.beibeifu.databinding.ActivityCloudPayRegisterBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.City;
import com.pay.beibeifu.model.CloudPayFile;
import com.pay.beibeifu.model.CloudPayRegisterRequest;
import com.pay.beibeifu.model.County;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.Province;
import com.pay.beibeifu.model.QueryCloudPayResponse;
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
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 云闪付商户注册
 */
public class CloudPayRegisterActivity extends BaseActivity {
    /**
     * Uploaded documents keyed by file index: 1 is the business license, or the rent contract for
     * a natural person; 3 is the tax certificate, 4 the organization code, 8 the storefront, 9 the
     * entrance and 10 the interior. The next-step check only asks whether a key is present.
     * Uploading again for the same index replaces the earlier entry. The map is cleared in
     * initStatusBar and whenever the user leaves through back or the back icon.
     */
    public static HashMap<Integer, CloudPayFile> cloudFile = new HashMap<>();
    /**
     * Form data built up across this screen. It is replaced by a fresh instance in initStatusBar
     * and filled from the intent in init. It is set to null when the user backs out, so nothing
     * read later sees the abandoned form.
     */
    public static CloudPayRegisterRequest cloudRequest = new CloudPayRegisterRequest();

    private ActivityCloudPayRegisterBinding binding;

    private ImageView ivBack, ivHelp, ivRentContract, ivBusinessLicense, ivTaxCertificate, ivOrgCode, ivStore, ivStoreExit, ivStoreInside;
    private TextView tvBusinessLicenseStartDate, tvBusinessLicenseEndDate, tvRegion, tvOrgCodeUnion, tvTaxUnion, tvVendorCode;
    //根据商户类型展示的框框
    private LinearLayout llLicenseDate, llLicenseNumber, llBussinessDomain, llUploadRentContract, llUploadTaxNumber,
            llUploadOrgCode, llUploadBusinessLicense, llTaxNumber, llOrgCode;
    private EditText etBusinessDomain, etLicenseNumber, etTaxNumber, etOrgCode, etaddress, etVendorName, etVendorAlias, etVendorEmail;
    private TextView tvReuploadBusinessLicense, tvReuploadTaxCertificate, tvReuploadOrgCode, tvReuploadStore, tvReuploadStoreExit, tvReuploadStoreInside, tvReploadRentContract;
    private RadioGroup rgVendorType, rgBankType, rgBankBelong;

    private TextView tvNextStep;

    /**
     * Result of the vendor category picker; onActivityResult handles it first and returns before
     * the photo upload path.
     */
    private static final int REQUEST_SELECT_VENDOR_CODE = 0xa1;//选择商户类型
    //拍照相关
    private static final int REQUEST_GET_PHOTO_FROM_ALBUM = 0xf3;//从相册选取
    private static final int REQUEST_TAKE_PHOTO = 0xf4;//拍照上传

    /**
     * Starts as a bare file name; requestCameraPermission overwrites it with the absolute path
     * handed to the camera, and onActivityResult reads that path back for REQUEST_TAKE_PHOTO.
     */
    private String strFolder = "temp_photo.png";
    /**
     * Set by showUploadDialog and read again when the upload completes, so whichever document
     * dialog was opened last decides the name sent to the server.
     */
    private String fileName;
    /**
     * Index the pending upload is stored under in cloudFile and sent as imageIndex; the values
     * used are those listed on cloudFile.
     */
    private int fileIndex;//文件类型
    /**
     * Chosen in onClick before the upload dialog opens; receives the local preview once the upload
     * succeeds.
     */
    private ImageView currentImageView;
    /**
     * The three lists stay aligned by position: cityList.get(p) holds the cities of
     * provinceList.get(p), and countyList.get(p).get(c) holds the counties of city c, which is the
     * shape the three-level picker needs.
     */
    private List<Province> provinceList = new ArrayList<>();
    private List<List<City>> cityList = new ArrayList<>();
    private List<List<List<County>>> countyList = new ArrayList<>();
    private String provinceCode = "", cityCode = "", countyCode = "";

    private View dividerTaxNumber, dividerOrgCode, dividerUploadTaxNumber, dividerUploadOrgCode, dividerUploadBussinesLicense;

    @Override
    protected View getContentView() {
        // The binding supplies the root view; the rest of the screen still looks up views by id
        // within that same hierarchy.
        binding = ActivityCloudPayRegisterBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
        // Clears the shared static form and file map, so a new registration does not start with
        // uploads left over from an earlier one.
        cloudFile.clear();
        cloudRequest = new CloudPayRegisterRequest();
    }

    @Override
    public void handleEvent(Event event) {
        super.handleEvent(event);
        // Event code 162 closes this screen with RESULT_OK, so whatever started it gets a
        // successful result.
        if (event.getCode() == 162) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void getProvinceData() {
        //先从自己本地读取，无需调接口
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", ""))) {
            String cachedData = (String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", "");
            List<Province> provinceArray = GsonUtil.getInstance().fromJson(cachedData, new TypeToken<List<Province>>() {
            }.getType());
            fillProvince(provinceArray);
            return;
        }
        // No cache yet: the list is fetched from the server, the picker lists are filled, and the
        // JSON is cached for later calls.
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
                        List<Province> province = response.getData();
                        // A null or empty list leaves the picker lists unchanged and writes no
                        // cache, so the region click stays inert.
                        if (province == null || province.size() == 0) {
                            return;
                        }
                        //更新citydata
                        fillProvince(province);
                        String provinceData = GsonUtil.getInstance().toJson(province);
                        SharedPreferencesUtils.put(CloudPayRegisterActivity.this, "PROVINCE_DATA", provinceData);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    //整理省市区三级联动数据，无下级的补空项
    private void fillProvince(List<Province> province) {
        provinceList.clear();
        provinceList.addAll(province);
        for (int i = 0; i < provinceList.size(); i++) {
            List<City> cityItemList = new ArrayList<>();
            List<List<County>> countyItemList = new ArrayList<>();
            // When a province has no cities this loop body runs zero times, so that case is padded
            // by the block after the loop.
            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                List<County> countyItem = new ArrayList<>();
                if (provinceList.get(i).getCityList().size() == 0) {
                    cityItemList.add(new City("", ""));
                } else {
                    cityItemList.add(provinceList.get(i).getCityList().get(j));
                }
                if (provinceList.get(i).getCityList().size() == 0) {
                    countyItem.add(new County("", ""));
                } else if (provinceList.get(i).getCityList().get(j).getCountList().size() == 0) {
                    countyItem.add(new County("", ""));
                } else {
                    countyItem.addAll(provinceList.get(i).getCityList().get(j).getCountList());
                }
                countyItemList.add(countyItem);
            }
            // A province without cities gets one blank City, plus one list holding one blank
            // County. Index 0 in the second and third columns therefore stays valid.
            if (provinceList.get(i).getCityList().size() == 0) {
                cityItemList.add(new City("", ""));
                List<County> countyItem = new ArrayList<>();
                countyItem.add(new County("", ""));
                countyItemList.add(countyItem);
            }
            cityList.add(cityItemList);
            countyList.add(countyItemList);
        }
    }

    @Override
    protected void init(Intent intent) {
        // Editing an existing registration: the request is filled from the passed data, and each
        // stored file goes into cloudFile, so earlier uploads already satisfy the next-step photo
        // checks.
        if (intent.getParcelableExtra("INTENT_CLOUD_PAY_REGISTER_DATA") != null) {
            cloudRequest.setCloudRegisterData((QueryCloudPayResponse) intent.getParcelableExtra("INTENT_CLOUD_PAY_REGISTER_DATA"));
            for (CloudPayFile item : cloudRequest.getFileList()) {
                cloudFile.put(item.getFileIndex(), item);
            }
        }
        ivRentContract = findViewById(R.id.iv_rent_contract);
        ivRentContract.setOnClickListener(this);
        tvReploadRentContract = findViewById(R.id.tv_reupload_rent_contract);
        tvReploadRentContract.setOnClickListener(this);
        llUploadRentContract = findViewById(R.id.ll_upload_rent_contract);
        llLicenseDate = findViewById(R.id.ll_license_date);
        llLicenseNumber = findViewById(R.id.ll_license_number);
        llBussinessDomain = findViewById(R.id.ll_bussiness_domain);
        // 禁止用户输入空格
        etTaxNumber = findViewById(R.id.et_tax_number);
        etTaxNumber.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etOrgCode = findViewById(R.id.et_org_code);
        etOrgCode.setFilters(new InputFilter[]{new NoSpaceFilter()});
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        ivHelp = findViewById(R.id.iv_help);
        ivHelp.setOnClickListener(this);
        dividerUploadTaxNumber = findViewById(R.id.divider_upload_tax_number);
        dividerUploadOrgCode = findViewById(R.id.divider_upload_org_code);
        dividerUploadBussinesLicense = findViewById(R.id.divider_upload_bussiness_license);
        llUploadTaxNumber = findViewById(R.id.ll_upload_tax_number);
        llUploadOrgCode = findViewById(R.id.ll_upload_org_code);
        llUploadBusinessLicense = findViewById(R.id.ll_upload_bussiness_license);
        etVendorName = findViewById(R.id.et_vendor_name);
        etVendorName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etVendorAlias = findViewById(R.id.et_vendor_alias);
        etVendorAlias.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etVendorEmail = findViewById(R.id.et_vendor_email);
        etVendorEmail.setFilters(new InputFilter[]{new NoSpaceFilter()});
        tvVendorCode = findViewById(R.id.tv_vendor_code);
        tvVendorCode.setOnClickListener(this);
        etBusinessDomain = findViewById(R.id.et_bussiness_domain);
        etBusinessDomain.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etLicenseNumber = findViewById(R.id.et_license_number);
        etLicenseNumber.setFilters(new InputFilter[]{new NoSpaceFilter()});
        tvBusinessLicenseStartDate = findViewById(R.id.tv_business_license_start_date);
        tvBusinessLicenseStartDate.setOnClickListener(this);
        tvBusinessLicenseEndDate = findViewById(R.id.tv_business_license_end_date);
        tvBusinessLicenseEndDate.setOnClickListener(this);
        tvRegion = findViewById(R.id.tv_region);
        tvRegion.setOnClickListener(this);
        etaddress = findViewById(R.id.et_address);
        etaddress.setFilters(new InputFilter[]{new NoSpaceFilter()});
        ivBusinessLicense = findViewById(R.id.iv_business_license);
        ivBusinessLicense.setOnClickListener(this);
        ivTaxCertificate = findViewById(R.id.iv_tax_certificate);
        ivTaxCertificate.setOnClickListener(this);
        ivOrgCode = findViewById(R.id.iv_org_code);
        ivOrgCode.setOnClickListener(this);
        ivStore = findViewById(R.id.iv_store_photo);
        ivStore.setOnClickListener(this);
        ivStoreExit = findViewById(R.id.iv_store_exit);
        ivStoreExit.setOnClickListener(this);
        ivStoreInside = findViewById(R.id.iv_store_inside);
        ivStoreInside.setOnClickListener(this);
        tvReuploadBusinessLicense = findViewById(R.id.tv_reupload_business_licence);
        tvReuploadBusinessLicense.setOnClickListener(this);
        tvReuploadTaxCertificate = findViewById(R.id.tv_reupload_tax_certificate);
        tvReuploadTaxCertificate.setOnClickListener(this);
        tvReuploadOrgCode = findViewById(R.id.tv_reupload_org_code);
        tvReuploadOrgCode.setOnClickListener(this);
        tvReuploadStore = findViewById(R.id.tv_reupload_store_photo);
        tvReuploadStore.setOnClickListener(this);
        tvReuploadStoreExit = findViewById(R.id.tv_reupload_store_exit);
        tvReuploadStoreExit.setOnClickListener(this);
        tvReuploadStoreInside = findViewById(R.id.tv_reupload_store_inside);
        tvReuploadStoreInside.setOnClickListener(this);
        tvNextStep = findViewById(R.id.tv_next_step);
        tvNextStep.setOnClickListener(this);
        llTaxNumber = findViewById(R.id.ll_tax_number);
        llOrgCode = findViewById(R.id.ll_org_code);
        dividerTaxNumber = findViewById(R.id.divider_tax_number);
        dividerOrgCode = findViewById(R.id.divider_org_code);
        //商户类型
        rgVendorType = findViewById(R.id.rg_vendor_type);
        tvTaxUnion = findViewById(R.id.tv_tax_union);
        tvTaxUnion.setOnClickListener(this);
        tvOrgCodeUnion = findViewById(R.id.tv_org_code_union);
        tvOrgCodeUnion.setOnClickListener(this);
        // Every change of merchant type drops file 1 and resets both of its preview images. Index
        // 1 means the business license for types 1 and 2 but the rent contract for type 3, so a
        // photo taken for one type cannot satisfy the other. companyNature becomes 1 (enterprise),
        // 2 (individual) or 3 (natural person).
        rgVendorType.setOnCheckedChangeListener((group, checkedId) -> {
            cloudFile.remove(1);
            ivRentContract.setImageResource(R.drawable.icon_store_sign_placeholder);
            ivBusinessLicense.setImageResource(R.drawable.icon_store_sign_placeholder);
            switch (checkedId) {
                // Enterprise shows every section, including the tax and organization code fields
                // and their photos.
                case R.id.rb_vendor_type_enterprise://勾选为企业
                    cloudRequest.setCompanyNature(1);
                    llUploadRentContract.setVisibility(View.GONE);
                    llLicenseDate.setVisibility(View.VISIBLE);
                    llLicenseNumber.setVisibility(View.VISIBLE);
                    llBussinessDomain.setVisibility(View.VISIBLE);
                    llTaxNumber.setVisibility(View.VISIBLE);
                    llOrgCode.setVisibility(View.VISIBLE);
                    dividerTaxNumber.setVisibility(View.VISIBLE);
                    dividerOrgCode.setVisibility(View.VISIBLE);
                    llUploadTaxNumber.setVisibility(View.VISIBLE);
                    llUploadOrgCode.setVisibility(View.VISIBLE);
                    llUploadBusinessLicense.setVisibility(View.VISIBLE);
                    dividerUploadOrgCode.setVisibility(View.VISIBLE);
                    dividerUploadTaxNumber.setVisibility(View.VISIBLE);
                    dividerUploadBussinesLicense.setVisibility(View.VISIBLE);
                    findViewById(R.id.rb_bank_type_enterprise).setEnabled(true);
                    // The "other owner" option is re-enabled only when a corporate account is not
                    // selected, because a corporate account forces ownership to self.
                    if (!((RadioButton) findViewById(R.id.rb_bank_type_enterprise)).isChecked()) {
                        findViewById(R.id.rb_bank_belong_other).setEnabled(true);
                    }
                    break;
                // Individual keeps the license fields and photo but hides the tax and organization
                // code sections.
                case R.id.rb_vendor_type_personal://勾选为个体
                    cloudRequest.setCompanyNature(2);
                    llUploadRentContract.setVisibility(View.GONE);
                    llLicenseDate.setVisibility(View.VISIBLE);
                    llLicenseNumber.setVisibility(View.VISIBLE);
                    llBussinessDomain.setVisibility(View.VISIBLE);
                    llTaxNumber.setVisibility(View.GONE);
                    llOrgCode.setVisibility(View.GONE);
                    dividerTaxNumber.setVisibility(View.GONE);
                    dividerOrgCode.setVisibility(View.GONE);
                    llUploadOrgCode.setVisibility(View.GONE);
                    llUploadTaxNumber.setVisibility(View.GONE);
                    llUploadBusinessLicense.setVisibility(View.VISIBLE);
                    dividerUploadOrgCode.setVisibility(View.GONE);
                    dividerUploadTaxNumber.setVisibility(View.GONE);
                    dividerUploadBussinesLicense.setVisibility(View.VISIBLE);
                    findViewById(R.id.rb_bank_type_enterprise).setEnabled(true);
                    if (!((RadioButton) findViewById(R.id.rb_bank_type_enterprise)).isChecked()) {
                        findViewById(R.id.rb_bank_belong_other).setEnabled(true);
                    }
                    break;
                // Natural person shows only the rent contract upload. It forces a personal account
                // owned by self by disabling the corporate and other-owner buttons.
                case R.id.rb_vendor_type_natural_person://勾选为自然人
                    cloudRequest.setCompanyNature(3);
                    llUploadRentContract.setVisibility(View.VISIBLE);
                    llLicenseDate.setVisibility(View.GONE);
                    llLicenseNumber.setVisibility(View.GONE);
                    llBussinessDomain.setVisibility(View.GONE);
                    llTaxNumber.setVisibility(View.GONE);
                    llOrgCode.setVisibility(View.GONE);
                    dividerTaxNumber.setVisibility(View.GONE);
                    dividerOrgCode.setVisibility(View.GONE);
                    llUploadOrgCode.setVisibility(View.GONE);
                    llUploadTaxNumber.setVisibility(View.GONE);
                    llUploadBusinessLicense.setVisibility(View.GONE);
                    dividerUploadOrgCode.setVisibility(View.GONE);
                    dividerUploadTaxNumber.setVisibility(View.GONE);
                    dividerUploadBussinesLicense.setVisibility(View.GONE);
                    findViewById(R.id.rb_bank_type_enterprise).setEnabled(false);
                    // check() fires rgBankType's listener. Its personal branch sets the balance
                    // type from the ownership buttons and, because natural person is now checked,
                    // keeps "other owner" disabled.
                    rgBankType.check(R.id.rb_bank_type_personal);
                    findViewById(R.id.rb_bank_belong_other).setEnabled(false);
                    rgBankBelong.check(R.id.rb_bank_belong_self);
                    break;
            }
        });
        //结算卡类型
        rgBankType = findViewById(R.id.rg_bank_type);
        // Settlement card type: corporate sets balance type 1 and forces ownership to self.
        // Personal sets 0 when owned by self and 3 when owned by someone else.
        rgBankType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_bank_type_enterprise://对公账号
                    cloudRequest.setBalanceAccountType(1);
                    findViewById(R.id.rb_bank_belong_other).setEnabled(false);//设置选择卡所属为false
                    rgBankBelong.check(R.id.rb_bank_belong_self);//选择为本人
                    break;
                case R.id.rb_bank_type_personal://对私账号
                    // This reads the ownership buttons at the moment the type changes. Changing
                    // ownership later does not update the value here; the next-step handler
                    // derives the final value again.
                    if (((RadioButton) findViewById(R.id.rb_bank_belong_self)).isChecked()) {
                        cloudRequest.setBalanceAccountType(0);//卡所属为本人
                    } else {
                        cloudRequest.setBalanceAccountType(3);//卡所属为他人
                    }
                    if (((RadioButton) findViewById(R.id.rb_vendor_type_natural_person)).isChecked()) {//商户为自然人时不可选他人
                        findViewById(R.id.rb_bank_belong_other).setEnabled(false);
                    } else {
                        findViewById(R.id.rb_bank_belong_other).setEnabled(true);
                    }
                    break;
            }
        });
        //结算卡所属
        rgBankBelong = findViewById(R.id.rg_bank_belong);
        // No action on ownership changes; the balance type is worked out from the final radio
        // state when the next step is pressed.
        rgBankBelong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
        //回显
        etVendorName.setText(cloudRequest.getVendorOffcialName());
        etVendorAlias.setText(cloudRequest.getVendorShortName());
        etVendorEmail.setText(cloudRequest.getEmail());
        tvVendorCode.setText(cloudRequest.getTradeCodeTypeCode());
        etBusinessDomain.setText(cloudRequest.getBizScope());
        etLicenseNumber.setText(cloudRequest.getSocialCreditCode());
        etTaxNumber.setText(cloudRequest.getTaxRegCode());
        etOrgCode.setText(cloudRequest.getOrganCode());
        // The region shows province, city and county names joined with no separator, or nothing
        // when no province name is set.
        tvRegion.setText(TextUtils.isEmpty(cloudRequest.getLinkmanProvinceName()) ? "" : (cloudRequest.getLinkmanProvinceName() + cloudRequest.getLinkmanCityName() + cloudRequest.getLinkmanCountyName()));
        // This replaces the raw code set above: when a category name exists, the formatted
        // name-and-code string is shown; otherwise the field is emptied.
        tvVendorCode.setText(!TextUtils.isEmpty(cloudRequest.getTradeCodeTypeName()) ? getString(R.string.alipay_account_and_name, cloudRequest.getTradeCodeTypeName(), cloudRequest.getTradeCodeTypeCode()) : "");
        tvBusinessLicenseStartDate.setText(cloudRequest.getBizLicBeginDate());
        tvBusinessLicenseEndDate.setText(cloudRequest.getBizLicEndDate());
        etaddress.setText(cloudRequest.getVendorAddress());
        // Shows previously uploaded thumbnails by file index, with 4dp rounded corners and both
        // the memory and disk caches skipped. Index 1 goes to the rent contract view when
        // companyNature is 3 and to the license view otherwise.
        for (CloudPayFile item : cloudRequest.getFileList()) {
            if (item.getFileIndex() == 1) {
                if (cloudRequest.getCompanyNature() == 3) {
                    GlideApp.with(this).load(item.getSmallShowUrl()).
                            skipMemoryCache(true).
                            diskCacheStrategy(DiskCacheStrategy.NONE).
                            apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).
                            into(ivRentContract);
                } else {
                    GlideApp.with(this).load(item.getSmallShowUrl()).
                            skipMemoryCache(true).
                            diskCacheStrategy(DiskCacheStrategy.NONE).
                            apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).
                            into(ivBusinessLicense);
                }
            } else if (item.getFileIndex() == 3) {
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).
                        apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).
                        into(ivTaxCertificate);
            } else if (item.getFileIndex() == 4) {
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).
                        apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).
                        into(ivOrgCode);
            } else if (item.getFileIndex() == 8) {
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).
                        apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).
                        into(ivStore);
            } else if (item.getFileIndex() == 9) {
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).
                        apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).
                        into(ivStoreExit);
            } else if (item.getFileIndex() == 10) {
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).
                        apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).
                        into(ivStoreInside);
            }
        }
        getProvinceData();//省市区数据
    }

    /**
     * Opens the three-level region picker over the aligned lists from fillProvince.
     */
    private void setCitySelectorDialog() {//打开地区三级联动选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // The three indices point into the same positions in all three lists. Blank padding
            // entries add empty names and codes, so choosing a province without cities stores
            // empty city and county codes.
            tvRegion.setText(provinceList.get(options1).getProvinceName() + cityList.get(options1).get(options2).getCityName() + countyList.get(options1).get(options2).get(options3).getCountyName());
            cloudRequest.setVendorProvinceCode(provinceList.get(options1).getProvinceCode());
            cloudRequest.setVendorCityCode(cityList.get(options1).get(options2).getCityCode());
            cloudRequest.setVendorConturyCode(countyList.get(options1).get(options2).get(options3).getCountyCode());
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
     * Asks for camera permission; requestEach emits a single result for the one permission. On
     * grant, it needs external storage and prepares the output file under the app's image cache
     * path. Otherwise it shows one of two notice dialogs whose OK button does nothing.
     */
    private void requestCameraPermission(String fileName) {
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (!FileUtils.existSDCard()) {
                            ToastUtils.showShort("未检测到存储卡");
                            return;
                        }
                        // ".jpg" is appended to a name that already ends in .jpg, so "license.jpg"
                        // is stored as license.jpg.jpg.
                        File photoFile = new File(AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, fileName + ".jpg");
                        if (!photoFile.exists()) {
                            photoFile.getParentFile().mkdirs();
                        }
                        strFolder = photoFile.getAbsolutePath();
                        //开启相机拍照
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Below Android 6.0 the camera gets a plain file Uri. From 6.0 on it gets
                        // a FileProvider content Uri under the "beibeifuProvider" authority, plus
                        // a read grant.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(strFolder)));
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "beibeifuProvider", new File(strFolder)));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        new AlertDialog.Builder(this)
                                .setTitle("拍照上传需要相机权限,请点击允许授予权限")
                                .setPositiveButton("确定", (dialog, which) -> {
                                })
                                .create()
                                .show();
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle("拍照上传需要相机权限,请开启权限后重试")
                                .setPositiveButton("确定", (dialog, which) -> {
                                })
                                .create()
                                .show();
                    }
                });
    }

    private void showUploadDialog(String fileName, int fileIndex) {
        this.fileName = fileName;
        this.fileIndex = fileIndex;
        //显示上传弹框
        new ActionSheetDialog(this)
                .builder()
                .setCanceledOnTouchOutside(true)
                .setTitle("请选择上传方式")
                .setCanceledOnTouchOutside(false)
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black, index -> {
                    new RxPermissions(this)
                            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    // 打开手机相册选图
                                    Intent getImageAlbum = new Intent(Intent.ACTION_PICK);
                                    getImageAlbum.setType("image/*");
                                    startActivityForResult(getImageAlbum, REQUEST_GET_PHOTO_FROM_ALBUM);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    new AlertDialog.Builder(this)
                                            .setTitle("需要读写手机存储权限,请点击允许授予权限")
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (dialog, which) -> {
                                            })
                                            .create()
                                            .show();
                                } else {
                                    new AlertDialog.Builder(this)
                                            .setTitle("需要读写手机存储权限,请开启权限后重试")
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (dialog, which) -> {
                                            })
                                            .create()
                                            .show();
                                }
                            });
                })
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, index -> {
                    requestCameraPermission(fileName);
                }).show();
    }

    /**
     * Leaving with back drops the shared form and files before the normal back handling finishes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        cloudRequest = null;
        cloudFile.clear();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back://返回
                // Same clearing as onBackPressed, for the on-screen back icon.
                cloudRequest = null;
                cloudFile.clear();
                finish();
                break;
            case R.id.iv_help://帮助
                // Explains that a long-term business license should use the start date as its end
                // date.
                new AlertDialog.Builder(this)
                        .setMessage("如果营业执照为长期\n到期日期应与开始日期相同")
                        .setPositiveButton("我知道了", (dialog, which) -> {
                        })
                        .create()
                        .show();
                break;
            // Tapping the image or its reupload text opens the same dialog. The rent contract and
            // business license share index 1; only one of them is visible for any merchant type.
            case R.id.iv_rent_contract://门店租赁合同照片
            case R.id.tv_reupload_rent_contract:
                currentImageView = ivRentContract;
                showUploadDialog("rent_contract.jpg", 1);
                break;
            case R.id.iv_business_license:
            case R.id.tv_reupload_business_licence://营业执照照片
                currentImageView = ivBusinessLicense;
                showUploadDialog("license.jpg", 1);
                break;
            case R.id.iv_tax_certificate:
            case R.id.tv_reupload_tax_certificate://税务登记证照片
                currentImageView = ivTaxCertificate;
                showUploadDialog("tax_reg.jpg", 3);
                break;
            case R.id.iv_org_code:
            case R.id.tv_reupload_org_code://组织机构代码证照片
                currentImageView = ivOrgCode;
                showUploadDialog("organ.jpg", 4);
                break;
            case R.id.iv_store_photo:
            case R.id.tv_reupload_store_photo://门店照片
                currentImageView = ivStore;
                showUploadDialog("store_head.jpg", 8);
                break;
            case R.id.iv_store_exit:
            case R.id.tv_reupload_store_exit://门店进出口照片
                currentImageView = ivStoreExit;
                showUploadDialog("store_entrance.jpg", 9);
                break;
            case R.id.iv_store_inside:
            case R.id.tv_reupload_store_inside://店内照片
                currentImageView = ivStoreInside;
                showUploadDialog("store_inner.jpg", 10);
                break;
            // The category picker returns name and code; onActivityResult stores the code in the
            // request.
            case R.id.tv_vendor_code://商户类别码
                startActivityForResult(new Intent(this, VendorCodeActivity.class), REQUEST_SELECT_VENDOR_CODE);
                break;
            case R.id.tv_business_license_end_date://营业执照到期日
                hideKeyboard(tvBusinessLicenseEndDate);
                // The selected date is written only to the text view as yyyy-MM-dd; the next-step
                // handler copies the text into the request.
                TimePickerView pvTimeEnd = new TimePickerBuilder(this, (date, v1) -> {
                    tvBusinessLicenseEndDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"));
                }).build();
                pvTimeEnd.show();
                break;
            case R.id.tv_business_license_start_date://营业执照开始日期
                hideKeyboard(tvBusinessLicenseStartDate);
                TimePickerView pvTimeStart = new TimePickerBuilder(this, (date, v2) -> {
                    tvBusinessLicenseStartDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"));
                }).build();
                pvTimeStart.show();
                break;
            case R.id.tv_region://选择商户地址
                // Ignored until province data has loaded, since the picker would have nothing to
                // show.
                if (provinceList.size() == 0) return;
                hideKeyboard(tvRegion);
                setCitySelectorDialog();
                break;
            // Checks run in a fixed order, and the first failure shows a toast and stops. Text
            // fields are copied into cloudRequest before the checks, so the entered values stay in
            // the request even when a check fails.
            case R.id.tv_next_step:
                if (rgVendorType.getCheckedRadioButtonId() == -1) {
                    ToastUtils.showLong("请选择商户类型");
                    return;
                }
                if (rgBankType.getCheckedRadioButtonId() == -1) {
                    ToastUtils.showLong("请选择结算卡类型");
                    return;
                }
                if (rgBankBelong.getCheckedRadioButtonId() == -1) {
                    ToastUtils.showLong("请选择结算卡所属");
                    return;
                }
                //结算卡所属
                if (((RadioButton) findViewById(R.id.rb_bank_belong_other)).isChecked()) {
                    cloudRequest.setBalanceAccountType(3);
                } else if (((RadioButton) findViewById(R.id.rb_bank_type_personal)).isChecked()) {
                    cloudRequest.setBalanceAccountType(0);
                } else {
                    cloudRequest.setBalanceAccountType(1);
                }
                // Integer.parseInt turns the logged-in vendor id string into an int.
                cloudRequest.setVendorId(Integer.parseInt(UserUtils.getLoginInfo().getVendorinfo().getId()));
                cloudRequest.setVendorOffcialName(etVendorName.getText().toString());
                cloudRequest.setVendorShortName(etVendorAlias.getText().toString());
                cloudRequest.setEmail(etVendorEmail.getText().toString());
                cloudRequest.setBizScope(etBusinessDomain.getText().toString());
                cloudRequest.setSocialCreditCode(etLicenseNumber.getText().toString());
                cloudRequest.setBizLicBeginDate(tvBusinessLicenseStartDate.getText().toString());
                cloudRequest.setBizLicEndDate(tvBusinessLicenseEndDate.getText().toString());
                cloudRequest.setOrganCode(etOrgCode.getText().toString());
                cloudRequest.setTaxRegCode(etTaxNumber.getText().toString());
                cloudRequest.setVendorAddress(etaddress.getText().toString());
                //将所有的空去判断，以免闪退
                if (TextUtils.isEmpty(cloudRequest.getVendorOffcialName())) {
                    ToastUtils.showShort("商户名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getVendorShortName())) {
                    ToastUtils.showShort("商户别名不能为空");
                    return;
                }
                // The email must pass RegularExpressionUtil.isEmail, not merely be non-empty.
                if (!RegularExpressionUtil.isEmail(cloudRequest.getEmail())) {
                    ToastUtils.showShort("请输入正确的邮箱");
                    return;
                }
                // The category code is set only by the picker result or by data passed in the
                // intent, never typed.
                if (TextUtils.isEmpty(cloudRequest.getTradeCodeTypeCode())) {
                    ToastUtils.showShort("商户类别码不能为空");
                    return;
                }
                // The license checks apply to enterprises and individuals only; natural persons
                // (type 3) skip them, just as their license sections are hidden.
                if (TextUtils.isEmpty(cloudRequest.getBizScope()) && cloudRequest.getCompanyNature() != 3) {
                    ToastUtils.showShort("经营范围不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getSocialCreditCode()) && cloudRequest.getCompanyNature() != 3) {
                    ToastUtils.showShort("营业执照号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getBizLicBeginDate()) && cloudRequest.getCompanyNature() != 3) {
                    ToastUtils.showShort("营业执照开始日期不能为空");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getBizLicEndDate()) && cloudRequest.getCompanyNature() != 3) {
                    ToastUtils.showShort("营业执照结束日期不能为空");
                    return;
                }
                // Only the province code is checked. It is set solely by the region picker, or by
                // data passed in the intent.
                if (TextUtils.isEmpty(cloudRequest.getVendorProvinceCode())) {
                    ToastUtils.showShort("请选择省市区");
                    return;
                }
                if (TextUtils.isEmpty(cloudRequest.getVendorAddress())) {
                    ToastUtils.showShort("详细地址不能为空");
                    return;
                }
                // File 1 is required for every type, and the toast names the document that type
                // sees.
                if (!cloudFile.containsKey(1)) {
                    if (cloudRequest.getCompanyNature() != 3) {//不是自然人
                        ToastUtils.showShort("请上传营业执照照片");
                    } else {
                        ToastUtils.showShort("请上传店面租赁合同照片");
                    }
                    return;
                }
                // Tax certificate (3) and organization code (4) photos are required only for
                // enterprises.
                if (!cloudFile.containsKey(3) && cloudRequest.getCompanyNature() == 1) {
                    ToastUtils.showShort("请上传税务登记证照片");
                    return;
                }
                if (!cloudFile.containsKey(4) && cloudRequest.getCompanyNature() == 1) {
                    ToastUtils.showShort("请上传组织机构代码照片");
                    return;
                }
                // Storefront, entrance and interior photos (8, 9, 10) are required for every
                // merchant type.
                if (!cloudFile.containsKey(8)) {
                    ToastUtils.showShort("请上传门头照片");
                    return;
                }
                if (!cloudFile.containsKey(9)) {
                    ToastUtils.showShort("请上传门店出入口照片");
                    return;
                }
                if (!cloudFile.containsKey(10)) {
                    ToastUtils.showShort("请上传店内照片");
                    return;
                }
                // This screen stays open behind the next one and closes itself when event 162
                // arrives.
                startActivity(new Intent(this, CloudPayRegisterNextActivity.class));
                break;
            // Copies the license number into the tax number field; the button below does the same
            // for the organization code.
            case R.id.tv_tax_union://同营业执照号
                etTaxNumber.setText(etLicenseNumber.getText().toString());
                break;
            case R.id.tv_org_code_union://同营业执照号
                etOrgCode.setText(etLicenseNumber.getText().toString());
                break;
        }
    }

    /**
     * Any result other than OK is ignored. The vendor category result only updates the request and
     * label. Album and camera results are compressed, uploaded with vendor id, file name and
     * index, and on success recorded in cloudFile and previewed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        String path, absolutePath;
        if (requestCode == REQUEST_SELECT_VENDOR_CODE) {
            cloudRequest.setTradeCodeTypeCode(data.getStringExtra("INTENT_VENDOR_CODE"));
            // The label uses the same name-and-code string format as the one filled in from intent
            // data in init.
            tvVendorCode.setText(getString(R.string.alipay_account_and_name, data.getStringExtra("INTENT_VENDOR_TYPE"), data.getStringExtra("INTENT_VENDOR_CODE")));
            return;
        }
        if (requestCode == REQUEST_GET_PHOTO_FROM_ALBUM) {//相册图片回调
            // Album results give a content Uri, which ImageTool turns into a file path; camera
            // results use the path set before the camera opened.
            path = ImageTool.getImageAbsolutePath(this, data.getData());
        } else if (requestCode == REQUEST_TAKE_PHOTO) {//相机拍摄的照片回调
            path = strFolder;
        } else {
            // Any other request code falls through with an empty path.
            path = "";
        }
        int quality = 200;
        // The image is compressed with a quality argument of 200 and saved as registerPhoto.jpg;
        // the file that comes back is both uploaded and used for the preview.
        absolutePath = FileUtils.saveCompressedImage(FileUtils.compressImage(this, path, quality), "registerPhoto.jpg");
        File tempFile = new File(absolutePath);
        // Metadata goes as a JSON string beside the multipart file part. The part carries the
        // original document name, such as license.jpg, not the saved file name.
        JsonObject request = new JsonObject();
        request.addProperty("vendorId", UserUtils.getLoginInfo().getVendorinfo().getId());
        request.addProperty("imgName", fileName);
        request.addProperty("imageIndex", fileIndex);
        MultipartBody.Part mpPart = MultipartBody.Part.createFormData("file", fileName
                , RequestBody.create(MediaType.parse("image/jpeg"), tempFile));
        RxRetrofit.getInstance().getService()
                .uploadCloudPay(request.toString(), mpPart)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<UploadCloudPayResponse>>(this) {
                    // A loading dialog opens when the request is subscribed and closes in
                    // onFinish.
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(CloudPayRegisterActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<UploadCloudPayResponse> response) {
                        super.onNext(response);
                        // Uses the fileIndex and fileName fields as they are when the response
                        // arrives, plus the server's thumbnail URL. Marking the index as present
                        // here is what the next-step checks rely on.
                        cloudFile.put(fileIndex, new CloudPayFile(fileName, fileIndex, response.getData().getSmallShowUrl()));
                        // The preview loads from the local compressed file, not the server URL,
                        // into the image view chosen when the upload dialog was opened.
                        GlideApp.with(CloudPayRegisterActivity.this).load(tempFile).
                                skipMemoryCache(true).
                                diskCacheStrategy(DiskCacheStrategy.NONE).
                                apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(CloudPayRegisterActivity.this, 4)))).
                                into(currentImageView);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }
}
