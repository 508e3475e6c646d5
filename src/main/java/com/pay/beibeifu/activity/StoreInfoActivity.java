/*
 * Shows a store received as the "STORE_INFO" parcelable, with its name, region, address and list
 * of employees. The user can remove a single employee or delete the whole store, each after a
 * confirmation dialog. Each removal is a server call with a loading dialog. A successful employee
 * removal drops that row from the local list and sets RESULT_OK while the screen stays open. A
 * successful store deletion sets RESULT_OK and closes the screen. The result code is how the
 * caller learns that something changed.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityStoreInfoBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.DeleteEmployeeRequest;
import com.pay.beibeifu.model.DeleteStoreRequest;
import com.pay.beibeifu.model.StoreInfoWithEmployeeResponse;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.MarginDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoActivity extends BaseActivity {
    private ImageView ivBack;
    private TextView tvDeleteStore;
    /**
     * This field is read during init and by both delete requests, so the screen needs the
     * "STORE_INFO" extra to be present.
     */
    private StoreInfoWithEmployeeResponse storeInfo;
    private TextView tvStoreName;
    private TextView tvRegion;
    private TextView tvAddress;
    private RecyclerView rvEmployee;
    /**
     * The list is seeded from the store's salesman list; rows are bound by reading this field, and
     * deleteEmployee removes entries from it in place.
     */
    private List<StoreInfoWithEmployeeResponse.SalesmanList> list = new ArrayList<>();
    private BaseRecyclerViewAdapter<StoreInfoWithEmployeeResponse.SalesmanList> adapter;
    private ActivityStoreInfoBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityStoreInfoBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        storeInfo = intent.getParcelableExtra("STORE_INFO");
        list.addAll(storeInfo.getSalesmanList());
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvDeleteStore = findViewById(R.id.tv_delete_store);
        tvDeleteStore.setOnClickListener(this);
        tvStoreName = findViewById(R.id.tv_store_name);
        tvStoreName.setText(storeInfo.getStoreName());
        tvRegion = findViewById(R.id.tv_region);
        // The format string takes three arguments in this order: province, city and county names.
        tvRegion.setText(getString(R.string.province_city_county,
                storeInfo.getProvinceName(), storeInfo.getCityName(), storeInfo.getCountyName()));
        tvAddress = findViewById(R.id.tv_address);
        tvAddress.setText(storeInfo.getStoreAddress());
        rvEmployee = findViewById(R.id.rv_employee);
        rvEmployee.setLayoutManager(new LinearLayoutManager(this));
        rvEmployee.addItemDecoration(new MarginDecoration(this));
        adapter = new BaseRecyclerViewAdapter<StoreInfoWithEmployeeResponse.SalesmanList>(this, list, R.layout.item_employee_inside_store) {
            @Override
            public void setValueForItem(ViewHolder viewHolder, int position) {
                // tempData is captured for this bind, so the delete button's confirmation targets
                // the employee who was at this position when the row was bound.
                StoreInfoWithEmployeeResponse.SalesmanList tempData = StoreInfoActivity.this.list.get(position);
                ((TextView) viewHolder.getViewById(R.id.tv_role_name)).setText(tempData.getDutyName() + ":");
                ((TextView) viewHolder.getViewById(R.id.tv_employee_name_account)).setText(getString(R.string.user_role,
                        tempData.getUserName(), tempData.getLoginName()));
                // The click listener is set again on every bind, which replaces any listener left
                // on a recycled view.
                viewHolder.getViewById(R.id.tv_delete).setOnClickListener(v -> new AlertDialog.Builder(StoreInfoActivity.this)
                        .setMessage("员工离职将同时解绑该员工登录的所有设备")
                        .setPositiveButton("确定", (dialog, which) -> deleteEmployee(tempData.getUserId()))
                        .setNegativeButton("取消", (dialog, which) -> { })
                        .create()
                        .show());
            }
        };
        rvEmployee.setAdapter(adapter);
    }

    private void deleteEmployee(int userId) {
        // Both ids are sent as decimal strings built by concatenation; for example, user 42 in
        // store 7 becomes ("42", "7").
        DeleteEmployeeRequest request = new DeleteEmployeeRequest(userId + "", storeInfo.getStoreId() + "");
        RxRetrofit.getInstance().getService().deleteEmployee(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(StoreInfoActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        // Only the first entry with a matching userId is removed, and the break
                        // ends the for-each right after the removal. Continuing to iterate after
                        // remove would throw ConcurrentModificationException.
                        for (StoreInfoWithEmployeeResponse.SalesmanList tempData : list) {
                            if (tempData.getUserId() == userId) {
                                list.remove(tempData);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // RESULT_OK is set without finishing, so several employees can be removed
                        // in one visit and the caller still sees a change.
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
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

            case R.id.tv_delete_store:
                // Store deletion runs only after the user confirms in this dialog; the negative
                // button just dismisses it.
                new AlertDialog.Builder(this)
                        .setMessage("删除门店将同时解绑该门店登录的所有设备")
                        .setPositiveButton("确认删除", (dialog, which) -> deleteStore())
                        .setNegativeButton("取消", (dialog, which) -> { })
                        .create()
                        .show();
                break;

            default:

        }
    }

    private void deleteStore() {
        // Only the store id is sent, as a decimal string.
        DeleteStoreRequest request = new DeleteStoreRequest(storeInfo.getStoreId() + "");
        RxRetrofit.getInstance().getService().deleteStore(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(StoreInfoActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        // The result is set before finish so the caller receives RESULT_OK and can
                        // refresh its store list.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(BaseException e) {
                        // On error the dialog is closed and the screen stays open, with the store
                        // still shown.
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }
}
