/*
 * Lists the employees of the store passed in the "STORE_INFO" extra and binds a device to
 * whichever employee the user taps. init wires the pull-to-refresh and the adapter, then loads the
 * list once. employeeList refills the shared list and notifies the adapter. A tap passes that
 * row's name and login name to bindPos, which closes the screen on success. The store extra is
 * read again in each request rather than kept in a field.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityEmployeeListForBindDeviceBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.BindPosRequest;
import com.pay.beibeifu.model.EmployeeListByStoreRequest;
import com.pay.beibeifu.model.EmployeeResponse;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EmployeeListForBindDeviceActivity extends BaseActivity {

    private ActivityEmployeeListForBindDeviceBinding binding;

    private SwipeRefreshLayout srlRefresh;

    private ImageView ivBack;

    private RecyclerView rvEmployee;

    /**
     * Backing data for the adapter. It is cleared and refilled in place, so the adapter keeps the
     * same list reference.
     */
    private List<EmployeeResponse> list = new ArrayList<>();
    private BaseRecyclerViewAdapter<EmployeeResponse> adapter;

    @Override
    protected View getContentView() {
        binding = ActivityEmployeeListForBindDeviceBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        srlRefresh = findViewById(R.id.srl_refresh);
        // Pull-to-refresh reruns the same request as the initial load.
        srlRefresh.setOnRefreshListener(this::employeeList);

        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        rvEmployee = findViewById(R.id.rv_employee);
        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        // The assignment inside the call keeps the adapter in a field so employeeList can notify
        // it later.
        rvEmployee.setAdapter(adapter = new BaseRecyclerViewAdapter<EmployeeResponse>(this, list, R.layout.item_employee_list) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                // Each row shows the name, login account, store and role text, and a dot image
                // chosen from getDutyId.
                EmployeeResponse result = list.get(position);
                ((TextView) holder.getViewById(R.id.tv_employee_name)).setText(result.getUserName());
                ((TextView) holder.getViewById(R.id.tv_employee_account)).setText(getString(R.string.employee_account, result.getLoginName()));
                ((TextView) holder.getViewById(R.id.tv_employee_store)).setText(getString(R.string.employee_store, result.getStoreName()));
                ((TextView) holder.getViewById(R.id.tv_employee_role)).setText(result.getDutyName());
                // Duty ids 3 and 5 get their own drawables. Id 6 and every other id share the
                // employee drawable.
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
            // The row's login name is passed as the empId argument, so BindPosRequest receives the
            // login name in that slot.
            bindPos(list.get(position).getUserName(), list.get(position).getLoginName());
        });
        employeeList();
    }

    private void employeeList() {
        // Re-reads the extra on every call. If the extra is missing, storeInfo is null and
        // getStoreId throws.
        LoginResponse.StoreInfo storeInfo = getIntent().getParcelableExtra("STORE_INFO");
        EmployeeListByStoreRequest request = new EmployeeListByStoreRequest(storeInfo.getStoreId() + "");
        RxRetrofit.getInstance().getService()
                .employeeListByStoreId(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<EmployeeResponse>>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The spinner is also shown on subscribe, so the first load shows it too,
                        // not only a pull.
                        srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<List<EmployeeResponse>> baseResponse) {
                        super.onNext(baseResponse);
                        srlRefresh.setRefreshing(false);
                        // Clearing before addAll replaces the rows rather than appending, so
                        // repeated refreshes do not duplicate employees.
                        list.clear();
                        list.addAll(baseResponse.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseException baseException) {
                        super.onError(baseException);
                        // On failure the spinner stops and the existing rows stay.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    private void bindPos(String empName, String empId) {
        LoginResponse.StoreInfo storeInfo = getIntent().getParcelableExtra("STORE_INFO");
        // The request carries the employee's login name, the store's name and the employee's
        // display name, in that order.
        BindPosRequest request = new BindPosRequest(empId, storeInfo.getStoreName(), empName);
        RxRetrofit.getInstance().getService()
                .bindPos(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {

                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(EmployeeListForBindDeviceActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(stringBaseResponse.getMessage());
                        // Closes on success without setting a result.
                        finish();
                    }

                    @Override
                    public void onError(BaseException baseException) {
                        super.onError(baseException);
                        // On failure the list stays open so another employee can be picked.
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
