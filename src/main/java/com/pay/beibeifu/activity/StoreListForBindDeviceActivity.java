/*
 * Shows the vendor's stores in a pull-to-refresh list for picking one, with the effect of a pick
 * chosen by the FROM extra of the launching intent. storeList fetches the stores for the logged-in
 * vendor and user and refills the shared list the adapter renders. A pick opens
 * EmployeeListForBindDeviceActivity for that store, binds it as the current store through
 * bindStore, or returns it to the caller as the result. bindStore saves the store locally only
 * after the server accepts the bind, then finishes with RESULT_OK.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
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
import com.pay.beibeifu.databinding.ActivityStoreListForBindDeviceBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.BindStoreRequest;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.StoreListRequest;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StoreListForBindDeviceActivity extends BaseActivity {
    private ImageView ivBack;
    private RecyclerView rvStore;
    private SwipeRefreshLayout srlRefresh;
    /**
     * Shared by reference with the adapter; storeList refills it in place so the adapter always
     * reads the same instance.
     */
    private List<LoginResponse.StoreInfo> list = new ArrayList<>();
    private BaseRecyclerViewAdapter<LoginResponse.StoreInfo> adapter;
    private ActivityStoreListForBindDeviceBinding binding;

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected View getContentView() {
        binding = ActivityStoreListForBindDeviceBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Intent intent) {

        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        rvStore = (RecyclerView) findViewById(R.id.rv_store);
        rvStore.setLayoutManager(new LinearLayoutManager(this));
        // Each branch below sets the background and all three text colors, since a recycled row
        // view would otherwise keep the previous item's highlight.
        adapter = new BaseRecyclerViewAdapter<LoginResponse.StoreInfo>(this, list, R.layout.item_store_list) {
            @Override
            public void setValueForItem(BaseRecyclerViewAdapter.ViewHolder holder, int position) {
                LoginResponse.StoreInfo storeInfo = list.get(position);
                ((TextView) holder.getViewById(R.id.tv_store_name)).setText(storeInfo.getStoreName());
                ((TextView) holder.getViewById(R.id.tv_employee_quantity)).setText(getString(R.string.employee_amount, storeInfo.getMemberCnt()));
                ((TextView) holder.getViewById(R.id.tv_store_address)).setText(storeInfo.getNewStoreAddress());

                // highlight the store the user is currently bound to
                if (TextUtils.equals(storeInfo.getBeBind(), "1")) {
                    holder.getViewById(R.id.rl_content).setBackgroundResource(R.drawable.bg_current_store);
                    ((TextView) holder.getViewById(R.id.tv_store_name)).setTextColor(getResources().getColor(R.color.colorWhite));
                    ((TextView) holder.getViewById(R.id.tv_employee_quantity)).setTextColor(getResources().getColor(R.color.colorTextTranslusent));
                    ((TextView) holder.getViewById(R.id.tv_store_address)).setTextColor(getResources().getColor(R.color.colorTextTranslusent));
                } else {
                    holder.getViewById(R.id.rl_content).setBackgroundResource(R.drawable.shape_bg_white_radius6);
                    ((TextView) holder.getViewById(R.id.tv_store_name)).setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    ((TextView) holder.getViewById(R.id.tv_employee_quantity)).setTextColor(getResources().getColor(R.color.colorTextSecondary));
                    ((TextView) holder.getViewById(R.id.tv_store_address)).setTextColor(getResources().getColor(R.color.colorTextSecondary));
                }
            }
        };
        adapter.setOnItemClickListener((holder, postion) -> {

            // the caller decides what picking a store does
            if (TextUtils.equals(getIntent().getStringExtra("FROM"), "FROM_BIND_POS")) {
                // With FROM_BIND_POS, the chosen store is passed on under STORE_INFO, and this
                // screen stays open beneath the employee list.
                Intent intentEmployee = new Intent(this, EmployeeListForBindDeviceActivity.class);
                intentEmployee.putExtra("STORE_INFO", list.get(postion));
                startActivity(intentEmployee);
            } else if (TextUtils.equals(getIntent().getStringExtra("FROM"), "SELCET_CURRENT_STORE")) {
                // With SELCET_CURRENT_STORE, the pick is sent to the server first, and this screen
                // finishes only if the bind succeeds.
                bindStore(list.get(postion));
            } else {
                // Any other FROM value, including none, returns the picked store to the caller
                // under STORE_INFO with RESULT_OK and closes.
                Intent intentBack = new Intent();
                intentBack.putExtra("STORE_INFO", list.get(postion));
                setResult(RESULT_OK, intentBack);
                finish();
            }
        });
        rvStore.setAdapter(adapter);

        srlRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                storeList();
            }
        });
        // Loads once on entry; pulling to refresh repeats the same request.
        storeList();
    }


    /**
     * Asks the server to bind the store by its id, showing a loading dialog from subscription
     * until a response or error arrives.
     */
    private void bindStore(LoginResponse.StoreInfo storeInfo) {
        BindStoreRequest request = new BindStoreRequest(storeInfo.getStoreId());
        RxRetrofit.getInstance().getService().bindStore(request)
                .compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<String>>(this) {
            Dialog dialog;

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                dialog = CommonGrayDialog.createLoadingDialog(StoreListForBindDeviceActivity.this, "");
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                super.onNext(response);
                CommonGrayDialog.closeDialog(dialog);

                // The local current store is updated only after the server confirms, and the empty
                // result intent just signals success to the caller; on error the dialog closes and
                // the screen stays open for another pick.
                UserUtils.saveUserAtStore(storeInfo);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(BaseException exception) {
                super.onError(exception);
                CommonGrayDialog.closeDialog(dialog);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every click; only the back icon is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Requests stores for the vendor id and user id of the saved login; it only refreshes the
     * displayed rows and saves nothing through UserUtils.
     */
    private void storeList() {

        StoreListRequest request = new StoreListRequest(UserUtils.getLoginInfo().getVendorinfo().getId(), UserUtils.getLoginInfo().getUserInfo().getUserId());
        RxRetrofit.getInstance().getService().storeList(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<List<LoginResponse.StoreInfo>>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                srlRefresh.setRefreshing(true);
            }

            @Override
            public void onNext(BaseResponse<List<LoginResponse.StoreInfo>> listBaseResponse) {
                super.onNext(listBaseResponse);
                srlRefresh.setRefreshing(false);
                // Clearing and then adding into the shared list before notifyDataSetChanged
                // replaces all rows with the response.
                StoreListForBindDeviceActivity.this.list.clear();
                StoreListForBindDeviceActivity.this.list.addAll(listBaseResponse.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseException exception) {
                super.onError(exception);
                // The spinner is stopped on failure too, so a failed pull does not leave it
                // spinning, and the previous rows stay shown.
                srlRefresh.setRefreshing(false);
            }
        });
    }


}
