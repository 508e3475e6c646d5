/*
 * Shows a pull-to-refresh list of devices fetched with a DeviceRequest built from 4, and starts
 * the flow for binding another one. init wires the views and the adapter, then calls deviceList,
 * which fetches from the service, refills the shared list in place and notifies the adapter; every
 * swipe runs the same call. Tapping a row opens ConfirmFaceActivity with that row's
 * DeviceResponse, unless the row's beDeleted value is "1". The bind row first goes through
 * HomeFragment.vendorStatus, and from its callback asks for the camera permission before opening
 * CaptureActivity.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.camera.CaptureActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityDeviceFaceBinding;
import com.pay.beibeifu.fragment.HomeFragment;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.DeviceRequest;
import com.pay.beibeifu.model.DeviceResponse;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides getContentView, initStatusBar, init and onClick from BaseActivity; this class never
 * calls them itself.
 */
public class DeviceFaceActivity extends BaseActivity {

    private ActivityDeviceFaceBinding binding;
    /**
     * Backing data shared by the adapter, the click listener and deviceList; it is refilled in
     * place and never reassigned, so the adapter keeps reading the same instance.
     */
    private List<DeviceResponse> list = new ArrayList<>();
    /**
     * Assigned inside the setAdapter call in init; deviceList calls notifyDataSetChanged on it, so
     * it must exist before a response arrives.
     */
    private BaseRecyclerViewAdapter adapter;

    @Override
    protected View getContentView() {
        // Kept in a field because init, the row binder and the network callbacks all reach views
        // through it.
        binding = ActivityDeviceFaceBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        binding.ivBack.setOnClickListener(this);
        binding.llBind.setOnClickListener(this);
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        // Each row is filled from list by position, using the item_device_list_with_login layout.
        binding.rvDevice.setAdapter(adapter = new BaseRecyclerViewAdapter<DeviceResponse>(this, list, R.layout.item_device_list_with_login) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                DeviceResponse bean = list.get(position);
                // Glide.with on the row's own view ties the load to that view, and into on the
                // ImageView replaces any load still pending from a recycled row.
                Glide.with(holder.getViewById(R.id.iv_device_img))
                        .load(bean.getImgUrl())
                        .into((ImageView) holder.getViewById(R.id.iv_device_img));
                // TextUtils.equals is null-safe, so a null beDeleted counts as not "1" and takes
                // the else branch. With "1" only the user name is shown; otherwise device_name is
                // formatted with the user name and login name as its two arguments.
                if (TextUtils.equals(bean.getBeDeleted(), "1")) {
                    ((TextView) holder.getViewById(R.id.tv_login_name)).setText(bean.getUserName());
                } else {
                    ((TextView) holder.getViewById(R.id.tv_login_name)).setText(getString(R.string.device_name, bean.getUserName(), bean.getLoginName()));
                }
                ((TextView) holder.getViewById(R.id.tv_device_name)).setText(getString(R.string.device_name, bean.getSnName(), bean.getUuidKey()));
                ((TextView) holder.getViewById(R.id.tv_store_name)).setText(bean.getOgName());
            }
        });
        adapter.setOnItemClickListener((holder, position) -> {
            // A row whose beDeleted is "1" only shows a toast saying the device is not logged in
            // yet, and opens nothing.
            if (TextUtils.equals(list.get(position).getBeDeleted(), "1")) {
                ToastUtils.showLong("该设备暂未被登录");
                return;
            }
            // Sends the whole DeviceResponse as an extra, so it must be a type Intent.putExtra
            // accepts, such as Serializable or Parcelable; FROM is set to UPDATE_FACE.
            startActivity(new Intent(this, ConfirmFaceActivity.class)
                    .putExtra("FROM", "UPDATE_FACE")
                    .putExtra("FACE_INFO", list.get(position)));
        });
        // A swipe re-runs the same fetch; onNext or onError turns the spinner off.
        binding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                deviceList();
            }
        });
        // First load; it runs after the adapter exists because onNext notifies it.
        deviceList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_bind:
                // Binding does not start directly: vendorStatus is given a callback, and only that
                // callback requests the camera permission.
                HomeFragment.vendorStatus(this, new HomeFragment.VendorFengtingCallback() {
                    @Override
                    public void callback() {
                        // requestEach emits one Permission per requested permission, so with only
                        // CAMERA, accept runs once for each tap.
                        new RxPermissions(DeviceFaceActivity.this)
                                .requestEach(Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        // Granted opens the scanner with FROM set to
                                        // FROM_BIND_FACE_DEVICE; a denial that may still be asked
                                        // again and a denial with the prompt turned off show
                                        // different dialogs, whose button only closes them.
                                        if (permission.granted) {
                                            startActivity(new Intent(DeviceFaceActivity.this, CaptureActivity.class)
                                                    .putExtra("FROM", "FROM_BIND_FACE_DEVICE"));
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            // 拒绝权限请求
                                            new AlertDialog.Builder(DeviceFaceActivity.this)
                                                    .setTitle("扫描需要相机权限,请点击允许授予权限")
                                                    .setPositiveButton("确定", (dialog, which) -> {
                                                    })
                                                    .create()
                                                    .show();
                                        } else {
                                            // 拒绝权限请求，并不再询问
                                            new AlertDialog.Builder(DeviceFaceActivity.this)
                                                    .setTitle("扫描需要相机权限,请开启权限后重试")
                                                    .setPositiveButton("确定", (dialog, which) -> {
                                                    })
                                                    .create()
                                                    .show();
                                        }
                                    }
                                });
                    }
                });
                break;
        }
    }


    /**
     * Fetches the device list and mirrors the request state on the refresh spinner; each response
     * replaces the whole contents of list.
     */
    private void deviceList() {
        // The constructor argument is the only difference from the request the intelligent-box
        // screen sends, which uses 3.
        DeviceRequest request = new DeviceRequest(4);
        RxRetrofit.getInstance().getService().deviceList(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<DeviceResponse>>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Set here so that a load started from code, such as the first one in
                        // init, also shows the spinner, not only a swipe.
                        binding.srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<List<DeviceResponse>> response) {
                        super.onNext(response);
                        binding.srlRefresh.setRefreshing(false);
                        // Cleared before adding so the rows match the latest response instead of
                        // piling up across refreshes.
                        list.clear();
                        list.addAll(response.getData());
                        // An empty result shows tvEmpty, and the next non-empty result hides it
                        // again.
                        if (list.size() == 0) {
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvEmpty.setVisibility(View.GONE);
                        }
                        // Needed because list was changed directly and the adapter is not told any
                        // other way.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // Only the spinner is reset; the rows from the previous load stay on
                        // screen.
                        binding.srlRefresh.setRefreshing(false);
                    }
                });
    }
}
