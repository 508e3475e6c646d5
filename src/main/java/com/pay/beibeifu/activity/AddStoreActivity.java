/*
 * Collects a new store's name, address, province/city/county region and employee list, then
 * submits them in one add-store request. Region data comes from a JSON cache in shared preferences
 * under "PROVINCE_DATA", or from the network when that cache is empty. Either way it is flattened
 * into three parallel nested lists that the options picker reads by index. Employees are added one
 * per round trip to AddStoreEmployeeActivity, and each returned entry is appended to employeeList.
 * After a successful save, a first-time add reloads the user's store list and opens HomeActivity;
 * any other add finishes with RESULT_OK.
 */
package com.pay.beibeifu.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityAddStoreBinding;
import com.pay.beibeifu.model.AddStoreRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.City;
import com.pay.beibeifu.model.County;
import com.pay.beibeifu.model.EmployeeResponse;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.Province;
import com.pay.beibeifu.model.StoreListRequest;
import com.pay.beibeifu.util.GsonUtil;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.EditTextWithClear;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddStoreActivity extends BaseActivity {

    private ActivityAddStoreBinding binding;

    private static final int REQUEST_ADD_EMPLOYEE = 41634;//添加员工的请求码
    private static final int REQUEST_MODIFY_SOTRE_ALIPAY = 41377;

    private String mStoreName;//临时商户信息名称
    private String mStoreAddress;//临时商户信息地址

    private String outTradeNo = "";

    /**
     * The codes start as empty strings, so saving before a region is picked sends empty codes in
     * the request.
     */
    private String provinceCode = "";//省份编号
    private String cityCode = "";//市编号
    private String countyCode = "";//区编号

    private String provinceName;//省份名称
    private String cityName;//市名称
    private String countyName;//区名称

    /**
     * These remember the last picked indices and are fed to setSelectOptions, so the picker
     * reopens on the previous choice; before any pick they are 0, the first entry of each column.
     */
    private int option1;//省份选中位置
    private int option2;//城市选中位置
    private int option3;//地区选中位置

    /**
     * Read from the "FIRST_ADD_STORE" extra, defaulting to false; it decides which path onNext
     * takes after a successful save.
     */
    private boolean firstAdd;//是否是首次添加门店

    /**
     * Passed to the employee screen as "STORE_EMPLOYEE_LIST" for its server check, and sent whole
     * in the add-store request.
     */
    private ArrayList<EmployeeResponse> employeeList = new ArrayList<>();//员工列表

    /**
     * The three lists are kept parallel by fillProvince: cityList.get(i) holds the cities of
     * provinceList.get(i), and countyList.get(i).get(j) holds the counties of that city.
     */
    private List<Province> provinceList = new ArrayList<>();
    private List<List<City>> cityList = new ArrayList<>();
    private List<List<List<County>>> countyList = new ArrayList<>();


    @Override
    protected View getContentView() {
        binding = ActivityAddStoreBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    @Override
    protected void init(Intent intent) {
        firstAdd = intent.getBooleanExtra("FIRST_ADD_STORE", false);
        binding.tvAddEmployee.setOnClickListener(this);
        binding.tvProvince.setOnClickListener(this);
        binding.tvSample.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // The clear icon shows only while the field has text and its inner edit text has focus;
        // otherwise it is removed from layout with GONE.
        binding.etStoreName.setOnStateChangeListener(new EditTextWithClear.OnStateChangeListener() {
            @Override
            public void onStateChange() {
                if (binding.etStoreName.getText().length() > 0 && binding.etStoreName.editText.hasFocus()) {
                    binding.etStoreName.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.etStoreName.ivClear.setVisibility(View.GONE);
                }
            }
        });
        binding.etStoreName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etStoreAddress.setFilters(new InputFilter[]{new NoSpaceFilter()});
        binding.etStoreAddress.setOnStateChangeListener(new EditTextWithClear.OnStateChangeListener() {
            @Override
            public void onStateChange() {
                if (binding.etStoreAddress.getText().length() > 0 && binding.etStoreAddress.editText.hasFocus()) {
                    binding.etStoreAddress.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.etStoreAddress.ivClear.setVisibility(View.GONE);
                }
            }
        });
        binding.tvSaveStore.setOnClickListener(this);
        // Loading starts here so the region picker has data; until provinceList is filled, taps on
        // tv_province are ignored.
        getProvinceData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_sample:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                AlertDialog dialog = builder.create();
                dialog.show();
                // The window background is replaced after show() with a ColorDrawable built
                // without a color, which is transparent, so only the inflated sample layout is
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_newstore_sample, null);
                ImageButton ibClose = view.findViewById(R.id.ib_close_dialog);
                ibClose.setOnClickListener((v1) -> dialog.cancel());
                dialog.setContentView(view);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_province:
                // Region data is not loaded yet (the cache was empty and the network call has not
                // filled it), so the picker is not opened.
                if (provinceList.size() == 0) {
                    return;
                }
                hideKeyboard(binding.tvProvince);
                //弹出省市区选择器
                setCitySelectorDialog();
                break;
            case R.id.tv_add_employee://添加员工
                // The employee screen shows the store name, so a blank name stops the flow here
                // with a toast.
                if (TextUtils.isEmpty(binding.etStoreName.getText().toString())) {
                    ToastUtils.showShort("门店名称不能为空");
                    return;
                }
                startActivityForResult(new Intent(this, AddStoreEmployeeActivity.class)
                        .putExtra("STORE_NAME", binding.etStoreName.getText().toString())
                        .putParcelableArrayListExtra("STORE_EMPLOYEE_LIST", employeeList), REQUEST_ADD_EMPLOYEE);
                break;
            case R.id.tv_save_store://保存门店
                // Built from the current field text, the picked region codes and every employee
                // gathered so far.
                AddStoreRequest addStoreRequest = new AddStoreRequest(binding.etStoreName.getText().toString(), binding.etStoreAddress.getText().toString(), provinceCode, cityCode, countyCode, employeeList);
                RxRetrofit.getInstance().getService().addStore(addStoreRequest).compose(new RxRetrofit.CommonTransformer<>())
                        .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                            Dialog dialog;

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                super.onSubscribe(disposable);
                                // The loading dialog is created on subscribe and closed both in
                                // onNext and in onFinish.
                                dialog = CommonGrayDialog.createLoadingDialog(AddStoreActivity.this, "");
                            }

                            @Override
                            public void onNext(BaseResponse<String> response) {
                                super.onNext(response);
                                CommonGrayDialog.closeDialog(dialog);
                                // On a first add, the store list is fetched for the logged-in
                                // vendor id and user id, so the home screen has the new store.
                                if (firstAdd) {
                                    ToastUtils.showShort(response.getMessage());
                                    StoreListRequest storeListRequest = new StoreListRequest(UserUtils.getLoginInfo().getVendorinfo().getId(), UserUtils.getLoginInfo().getUserInfo().getUserId());
                                    RxRetrofit.getInstance().getService().storeList(storeListRequest).compose(new RxRetrofit.CommonTransformer<>())
                                            .subscribe(new BaseObserver<BaseResponse<List<LoginResponse.StoreInfo>>>(AddStoreActivity.this) {

                                                Dialog dlg;

                                                @Override
                                                public void onSubscribe(Disposable disposable) {
                                                    super.onSubscribe(disposable);
                                                    dlg = CommonGrayDialog.createLoadingDialog(AddStoreActivity.this, "");
                                                }

                                                @Override
                                                public void onNext(BaseResponse<List<LoginResponse.StoreInfo>> response) {
                                                    super.onNext(response);
                                                    CommonGrayDialog.closeDialog(dlg);
                                                    UserUtils.saveUserStoreList(response.getData());
                                                    // After the fetched list is saved, the first store
                                                    // in the login info becomes the current store, if
                                                    // there is one; HomeActivity is then started with
                                                    // FLAG_ACTIVITY_CLEAR_TOP and this screen finishes.
                                                    if (UserUtils.getLoginInfo().getStoreInfo().size() > 0) {
                                                        UserUtils.saveUserAtStore(UserUtils.getLoginInfo().getStoreInfo().get(0));
                                                    }
                                                    Intent intent = new Intent(AddStoreActivity.this, HomeActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent);
                                                    finish();
                                                }

                                                @Override
                                                public void onError(BaseException e) {
                                                    super.onError(e);
                                                    // On failure the loading dialog is closed and the
                                                    // screen stays open.
                                                    CommonGrayDialog.closeDialog(dlg);
                                                }
                                            });
                                } else {
                                    ToastUtils.showShort(response.getMessage());
                                    // Not a first add: RESULT_OK tells the caller a store was
                                    // added.
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            }

                            @Override
                            protected void onFinish() {
                                super.onFinish();
                                CommonGrayDialog.closeDialog(dialog);
                            }
                        });
                break;
        }
    }

    /**
     * The selection callback resolves all three indices against the parallel lists. For example,
     * picks (2, 0, 1) read provinceList[2], cityList[2][0] and countyList[2][0][1], then store
     * those codes, indices and names.
     */
    private void setCitySelectorDialog() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddStoreActivity.this, (options1, option2, options3, v) -> {

            provinceCode = provinceList.get(options1).getProvinceCode();
            cityCode = cityList.get(options1).get(option2).getCityCode();
            countyCode = countyList.get(options1).get(option2).get(options3).getCountyCode();

            this.option1 = options1;
            this.option2 = option2;
            this.option3 = options3;

            provinceName = provinceList.get(options1).getProvinceName();
            cityName = cityList.get(options1).get(option2).getCityName();
            countyName = countyList.get(options1).get(option2).get(options3).getCountyName();

            // The label is the three names joined with no separator; placeholder entries add empty
            // text.
            binding.tvProvince.setText(provinceList.get(options1).getProvinceName() + cityList.get(options1).get(option2).getCityName() + countyList.get(options1).get(option2).get(options3).getCountyName());
        }).setDividerColor(0xFF000000)
                .setCancelColor(0xFF000000)
                .setSubmitColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                //选中具体城市
                .setSelectOptions(option1, option2, option3).build();

        // The picker's columns follow this nesting, so every index it returns is valid in the
        // lists above.
        pvOptions.setPicker(provinceList, cityList, countyList);
        pvOptions.show();
    }

    /**
     * Every level is padded so it is never empty. A city with no counties gets one County("", ""),
     * and a province with no cities gets one City("", "") plus one placeholder county list.
     * Example: a province with cities A (no counties) and B (counties x, y) yields cities [A, B]
     * and counties [[placeholder], [x, y]].
     */
    private void fillProvince(List<Province> response) {
        provinceList.clear();
        provinceList.addAll(response);
        //省份遍历
        for (int i = 0; i < provinceList.size(); i++) {
            List<City> arrCity = new ArrayList<>();
            List<List<County>> arrCounty = new ArrayList<>();
            //城市遍历
            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                List<County> arrDistrict = new ArrayList<>();
                if (provinceList.get(i).getCityList().size() == 0) {
                    arrCity.add(new City("", ""));
                } else {
                    arrCity.add(provinceList.get(i).getCityList().get(j));
                }
                //区遍历
                if (provinceList.get(i).getCityList().size() > 0 && provinceList.get(i).getCityList().get(j).getCountList().size() > 0) {
                    arrDistrict.addAll(provinceList.get(i).getCityList().get(j).getCountList());

                } else {
                    arrDistrict.add(new County("", ""));
                }
                arrCounty.add(arrDistrict);
            }
            //省份不为空城市为空的情况
            if (provinceList.get(i).getCityList().size() == 0) {
                arrCity.add(new City("", ""));
                List<County> arrDistricts = new ArrayList<>();
                arrDistricts.add(new County("", ""));
                arrCounty.add(arrDistricts);
            }
            //添加城市数据
            cityList.add(arrCity);
            //添加地区数据
            countyList.add(arrCounty);
        }
    }

    @Override
    public void getProvinceData() {
        //读取本地缓存的省市区数据
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", ""))) {
            String data = (String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", "");
            Type type = new TypeToken<List<Province>>() {
            }.getType();
            List<Province> list = GsonUtil.getInstance().fromJson(data, type);
            fillProvince(list);
        } else {
            //获取省市区联动网络数据
            RxRetrofit.getInstance().getService().getProvince().compose(new RxRetrofit.CommonTransformer<>())
                    .subscribe(new BaseObserver<BaseResponse<List<Province>>>(this) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            super.onSubscribe(disposable);
                        }

                        @Override
                        public void onNext(BaseResponse<List<Province>> response) {
                            super.onNext(response);
                            // A null response or an empty list returns before filling or caching
                            // anything, so a later launch tries the network again.
                            if (response == null) {
                                return;
                            }
                            List<Province> data = response.getData();
                            if (data == null || data.size() == 0) {
                                return;
                            }
                            fillProvince(data);
                            // The received list is cached as JSON under "PROVINCE_DATA", so later
                            // launches take the cache branch.
                            String g = GsonUtil.getInstance().toJson(data);
                            SharedPreferencesUtils.put(AddStoreActivity.this, "PROVINCE_DATA", g);
                        }

                        @Override
                        protected void onFinish() {
                            super.onFinish();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or back-pressed result changes nothing, and the employee count label is not
        // touched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ADD_EMPLOYEE:
                employeeList.add(data.getParcelableExtra("EMPLOYEE_INFO"));
                break;
        }
        // The count label reads "无" for an empty list, otherwise the size plus "人"; for example,
        // three employees give "3人".
        binding.tvEmployeeQuantity.setText(employeeList.isEmpty() ? "无" : employeeList.size() + "人");
    }
}
