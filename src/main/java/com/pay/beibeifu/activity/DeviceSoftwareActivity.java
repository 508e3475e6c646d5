/*
 * Lists the point-of-sale devices for the logged-in user's store, unbinds one after a confirmation
 * dialog, and opens a store picker to bind a new one. init looks up views by id, wires the
 * adapter, pull-to-refresh and clicks, then loads the list through posList. unbindPos sends the
 * row's mobile number and, on success, reloads through posList. The list is therefore rebuilt from
 * the server response and is never edited locally. The list field is shared between the adapter,
 * which reads it, and posList, which refills it in place.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityDeviceSoftwareBinding;
import com.pay.beibeifu.fragment.HomeFragment;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.PosListRequest;
import com.pay.beibeifu.model.PostResponse;
import com.pay.beibeifu.model.UnbindPosRequest;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DeviceSoftwareActivity extends BaseActivity {
    private ImageView ivBack;
    private LinearLayout llBind;
    private RecyclerView rvDevice;
    private SwipeRefreshLayout srlRefresh;
    /**
     * This is the same object the adapter reads, so posList clears and refills it rather than
     * replacing it.
     */
    List<PostResponse> list = new ArrayList<>();
    private BaseRecyclerViewAdapter adapter;
    private ActivityDeviceSoftwareBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityDeviceSoftwareBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        // These lookups need the layout from getContentView to be in place before init runs; the
        // fields and binding refer to the same views.
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        llBind = (LinearLayout) findViewById(R.id.ll_bind);
        llBind.setOnClickListener(this);

        rvDevice = (RecyclerView) findViewById(R.id.rv_device);
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        rvDevice.setAdapter(adapter = new BaseRecyclerViewAdapter<PostResponse>(this, list, R.layout.item_device_pos_list) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                PostResponse deviceResponse = list.get(position);
                // The listener is reset on every bind, so a recycled row's button acts on the row
                // now at this position. The captured deviceResponse supplies the mobile number for
                // unbindPos, which is sent only after the user confirms.
                holder.getViewById(R.id.tv_unbind).setOnClickListener(view -> {
                    new AlertDialog.Builder(DeviceSoftwareActivity.this)
                            .setMessage("确定解绑吗")
                            .setNegativeButton("取消", (dialogInterface, i) -> {

                            })
                            .setPositiveButton("确定", (dialogInterface, i) -> {
                                unbindPos(deviceResponse.getMobile());
                            })
                            .create().show();
                });
                ((TextView) holder.getViewById(R.id.tv_device_name)).setText(getString(R.string.device_name, deviceResponse.getUserName(), deviceResponse.getMobile()));
                ((TextView) holder.getViewById(R.id.tv_store_name)).setText(deviceResponse.getStoreName());
            }
        });
        srlRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                posList();
            }
        });
        posList();
    }

    /**
     * 获取设备列表
     */
    private void posList() {
        // Builds the request from cached login info: the store id, turned into a String by
        // concatenation, and the user's phone. It assumes a user is logged in with a store
        // attached.
        PosListRequest posRequest = new PosListRequest(UserUtils.getLoginInfo().getUserAtStore().getStoreId() + "", UserUtils.getLoginInfo().getUserInfo().getPhone());
        RxRetrofit.getInstance().getService().posList(posRequest).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<List<PostResponse>>>(this) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // The spinner is shown on subscribe and hidden in both onNext and onError, so it
                // stops whether the call succeeds or fails.
                srlRefresh.setRefreshing(true);
            }

            @Override
            public void onNext(@NonNull BaseResponse<List<PostResponse>> listBaseResponse) {
                super.onNext(listBaseResponse);
                srlRefresh.setRefreshing(false);
                // Refills the shared list in place, shows tvEmpty only when the result has no
                // rows, then redraws every row.
                list.clear();
                list.addAll(listBaseResponse.getData());
                if (list.size() == 0) {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmpty.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(@NonNull BaseException e) {
                super.onError(e);
                srlRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * 解绑设备
     */
    final void unbindPos(String mobile) {
        UnbindPosRequest request = new UnbindPosRequest(mobile);
        RxRetrofit.getInstance().getService().unBindPos(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<String>>(this) {

            // Each unbind call gets its own observer and dialog, so onNext and onError close the
            // same instance that onSubscribe opened.
            Dialog progressDialog;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                progressDialog = CommonGrayDialog.createLoadingDialog(DeviceSoftwareActivity.this, "");
            }

            @Override
            public void onNext(@NonNull BaseResponse<String> httpData) {
                super.onNext(httpData);
                CommonGrayDialog.closeDialog(progressDialog);
                // Shows the server's message, then refetches so the list matches the server after
                // the unbind.
                ToastUtils.showShort(httpData.getMessage());
                posList();
            }

            @Override
            public void onError(@NonNull BaseException e) {
                super.onError(e);
                // On failure only the dialog closes; the list is left as it was and not reloaded.
                CommonGrayDialog.closeDialog(progressDialog);
            }
        });
    }

    //点击事件
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bind:
                // The store picker opens with FROM_BIND_POS only through the callback passed to
                // HomeFragment.vendorStatus.
                HomeFragment.vendorStatus(this, new HomeFragment.VendorFengtingCallback() {
                    @Override
                    public void callback() {
                        startActivity(new Intent(DeviceSoftwareActivity.this, StoreListForBindDeviceActivity.class)
                                .putExtra("FROM", "FROM_BIND_POS"));
                    }
                });
                break;
        }
    }
}
