/*
 * Shows the vendor's stores in a pull-to-refresh list and lets the user open a store's details or
 * add a new store. storeList fetches the stores for the logged-in vendor and user. It saves them
 * through UserUtils, records the bound store, then refills the shared list field that the adapter
 * renders. Tapping a row calls storeInfo, which fetches that store with its employees and opens
 * StoreInfoActivity for a result. The add button opens AddStoreActivity for a result the same way.
 * When either child screen returns RESULT_OK, onActivityResult reloads the list so additions and
 * edits appear.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.pay.beibeifu.databinding.ActivityStoreListBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.StoreInfoWithEmployeeRequest;
import com.pay.beibeifu.model.StoreInfoWithEmployeeResponse;
import com.pay.beibeifu.model.StoreListRequest;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends BaseActivity {
    /**
     * Request codes passed to startActivityForResult; onActivityResult compares against them to
     * tell an added store from an edited one, so the two must stay distinct.
     */
    private static final int REQUEST_ADD_STORE = 45746;
    private static final int REQUEST_EDIT_STORE = 46003;
    private ImageView ivBack;
    private RecyclerView rvStore;
    private SwipeRefreshLayout srlRefresh;
    private LinearLayout llBind;
    /**
     * Backing list shared by reference with the adapter; storeList clears and refills it in place
     * rather than replacing it, so the adapter keeps reading the same instance.
     */
    private List<LoginResponse.StoreInfo> list = new ArrayList<>();
    private BaseRecyclerViewAdapter<LoginResponse.StoreInfo> adapter;
    private ActivityStoreListBinding binding;

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected View getContentView() {
        binding = ActivityStoreListBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Intent intent) {
        llBind = (LinearLayout) findViewById(R.id.ll_bind);
        llBind.setOnClickListener(this);

        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        rvStore = (RecyclerView) findViewById(R.id.rv_store);
        rvStore.setLayoutManager(new LinearLayoutManager(this));
        // Binds each row from the shared list; both branches below set the background and all
        // three text colors, because a recycled row view otherwise keeps the styling of the item
        // it showed before.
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
        // The store id is turned into a string with + "" because storeInfo takes a String; the
        // position indexes the same list the adapter displays.
        adapter.setOnItemClickListener((holder, postion) -> {
            storeInfo(list.get(postion).getStoreId()+"");
        });
        rvStore.setAdapter(adapter);

        srlRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                storeList();
            }
        });
        // Loads the list once on entry; the refresh listener above repeats the same request on
        // each pull.
        storeList();
        getProvinceData();
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every click; only the bind row and the back icon are handled
        // here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_bind:
                // Opened for a result so that a successful add triggers a reload in
                // onActivityResult.
                Intent intent = new Intent(StoreListActivity.this, AddStoreActivity.class);
                startActivityForResult(intent, REQUEST_ADD_STORE);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Fetches one store with its employees by id, showing a loading dialog from subscription until
     * a response or error arrives, then opens the detail screen.
     */
    private void storeInfo(String vid) {
        StoreInfoWithEmployeeRequest request = new StoreInfoWithEmployeeRequest(vid);
        RxRetrofit.getInstance().getService().storeInfoWithEmployee(request)
                .compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<StoreInfoWithEmployeeResponse>>(this) {
            // Held per request so that onNext and onError close the same dialog that onSubscribe
            // opened.
            Dialog dialog;

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                dialog = CommonGrayDialog.createLoadingDialog(StoreListActivity.this, "");
            }

            @Override
            public void onNext(BaseResponse<StoreInfoWithEmployeeResponse> response) {
                super.onNext(response);
                CommonGrayDialog.closeDialog(dialog);
                // The fetched data is passed under STORE_INFO, and the screen is opened with
                // REQUEST_EDIT_STORE so that a successful edit reloads the list.
                startActivityForResult(new Intent(StoreListActivity.this, StoreInfoActivity.class).putExtra("STORE_INFO", response.getData()), REQUEST_EDIT_STORE);
            }

            @Override
            public void onError(BaseException e) {
                super.onError(e);
                CommonGrayDialog.closeDialog(dialog);
            }
        });
    }

    /**
     * Requests the store list for the vendor id and user id of the saved login, turning the
     * refresh spinner on at subscription and off on success or error.
     */
    private void storeList() {

        StoreListRequest request = new StoreListRequest(UserUtils.getLoginInfo().getVendorinfo().getId(), UserUtils.getLoginInfo().getUserInfo().getUserId());
        RxRetrofit.getInstance().getService().storeList(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<List<LoginResponse.StoreInfo>>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                srlRefresh.setRefreshing(true);
            }

            @Override
            public void onNext(BaseResponse<List<LoginResponse.StoreInfo>> listBaseResponse) {
                super.onNext(listBaseResponse);
                srlRefresh.setRefreshing(false);

                List<LoginResponse.StoreInfo> list = listBaseResponse.getData();
                // The full list is saved first, then the loop saves only the first store whose
                // bind flag is "1" as the user's current store; if none matches, no current store
                // is saved here.
                UserUtils.saveUserStoreList(list);
                for (LoginResponse.StoreInfo storeInfo : list) {
                    if (TextUtils.equals(storeInfo.getBeBind(), "1")) {
                        UserUtils.saveUserAtStore(storeInfo);
                        break;
                    }
                }

                // Clearing and refilling the shared list before notifyDataSetChanged replaces
                // every row; an empty response leaves the list empty.
                StoreListActivity.this.list.clear();
                StoreListActivity.this.list.addAll(listBaseResponse.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseException exception) {
                super.onError(exception);
                srlRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens cause no reload, and request codes other than the two constants
        // are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ADD_STORE) {
            storeList();
        }
        if (requestCode == REQUEST_EDIT_STORE) {
            storeList();
        }
    }
}
