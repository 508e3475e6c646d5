/*
 * Lets the user search a bank's branches, optionally narrowed to a province and city, and returns
 * the chosen branch to the caller. Each pause in typing sends a query built from the keyword, the
 * caller's "INTENT_BANK_ID" and the current provinceCode and cityCode. The results replace the
 * shared list that the adapter shows. Province and city data come from a preferences cache or,
 * when that is empty, from the server, and are stored as provinceList plus a parallel cityList for
 * a two-column picker. Picking a region stores its codes and repeats the search if a keyword is
 * present; tapping a row returns its name and id with RESULT_OK.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivitySelectSubBankBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.City;
import com.pay.beibeifu.model.Province;
import com.pay.beibeifu.model.QuerySubBankRequest;
import com.pay.beibeifu.model.SubBankResponse;
import com.pay.beibeifu.util.GsonUtil;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.SelectBankDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectSubBankActivity extends BaseActivity {
    private ImageView ivBack;
    private EditText etSearchContent;
    private TextView tvSubBankRegion;
    private RecyclerView rvSubBank;
    /**
     * The adapter binds rows by reading this field through the activity, so it is changed in place
     * with clear and addAll, and each change is followed by notifyDataSetChanged.
     */
    private List<SubBankResponse> list = new ArrayList<>();
    private BaseRecyclerViewAdapter<SubBankResponse> adapter;
    private List<Province> provinceList = new ArrayList<>();
    /**
     * Entry i holds the cities of provinceList entry i and feeds the picker's second column for
     * that province; a province with no cities holds one empty City.
     */
    private List<List<City>> cityList = new ArrayList<>();
    /**
     * Both codes stay null until a region is picked, and they are passed into every branch query
     * in whatever state they are in.
     */
    private String provinceCode;
    private String cityCode;
    private ActivitySelectSubBankBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivitySelectSubBankBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    @Override
    protected void init(Intent intent) {
        tvSubBankRegion = findViewById(R.id.tv_sub_bank_region);
        tvSubBankRegion.setOnClickListener(this);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        etSearchContent = findViewById(R.id.et_search_content);
        etSearchContent.setFilters(new InputFilter[]{new NoSpaceFilter()});
        // Search once typing has paused for 500 ms
        Disposable searchSubscribe = RxTextView.afterTextChangeEvents(etSearchContent)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // An emptied field clears the results locally and sends no request, so
                    // deleting the whole keyword leaves an empty list rather than an unfiltered
                    // search.
                    if (TextUtils.isEmpty(etSearchContent.getText().toString())) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    getAllSubBank();
                });

        compositeDisposable.add(searchSubscribe);
        rvSubBank = findViewById(R.id.rv_sub_bank);
        rvSubBank.setLayoutManager(new LinearLayoutManager(this));
        rvSubBank.addItemDecoration(new SelectBankDecoration(this, 1));
        adapter = new BaseRecyclerViewAdapter<SubBankResponse>(this, list, R.layout.recyclerview_item_bank_data) {
            @Override
            public void setValueForItem(ViewHolder viewHolder, int position) {
                TextView tvBankName = (TextView) viewHolder.getViewById(R.id.tv_bank_name);
                // The row text is read from the activity's list at the bound position, which keeps
                // rows in step with what the last search put into list.
                tvBankName.setText(SelectSubBankActivity.this.list.get(position).getBankBranchName());
            }
        };
        rvSubBank.setAdapter(adapter);
        // The position indexes the same list that the rows were bound from; the branch name and id
        // go back under "INTENT_SUB_BANK_NAME" and "INTENT_SUB_BANK_ID".
        adapter.setOnItemClickListener((viewHolder, position) -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra("INTENT_SUB_BANK_NAME", list.get(position).getBankBranchName())
                    .putExtra("INTENT_SUB_BANK_ID", list.get(position).getId()));
            finish();
        });
        // Province loading starts when the screen opens; until provinceList is filled, onClick
        // ignores taps on the region field.
        getProvinceData();
    }

    @Override
    public void getProvinceData() {
        // A non-empty cached JSON string is parsed with Gson into List<Province> and used
        // directly, and the network request is skipped.
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", ""))) {
            String data = (String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", "");
            List<Province> provinceListResponse = GsonUtil.getInstance().fromJson(data,
                    new TypeToken<List<Province>>() {
                    }.getType());
            fillProvince(provinceListResponse);
            return;
        }

        RxRetrofit.getInstance().getService().getProvince()
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<Province>>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onNext(BaseResponse<List<Province>> response) {
                        super.onNext(response);
                        // A null response or an empty province list changes nothing and is not
                        // cached, so the next visit asks the server again.
                        if (response == null) {
                            return;
                        }
                        List<Province> provinceListResponse = response.getData();
                        if (provinceListResponse != null && provinceListResponse.size() != 0) {
                            fillProvince(provinceListResponse);
                            String data = GsonUtil.getInstance().toJson(provinceListResponse);
                            // The list is cached only after fillProvince has used it, so later
                            // opens take the cache path above.
                            SharedPreferencesUtils.put(SelectSubBankActivity.this, "PROVINCE_DATA", data);
                        }
                    }
                });
    }

    /**
     * Replaces provinceList with the given provinces and appends one city list per province to
     * cityList, keeping the indexes matched for the picker. For example, province A with cities a1
     * and a2 and province B with none give cityList [[a1, a2], [City("", "")]].
     */
    private void fillProvince(List<Province> provinceListResponse) {
        provinceList.clear();
        provinceList.addAll(provinceListResponse);
        for (int i = 0; i < provinceList.size(); i++) {
            List<City> temp = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                if (provinceList.get(i).getCityList().size() == 0) {
                    temp.add(new City("", ""));
                } else {
                    temp.add(provinceList.get(i).getCityList().get(j));
                }
            }
            // Provinces without cities get one empty entry so the picker stays aligned
            if (provinceList.get(i).getCityList().size() == 0) {
                temp.add(new City("", ""));
            }
            cityList.add(temp);
        }
    }

    private void getAllSubBank() {
        // The keyword is captured here so that onNext can tell whether the field has changed since
        // the request was sent.
        String keyword = etSearchContent.getText().toString();
        // The bank id defaults to 0 when the caller did not supply "INTENT_BANK_ID".
        QuerySubBankRequest request = new QuerySubBankRequest(keyword,
                getIntent().getIntExtra("INTENT_BANK_ID", 0),
                provinceCode,
                cityCode);
        RxRetrofit.getInstance().getService().getAllSubBank(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<SubBankResponse>>>(this) {

                    @Override
                    public void onNext(BaseResponse<List<SubBankResponse>> response) {
                        super.onNext(response);
                        // A response whose search text no longer matches the field is not shown.
                        if (!keyword.equals(etSearchContent.getText().toString())) {
                            return;
                        }
                        // For example, if the user types "ab" and then "abc", a late reply for
                        // "ab" is dropped by the check above, and only the "abc" reply replaces
                        // the list here.
                        list.clear();
                        list.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_sub_bank_region:
                // Taps are ignored until province data has arrived, because the picker would have
                // no rows.
                if (provinceList.size() == 0) {
                    return;
                }
                hideKeyboard(tvSubBankRegion);
                // A new picker is built on each tap from the current provinceList and cityList.
                setCitySelectorDialog();
                break;

            default:

        }
    }

    private void setCitySelectorDialog() {
        // options1 is the province index and options2 is the city index within
        // cityList.get(options1). For a province without cities, options2 is 0 and cityCode comes
        // from the empty placeholder City.
        OptionsPickerView view = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            provinceCode = provinceList.get(options1).getProvinceCode();
            cityCode = cityList.get(options1).get(options2).getCityCode();
            tvSubBankRegion.setText(provinceList.get(options1).getProvinceName()
                    + cityList.get(options1).get(options2).getCityName());
            // With no keyword, only the region is stored and shown; the next typed search will use
            // it.
            if (TextUtils.isEmpty(etSearchContent.getText().toString())){
                return;
            }
            getAllSubBank();
        })
                .setDividerColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The two lists must stay index-aligned, since the picker takes its second column for
        // province i from cityList.get(i).
        view.setPicker(provinceList, cityList);
        view.show();
    }
}
