/*
 * Manages the employees of a selectable store. It shows the current user's store first and lets
 * the user switch store with a picker, open an employee for editing, or add a new one. storeId is
 * shared state: the picker updates it, employeeList reads it, and the add screen receives it. Both
 * child screens are started for a result, and onActivityResult reloads the list when either
 * returns RESULT_OK.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityEmployeeManageBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.EmployeeListByStoreRequest;
import com.pay.beibeifu.model.EmployeeResponse;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EmployeeManageActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell the add screen from the edit screen; the
     * two values only need to differ.
     */
    private static final int REQUEST_ADD_EMPLOYEE = 0xa1a1;
    private static final int REQUEST_EDIT_EMPLOYEE = 0xa2a2;

    private ActivityEmployeeManageBinding binding;

    private SwipeRefreshLayout srlRefresh;

    private ImageView ivBack;
    private TextView tvStore;

    private LinearLayout llBind;

    private RecyclerView rvEmployee;

    private List<EmployeeResponse> list = new ArrayList<>();
    /**
     * Both this field and storeId are filled at construction, before init, so
     * UserUtils.getLoginInfo() must already return data when the activity is created.
     */
    private List<LoginResponse.StoreInfo> storeList = UserUtils.getLoginInfo().getStoreInfo();
    /**
     * Starts at the user's own store and is replaced when another store is picked. The list
     * request and the add screen always use the current value.
     */
    private int storeId = UserUtils.getLoginInfo().getUserAtStore().getStoreId();
    private BaseRecyclerViewAdapter<EmployeeResponse> adapter;

    @Override
    protected View getContentView() {
        binding = ActivityEmployeeManageBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        tvStore = findViewById(R.id.tv_store);
        tvStore.setText(UserUtils.getLoginInfo().getUserAtStore().getStoreName());
        tvStore.setOnClickListener(this);

        llBind = findViewById(R.id.ll_bind);
        llBind.setOnClickListener(this);

        rvEmployee = findViewById(R.id.rv_employee);
        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        rvEmployee.setAdapter(adapter = new BaseRecyclerViewAdapter<EmployeeResponse>(this, list, R.layout.item_employee_list) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                EmployeeResponse result = list.get(position);
                ((TextView) holder.getViewById(R.id.tv_employee_name)).setText(result.getUserName());
                ((TextView) holder.getViewById(R.id.tv_employee_account)).setText(getString(R.string.employee_account, result.getLoginName()));
                ((TextView) holder.getViewById(R.id.tv_employee_store)).setText(getString(R.string.employee_store, result.getStoreName()));
                ((TextView) holder.getViewById(R.id.tv_employee_role)).setText(result.getDutyName());
                if (result.getDutyId() == 3) {
                    //老板
                    ((ImageView) holder.getViewById(R.id.iv_role)).setImageResource(R.drawable.shape_point_role_boss);
                } else if (result.getDutyId() == 5) {
                    //店长
                    ((ImageView) holder.getViewById(R.id.iv_role)).setImageResource(R.drawable.shape_point_role_master);
                } else if (result.getDutyId() == 6) {
                    //店员
                    ((ImageView) holder.getViewById(R.id.iv_role)).setImageResource(R.drawable.shape_point_role_employee);
                } else {
                    //无身份
                    ((ImageView) holder.getViewById(R.id.iv_role)).setImageResource(R.drawable.shape_point_role_employee);
                }
            }
        });
        adapter.setOnItemClickListener((holder, position) -> {
            EmployeeResponse response = list.get(position);
            // Passes the whole EmployeeResponse. EmployeeInfoActivity reads it from
            // "EMPLOYEE_INFO" and returns RESULT_OK after a successful change.
            startActivityForResult(new Intent(this, EmployeeInfoActivity.class).putExtra("EMPLOYEE_INFO", response), REQUEST_EDIT_EMPLOYEE);
        });

        srlRefresh = findViewById(R.id.srl_refresh);
        // srlRefresh is found before the first employeeList call because onSubscribe calls
        // setRefreshing on it. Loading any earlier would reach a null field.
        srlRefresh.setOnRefreshListener(this::employeeList);
        employeeList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bind:
                // The store id goes as a string, and the store name is taken from the label. The
                // picker keeps the label in step with storeId.
                startActivityForResult(new Intent(this, AddEmployeeActivity.class).putExtra("STORE_ID", storeId + "").putExtra("STORE_NAME", tvStore.getText()), REQUEST_ADD_EMPLOYEE);
                break;
            case R.id.tv_store:
                hideKeyboard(tvStore);
                // options1 indexes storeList. The label and storeId change together, and then the
                // list reloads for the new store.
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    tvStore.setText(storeList.get(options1).getStoreName());
                    storeId = storeList.get(options1).getStoreId();
                    employeeList();
                }).build();
                pickerView.setPicker(storeList);
                pickerView.show();
                break;
        }
    }

    private void employeeList() {
        // Uses whichever store is current, so a reload after a store switch shows that store.
        EmployeeListByStoreRequest request = new EmployeeListByStoreRequest(storeId + "");
        RxRetrofit.getInstance().getService()
                .employeeListByStoreId(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<EmployeeResponse>>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<List<EmployeeResponse>> baseResponse) {
                        super.onNext(baseResponse);
                        srlRefresh.setRefreshing(false);
                        // Replaces the contents in place so the adapter's reference to the list
                        // stays valid.
                        list.clear();
                        list.addAll(baseResponse.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseException baseException) {
                        super.onError(baseException);
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or any other non-OK return skips the reload.
        if (resultCode != RESULT_OK)
            return;

        // Both request codes lead to the same reload for the current storeId, which shows new,
        // edited or removed employees.
        if (requestCode == REQUEST_ADD_EMPLOYEE) {
            employeeList();
        }

        if (requestCode == REQUEST_EDIT_EMPLOYEE) {
            employeeList();
        }
    }
}
