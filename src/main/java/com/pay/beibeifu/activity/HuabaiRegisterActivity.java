/*
 * Runs the first page of a merchant registration form. Text fields, a radio group, two date
 * pickers, a three-level region picker, a category-code screen and three photo slots together fill
 * one FaceRegisterRequest, which is passed to HuabaiRegisterNextStepActivity once checkForm
 * passes. Photos come from the album or the camera and are compressed and uploaded at once. The
 * returned file id is kept in the static huabaiFile map, keyed by slot 1, 2 or 3. onClick records
 * the tapped slot in currentImageView and fileIndex before any picker opens, and onActivityResult
 * and the upload callback read those fields back later.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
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
import android.widget.ImageView;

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
import com.google.gson.reflect.TypeToken;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.constant.AppConfig;
import com.pay.beibeifu.databinding.ActivityHuabaiRegisterBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.City;
import com.pay.beibeifu.model.County;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.FaceRegisterRequest;
import com.pay.beibeifu.model.HuabaiFileInfo;
import com.pay.beibeifu.model.Province;
import com.pay.beibeifu.util.DateUtils;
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

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HuabaiRegisterActivity extends BaseActivity {

    /**
     * Assigned in getContentView; init, updateText and every handler dereference it.
     */
    private ActivityHuabaiRegisterBinding binding;
    /**
     * Only the distinctness of these three codes matters: onActivityResult compares against them
     * to tell a category-code result from an album or camera result.
     */
    private static final int REQUEST_GET_PHOTO_FROM_ALBUM = 241;
    private static final int REQUEST_TAKE_PICTURE = 0x000000C1;
    private static final int REQUEST_VENDOR_CODE = 0x000000A1;
    /**
     * Image view of the slot last tapped; the upload callback draws the new photo into whatever
     * this holds when the response arrives.
     */
    private ImageView currentImageView;
    /**
     * Static, so it outlives this activity instance until the back arrow or back button clears it.
     * Keys are slot indexes 1 to 3, and checkForm requires all three. It is filled both by fresh
     * uploads and by image data carried in a prefilled request.
     */
    public static Map<Integer, FaceRegisterRequest.ImageData> huabaiFile = new HashMap<>();
    private String fileName;
    /**
     * Slot number set at tap time. It is read in onActivityResult and again when the upload
     * response arrives, so it has to still name the same slot at both points.
     */
    private int fileIndex;
    /**
     * Starts as a bare file name. requestCameraPermission overwrites it with the capture file's
     * absolute path, and onActivityResult uses it as the photo path for camera results.
     */
    private String strFolder = "temp_photo.png";
    private String cityName = "";
    private String countyName = "";
    /**
     * The three region lists are index-aligned: cityList.get(p) holds the cities of province p,
     * and countyList.get(p).get(c) holds the counties of city c in that province.
     */
    private List<Province> provinceList = new ArrayList<>();
    private List<List<City>> cityList = new ArrayList<>(); // 市
    private List<List<List<County>>> countyList = new ArrayList<>(); // 区
    /**
     * Model the whole form writes into; init replaces it when the launching intent carries a
     * request.
     */
    private FaceRegisterRequest request = new FaceRegisterRequest();


    /**
     * Formats the current local time as fourteen digits, year down to second, with no separators.
     */
    public static String getTimes() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
        return df.format(date);
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    /**
     * Event code 169 ends this screen with RESULT_OK; every other code is left to the base class.
     * This path does not clear huabaiFile.
     */
    @Override
    public void handleEvent(Event event) {
        super.handleEvent(event);
        if (event.getCode() == 169) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * binding is created here, and init and the handlers use it, so this has to run before them.
     */
    @Override
    protected View getContentView() {
        binding = ActivityHuabaiRegisterBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    /**
     * Loads region data for the picker. A non-empty cached JSON string in SharedPreferences is
     * used and the method returns without a request. Otherwise the server is asked, and only a
     * non-empty result is filled in and cached, so a failed or empty response is retried on the
     * next call.
     */
    @Override
    public void getProvinceData() {
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", ""))) {
            String provinceData = (String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", "");
            // The anonymous TypeToken keeps the List<Province> element type, which Gson needs to
            // build Province objects rather than generic maps.
            List<Province> dataList = (List<Province>) GsonUtil.getInstance().fromJson(provinceData, new TypeToken<List<Province>>() {
            }.getType());
            fillProvince(dataList);
            return;
        }
        RxRetrofit.getInstance().getService()
                .getProvince()
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<Province>>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<Province>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        // A null response leaves provinceList empty, and the region click then
                        // returns early, so the picker simply does not open.
                        if (listBaseResponse == null) {
                            return;
                        }
                        List<Province> provinceList = listBaseResponse.getData();
                        if (provinceList != null && provinceList.size() != 0) {
                            fillProvince(provinceList);
                            String en = GsonUtil.getInstance().toJson(provinceList);
                            // The list is written back as JSON under the same key read above, so
                            // later screens skip the request.
                            SharedPreferencesUtils.put(HuabaiRegisterActivity.this, "PROVINCE_DATA", en);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Flattens the province tree into the aligned lists the options picker needs. Every province
     * adds one entry to cityList and one to countyList, so index p matches across all three lists.
     * Empty levels get placeholders with empty name and code: a province with two cities, where
     * the first has three counties and the second has none, yields [c1, c2] and [[k1, k2, k3],
     * [County("", "")]].
     */
    private void fillProvince(List<Province> provinceList) {
        this.provinceList.clear();
        this.provinceList.addAll(provinceList);
        for (int i = 0; i < this.provinceList.size(); i++) {
            List<City> cityList = new ArrayList<>();
            List<List<County>> countyList = new ArrayList<>();
            for (int j = 0; j < this.provinceList.get(i).getCityList().size(); j++) {
                List<County> countList = new ArrayList<>();
                if (this.provinceList.get(i).getCityList().size() == 0) {
                    cityList.add(new City("", ""));
                } else {
                    cityList.add(this.provinceList.get(i).getCityList().get(j));
                }
                // A city with no counties still gets one placeholder county so the third picker
                // column is never empty.
                if (this.provinceList.get(i).getCityList().size() > 0 && this.provinceList.get(i).getCityList().get(j).getCountList().size() > 0) {
                    countList.addAll(this.provinceList.get(i).getCityList().get(j).getCountList());
                } else {
                    countList.add(new County("", ""));
                }
                countyList.add(countList);
            }
            // The city loop does not run when a province has no cities, so one placeholder city
            // with one placeholder county is added here to keep that province's index filled.
            if (this.provinceList.get(i).getCityList().size() == 0) {
                cityList.add(new City("", ""));
                List<County> countList = new ArrayList<>();
                countList.add(new County("", ""));
                countyList.add(countList);
            }
            this.cityList.add(cityList);
            this.countyList.add(countyList);
        }
    }

    /**
     * Wires every clickable view to onClick and shows the channel code from the login info. If a
     * previous request was passed in, it replaces the blank one and its values are copied into the
     * views before region data is loaded.
     */
    @Override
    protected void init(Intent intent) {
        binding.tvBusinessLicenseStartDate.setOnClickListener(this);
        binding.tvBusinessLicenseEndDate.setOnClickListener(this);
        binding.ivBusinessLicense.setOnClickListener(this);
        binding.tvReuploadBusinessLicence.setOnClickListener(this);
        binding.ivStoreHead.setOnClickListener(this);
        binding.tvReuploadStoreHead.setOnClickListener(this);
        binding.ivStoreInside.setOnClickListener(this);
        binding.tvReuploadStoreInside.setOnClickListener(this);
        binding.tvChannelCode.setText(UserUtils.getLoginInfo().getVendorinfo().getChannelCode());
        binding.tvVendorCode.setOnClickListener(this);
        // Maps the checked radio button to companyNature: 1 for organization, 2 for personal.
        binding.rgAccountType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_account_type_organization:
                    request.setCompanyNature(1);
                    break;
                case R.id.rb_account_type_personal:
                    request.setCompanyNature(2);
                    break;
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.etAddress.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etCreditCode.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etVendorName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.tvNext.setOnClickListener(this);
        binding.tvRegion.setOnClickListener(this);

        // Reusing the incoming request keeps codes the views cannot hold, such as the category
        // code and region codes, which checkForm reads from request rather than from the views.
        if (intent.getParcelableExtra("HUABAI_REGISTER_DATA") != null) {
            request = intent.getParcelableExtra("HUABAI_REGISTER_DATA");
            updateText(request);
        }
        getProvinceData();
    }

    /**
     * Copies a saved request back into the form. The region text is the province, city and county
     * names joined with no separator, or empty when the province name is empty. Image entries with
     * index 1, 2 or 3 are drawn and put into huabaiFile so checkForm counts them as uploaded
     * without a new upload; other indexes are ignored.
     */
    private void updateText(FaceRegisterRequest request) {
        binding.etVendorName.setText(request.getVendorName());
        // A companyNature other than 1 or 2 leaves the radio group unchecked, so checkForm will
        // stop at the first check.
        if (request.getCompanyNature() == 1) {
            binding.rgAccountType.check(R.id.rb_account_type_organization);
        } else if (request.getCompanyNature() == 2) {
            binding.rgAccountType.check(R.id.rb_account_type_personal);
        }
        binding.etCreditCode.setText(request.getBusinessLicenseNo());
        binding.tvBusinessLicenseStartDate.setText(request.getBusinessStartDate());
        binding.tvBusinessLicenseEndDate.setText(request.getBusinessEndDate());
        binding.tvVendorCode.setText(request.getMccName());
        binding.tvRegion.setText(TextUtils.isEmpty(request.getProvinceName()) ? "" : request.getProvinceName() + request.getCityName() + request.getCountyName());
        binding.etAddress.setText(request.getAddress());

        if (request.getImageDataList() != null) {
            for (FaceRegisterRequest.ImageData imageData : request.getImageDataList()) {
                if (imageData.getImageIndex() == 1) {
                    loadImg(imageData.getShowUrl(), binding.ivBusinessLicense);
                    huabaiFile.put(imageData.getImageIndex(), imageData);
                } else if (imageData.getImageIndex() == 2) {
                    loadImg(imageData.getShowUrl(), binding.ivStoreHead);
                    huabaiFile.put(imageData.getImageIndex(), imageData);
                } else if (imageData.getImageIndex() == 3) {
                    loadImg(imageData.getShowUrl(), binding.ivStoreInside);
                    huabaiFile.put(imageData.getImageIndex(), imageData);
                }
            }
        }
    }

    /**
     * The image and its reupload label share one branch per slot, so either view opens the same
     * chooser for the same slot. The date pickers write their yyyy-MM-dd text to both the view and
     * the request.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                // The static map is emptied so a later registration does not start with this one's
                // uploads.
                huabaiFile.clear();
                finish();
                break;
            case R.id.iv_business_license:
            case R.id.tv_reupload_business_licence:
                currentImageView = binding.ivBusinessLicense;
                fileName = "license.jpg";
                fileIndex = 1;
                showUploadDialog(fileName, fileIndex);
                break;
            case R.id.iv_store_head:
            case R.id.tv_reupload_store_head:
                currentImageView = binding.ivStoreHead;
                fileName = "store_head.jpg";
                fileIndex = 2;
                showUploadDialog(fileName, fileIndex);
                break;
            case R.id.iv_store_inside:
            case R.id.tv_reupload_store_inside:
                currentImageView = binding.ivStoreInside;
                fileName = "store_inner.jpg";
                fileIndex = 3;
                showUploadDialog(fileName, fileIndex);
                break;
            case R.id.tv_business_license_end_date:
                hideKeyboard(binding.tvBusinessLicenseEndDate);
                TimePickerView pvTime_licence_end = new TimePickerBuilder(this, (date, v1) -> {//选中事件回调
                    binding.tvBusinessLicenseEndDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"));
                    request.setBusinessEndDate(DateUtils.dateFormat2String(date, "yyyy-MM-dd"));
                })
                        .build();
                pvTime_licence_end.show();
                break;
            case R.id.tv_business_license_start_date:
                hideKeyboard(binding.tvBusinessLicenseStartDate);
                TimePickerView pvTime_licence_start = new TimePickerBuilder(this, (date, v1) -> {//选中事件回调
                    binding.tvBusinessLicenseStartDate.setText(DateUtils.dateFormat2String(date, "yyyy-MM-dd"));
                    request.setBusinessStartDate(DateUtils.dateFormat2String(date, "yyyy-MM-dd"));
                })
                        .build();
                pvTime_licence_start.show();
                break;
            case R.id.tv_next:
                if (checkForm())
                    navigateToNext();
                break;
            case R.id.tv_region:
                // The list stays empty until getProvinceData has filled it from the cache or the
                // server.
                if (provinceList.size() == 0) return;
                hideKeyboard(binding.tvRegion);
                setCitySelectorDialog();
                break;
            case R.id.tv_vendor_code:
                // The chosen category returns through onActivityResult under REQUEST_VENDOR_CODE.
                Intent i = new Intent(this, MccCodeListActivity.class);
                startActivityForResult(i, REQUEST_VENDOR_CODE);
                break;
        }
    }

    /**
     * Offers album or camera for the current slot. The album path asks for storage permission and
     * opens an image picker. A denial shows one of two notices: one asking the user to tap allow
     * when the system will ask again, and one asking them to enable the permission and retry when
     * it will not.
     */
    private void showUploadDialog(String fileName, int fileIndex) {
        new ActionSheetDialog(this).builder()
                .setCanceledOnTouchOutside(true)
                .setTitle("请选择上传方式")
                .setCanceledOnTouchOutside(false)
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black, i -> {
                    new RxPermissions(HuabaiRegisterActivity.this)
                            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                // requestEach emits one result per requested permission; only one
                                // is requested here, so this runs once per tap.
                                if (permission.granted) {
                                    Intent getImage = new Intent(Intent.ACTION_PICK);
                                    getImage.setType("image/*");
                                    startActivityForResult(getImage, REQUEST_GET_PHOTO_FROM_ALBUM);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                                            .setTitle("需要读写手机存储权限,请点击允许授予权限")
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (dialog, which) -> {
                                                dialog.dismiss();
                                            }).create();
                                    alertDialog.show();
                                } else {
                                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                                            .setTitle("需要读写手机存储权限,请开启权限后重试")
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (dialog, which) -> {
                                                dialog.dismiss();
                                            }).create();
                                    alertDialog.show();
                                }
                            });
                })
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, i -> {
                    requestCameraPermission(fileName);
                }).show();
    }

    /**
     * Uses the same extra key init reads, so the request travels with its category and region
     * codes intact.
     */
    private void navigateToNext() {
        Intent it = new Intent(this, HuabaiRegisterNextStepActivity.class);
        it.putExtra("HUABAI_REGISTER_DATA", request);
        startActivity(it);
    }

    @Override
    public void onBackPressed() {
        huabaiFile.clear();
        super.onBackPressed();
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast, so the user
     * sees one message at a time. View contents are checked first, then the three photo slots,
     * then values kept only in request. Typed text is copied into request only after every check
     * passes, so request holds older values until then.
     */
    private boolean checkForm() {
        // -1 is the radio group's id when no button is checked.
        if (binding.rgAccountType.getCheckedRadioButtonId() == -1) {
            ToastUtils.showLong("请选择商户类型");
            return false;
        }
        if (TextUtils.isEmpty(binding.etVendorName.getText().toString())) {
            ToastUtils.showShort("请输入商户名称");
            return false;
        }
        if (TextUtils.isEmpty(binding.etCreditCode.getText().toString())) {
            ToastUtils.showShort("请输入营业执照号");
            return false;
        }
        if (TextUtils.isEmpty(binding.tvBusinessLicenseStartDate.getText().toString())) {
            ToastUtils.showLong("请选择营业执照开始日期");
            return false;
        }
        if (TextUtils.isEmpty(binding.tvBusinessLicenseEndDate.getText().toString())) {
            ToastUtils.showLong("请选择营业执照到期日期");
            return false;
        }

        if (TextUtils.isEmpty(binding.etAddress.getText().toString())) {
            ToastUtils.showShort("请输入详细地址");
            return false;
        }
        if (!huabaiFile.containsKey(1)) {
            ToastUtils.showLong("请上传营业执照照片");
            return false;
        }
        if (!huabaiFile.containsKey(2)) {
            ToastUtils.showLong("请上传门头照片");
            return false;
        }
        if (!huabaiFile.containsKey(3)) {
            ToastUtils.showLong("请上传店内照片");
            return false;
        }
        if (TextUtils.isEmpty(request.getMccCode())) {
            ToastUtils.showLong("请输入商户类别码");
            return false;
        }
        // All three codes must be non-empty. Choosing a placeholder entry from fillProvince, whose
        // code is an empty string, fails here.
        if (TextUtils.isEmpty(request.getProvinceCode()) || TextUtils.isEmpty(request.getCityCode()) || TextUtils.isEmpty(request.getCountyCode())) {
            ToastUtils.showLong("请选择省市区");
            return false;
        }
        if (TextUtils.isEmpty(request.getBusinessStartDate())) {
            ToastUtils.showLong("请选择营业执照开始日期");
            return false;
        }
        if (TextUtils.isEmpty(request.getBusinessEndDate())) {
            ToastUtils.showLong("请选择营业执照到期日期");
            return false;
        }

        // The dates are copied from the views again, although the pickers already set them on
        // request.
        request.setVendorName(binding.etVendorName.getText().toString());
        request.setBusinessLicenseNo(binding.etCreditCode.getText().toString());
        request.setBusinessStartDate(binding.tvBusinessLicenseStartDate.getText().toString());
        request.setBusinessEndDate(binding.tvBusinessLicenseEndDate.getText().toString());
        request.setAddress(binding.etAddress.getText().toString());

        return true;
    }

    /**
     * Asks for camera permission and, when it is granted, starts a capture that writes to a file
     * under the app's image cache path. The file is named fileName plus ".jpg", so "license.jpg"
     * becomes "license.jpg.jpg". Below API 23 the camera gets a file Uri. From 23 on it gets a
     * FileProvider content Uri with read access granted, and the "beibeifuProvider" authority must
     * match a provider declared for the app.
     */
    private void requestCameraPermission(String fileName) {
        new RxPermissions(HuabaiRegisterActivity.this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        //授权成功
                        if (!FileUtils.existSDCard()) {
                            ToastUtils.showShort("未检测到存储卡");
                            return;
                        }
                        File file = new File(AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, fileName + ".jpg");
                        if (!file.exists()) {
                            file.getParentFile().mkdirs();
                        }
                        // Must be set before the capture starts, since onActivityResult reads the
                        // photo from this path.
                        strFolder = file.getAbsolutePath();
                        Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
                        if (Build.VERSION.SDK_INT < 23) {
                            i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(strFolder)));
                        } else {
                            Uri uri = FileProvider.getUriForFile(HuabaiRegisterActivity.this, "beibeifuProvider", new File(strFolder));
                            i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        startActivityForResult(i, REQUEST_TAKE_PICTURE);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        //授权失败，用户拒绝但未选择不再提示
                        AlertDialog alertDialog = new AlertDialog.Builder(HuabaiRegisterActivity.this)
                                .setTitle("拍照上传需要相机权限,请点击允许授予权限")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                }).create();
                        alertDialog.show();
                    } else {
                        AlertDialog alertDialog = new AlertDialog.Builder(HuabaiRegisterActivity.this)
                                .setTitle("拍照上传需要相机权限,请开启权限后重试")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                }).create();
                        alertDialog.show();
                    }
                });
    }

    /**
     * Opens the three-column region picker. The callback indexes the three aligned lists at the
     * chosen positions, so it relies on fillProvince having given every province and city at least
     * one entry. Only the codes are stored on request; the joined names go to the text view alone.
     */
    private void setCitySelectorDialog() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            binding.tvRegion.setText(provinceList.get(options1).getProvinceName() + cityList.get(options1).get(option2).getCityName() + countyList.get(options1).get(option2).get(options3).getCountyName());
            request.setProvinceCode(provinceList.get(options1).getProvinceCode());
            request.setCityCode(cityList.get(options1).get(option2).getCityCode());
            request.setCountyCode(countyList.get(options1).get(option2).get(options3).getCountyCode());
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
     * Results other than RESULT_OK are dropped, so a cancelled picker or capture leaves the slot
     * unchanged. A category result stores its code in request and its type name in the view. An
     * image result is compressed, uploaded with the vendor id and slot index, and, once the server
     * replies, recorded in huabaiFile and shown in the slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_VENDOR_CODE) {
            if (data != null) {
                request.setMccCode(data.getStringExtra("INTENT_VENDOR_CODE"));
                binding.tvVendorCode.setText(data.getStringExtra("INTENT_VENDOR_TYPE"));
            }
            return;
        }
        String imagePath = "";
        if (requestCode == REQUEST_GET_PHOTO_FROM_ALBUM) {
            if (data == null) {
                return;
            }
            // The picker returns a content Uri, which ImageTool turns into a file path for
            // compression.
            imagePath = ImageTool.getImageAbsolutePath(this, data.getData());
        } else if (requestCode == REQUEST_TAKE_PICTURE) {
            imagePath = strFolder;
        }

        // Each slot's compressed copy is saved under the same file name, so each upload overwrites
        // the last one. For that reason the display below turns off Glide's memory and disk
        // caches, which would otherwise show an earlier photo stored at this same path.
        String path = FileUtils.saveCompressedImage(FileUtils.compressImage(this, imagePath, 200), "registerPhoto.jpg");

        File tempFile = new File(path);
        Map paramsMap = new HashMap<>();
        paramsMap.put("vendorId", UserUtils.getLoginInfo().getVendorinfo().getId());
        // The slot index is sent as a string, so the server knows which photo the file belongs to.
        paramsMap.put("imageIndex", "" + fileIndex);
        paramsMap.put("mainTableName", "tb_vendor_f2f");
        // The file goes as the multipart part named "file", with media type image/jpg.
        RxRetrofit.getInstance().getService().faceUploadFile(paramsMap, MultipartBody.Part.createFormData("file", tempFile.getName(), RequestBody.create(MediaType.parse("image/jpg"), tempFile)))
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<HuabaiFileInfo>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // A loading dialog is shown while the upload runs; onNext closes it and
                        // onFinish closes it again.
                        dialog = CommonGrayDialog.createLoadingDialog(HuabaiRegisterActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<HuabaiFileInfo> huabaiFileInfoBaseResponse) {
                        super.onNext(huabaiFileInfoBaseResponse);
                        CommonGrayDialog.closeDialog(dialog);

                        // Replaces any earlier file id for this slot, which is what checkForm
                        // later counts as an uploaded photo.
                        huabaiFile.put(fileIndex, new FaceRegisterRequest.ImageData(huabaiFileInfoBaseResponse.getData().getFileId(), fileIndex));
                        // The local compressed file is shown, not a server copy, with
                        // centre-inside scaling and 4 dp rounded corners.
                        GlideApp.with(HuabaiRegisterActivity.this)
                                .load(tempFile)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .apply(new RequestOptions()
                                        .transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(HuabaiRegisterActivity.this, 4))))
                                .error(R.drawable.icon_store_sign_placeholder)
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
