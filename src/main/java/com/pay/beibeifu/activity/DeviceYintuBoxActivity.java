/*
 * Lists devices fetched from the server and shows who is logged in on each. Tapping a device opens
 * it for updating, and the bind button starts a camera scan to bind a new one. init wires the
 * views found by id, the adapter and its click rule, pull-to-refresh, and the first load.
 * deviceList does the fetch and also runs when handleEvent receives an Event with code 166. The
 * list field is shared: the adapter reads rows from it, and deviceList refills it in place. Rows
 * whose beDeleted value is "1" show no login name and cannot be opened.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.camera.CaptureActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityDeviceYintuBoxBinding;
import com.pay.beibeifu.fragment.HomeFragment;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.DeviceRequest;
import com.pay.beibeifu.model.DeviceResponse;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DeviceYintuBoxActivity extends BaseActivity {
    private ImageView ivBack;
    private LinearLayout llBind;
    private RecyclerView rvDevice;
    private SwipeRefreshLayout srlRefresh;
    /**
     * This is the same object given to the adapter, so deviceList clears and refills it rather
     * than replacing it.
     */
    private List<DeviceResponse> list = new ArrayList<>();
    private BaseRecyclerViewAdapter adapter;
    private ActivityDeviceYintuBoxBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityDeviceYintuBoxBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    public void handleEvent(Event event) {
        super.handleEvent(event);
        // Only code 166 causes a reload; for any other code nothing happens here beyond what
        // super.handleEvent does.
        if (event.getCode() == 166)
            deviceList();
    }

    @Override
    protected void init(Intent intent) {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        llBind = (LinearLayout) findViewById(R.id.ll_bind);
        llBind.setOnClickListener(this);

        rvDevice = (RecyclerView) findViewById(R.id.rv_device);
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built and given its click listener before setAdapter, so the RecyclerView
        // receives it with the click rule already in place.
        adapter = new BaseRecyclerViewAdapter<DeviceResponse>(this, list, R.layout.item_device_list_with_login) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                DeviceResponse deviceResponse = list.get(position);
                Glide.with(holder.getViewById(R.id.iv_device_img)).load(deviceResponse.getImgUrl()).into((ImageView) holder.getViewById(R.id.iv_device_img));
                // For a row marked "1" only the user name is shown; otherwise device_name formats
                // the user name with the login name. TextUtils.equals returns false for a null
                // beDeleted, so such rows take the second branch.
                if (TextUtils.equals(deviceResponse.getBeDeleted(), "1")) {//已解绑
                    ((TextView) holder.getViewById(R.id.tv_login_name)).setText(deviceResponse.getUserName());
                } else {
                    ((TextView) holder.getViewById(R.id.tv_login_name)).setText(getString(R.string.device_name, deviceResponse.getUserName(), deviceResponse.getLoginName()));
                }
                ((TextView) holder.getViewById(R.id.tv_device_name)).setText(getString(R.string.device_name, deviceResponse.getSnName(), deviceResponse.getUuidKey()));
                ((TextView) holder.getViewById(R.id.tv_store_name)).setText(deviceResponse.getOgName());
            }
        };
        adapter.setOnItemClickListener((holder, position) -> {
            // Rows marked "1" show a toast and stop here, so ConfirmYintuBoxActivity opens only
            // for rows without that mark.
            if (TextUtils.equals(list.get(position).getBeDeleted(), "1")) {//已解绑
                ToastUtils.showLong("该设备暂未被登录");
                return;
            }
            // The row's DeviceResponse travels as an extra, which requires the model to be
            // Serializable or Parcelable.
            startActivity(new Intent(this, ConfirmYintuBoxActivity.class).putExtra("FROM", "UPDATE_YINTU_BOX").putExtra("BOX_INFO", list.get(position)));
        });
        rvDevice.setAdapter(adapter);
        srlRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                deviceList();
            }
        });
        deviceList();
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
                // The camera request runs only from the callback given to
                // HomeFragment.vendorStatus.
                HomeFragment.vendorStatus(this, new HomeFragment.VendorFengtingCallback() {
                    @Override
                    public void callback() {
                        // requestEach emits one Permission for CAMERA. If it is granted, the
                        // scanner opens with FROM set to FROM_BIND_YINTU_BOX. A denial that can
                        // still be asked again shows a dialog asking the user to allow it. A
                        // denial with no further prompt asks them to enable the permission and
                        // retry. The dialog buttons only dismiss.
                        new RxPermissions(DeviceYintuBoxActivity.this).requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    startActivity(new Intent(DeviceYintuBoxActivity.this, CaptureActivity.class).putExtra("FROM", "FROM_BIND_YINTU_BOX"));
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    new AlertDialog.Builder(DeviceYintuBoxActivity.this)
                                            .setTitle("扫描需要相机权限,请点击允许授予权限")
                                            .setPositiveButton("确定", (dialogInter, which) -> {

                                            })
                                            .create().show();
                                } else {
                                    new AlertDialog.Builder(DeviceYintuBoxActivity.this)
                                            .setTitle("扫描需要相机权限,请开启权限后重试")
                                            .setPositiveButton("确定", (dialogInter, which) -> {

                                            })
                                            .create().show();
                                }
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * 获取设备列表
     */
    private void deviceList() {
        // Uses the same endpoint as DeviceQrcodeActivity but passes 7 instead of 2 to
        // DeviceRequest.
        DeviceRequest deviceRequest = new DeviceRequest(7);
        RxRetrofit.getInstance().getService().deviceList(deviceRequest).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<List<DeviceResponse>>>(this) {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // The spinner is shown on subscribe and cleared in onNext and onError alike, so a
                // failed call does not leave it spinning.
                srlRefresh.setRefreshing(true);
            }

            @Override
            public void onNext(@NonNull BaseResponse<List<DeviceResponse>> listBaseResponse) {
                super.onNext(listBaseResponse);
                srlRefresh.setRefreshing(false);
                // Refills in place, shows tvEmpty only when the result is empty, then redraws
                // every row with notifyDataSetChanged.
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
}
