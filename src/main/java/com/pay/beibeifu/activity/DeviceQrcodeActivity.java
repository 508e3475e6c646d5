/*
 * Shows a refreshable list of devices fetched from the server. Tapping a device opens it for
 * updating, and the bind button starts a camera scan to bind a new one. getContentView inflates
 * the view binding that every other method uses. init wires the adapter, pull-to-refresh and item
 * clicks. deviceList does the fetch and is called from init, from a pull and from each onResume.
 * The list field is shared: the adapter reads rows from it, and deviceList refills it in place
 * before notifying the adapter.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.camera.CaptureActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityDeviceQrcodeBinding;
import com.pay.beibeifu.fragment.HomeFragment;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.DeviceRequest;
import com.pay.beibeifu.model.DeviceResponse;
import com.pay.beibeifu.util.UIUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DeviceQrcodeActivity extends BaseActivity {
    private ActivityDeviceQrcodeBinding binding;
    /**
     * This is the same object handed to the adapter in init, so it is cleared and refilled, never
     * reassigned.
     */
    private List<DeviceResponse> list = new ArrayList<>();
    private BaseRecyclerViewAdapter adapter;
    private final int REQUEST_BIND_QRCODE = 0xA2A2;

    @Override
    protected View getContentView() {
        // init relies on binding being set here, because every view reference in this class goes
        // through it.
        binding = ActivityDeviceQrcodeBinding.inflate(LayoutInflater.from(this));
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
        binding.rvDevice.setAdapter(adapter = new BaseRecyclerViewAdapter<DeviceResponse>(this, list, R.layout.item_device_list) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                DeviceResponse deviceResponse = list.get(position);
                Glide.with(holder.getViewById(R.id.iv_device_img)).load(deviceResponse.getImgUrl()).into((ImageView) holder.getViewById(R.id.iv_device_img));
                ((TextView) holder.getViewById(R.id.tv_device_name)).setText(deviceResponse.getUuidKey());
                ((TextView) holder.getViewById(R.id.tv_store_name)).setText(deviceResponse.getOgName());
            }
        });
        binding.srlRefresh.setOnRefreshListener(() -> deviceList());
        // Sends a FROM string and the tapped row's DeviceResponse as extras. Passing the object
        // this way requires DeviceResponse to be Serializable or Parcelable.
        adapter.setOnItemClickListener((holder, position) -> {
            startActivity(new Intent(DeviceQrcodeActivity.this, ConfirmQrCodeActivity.class).putExtra("FROM", "UPDATE_SUPER_CODE").putExtra("SUPER_CODE_INFO", list.get(position)));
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
                // The camera request runs only from the callback handed to
                // HomeFragment.vendorStatus, so the scan depends on that call invoking it.
                HomeFragment.vendorStatus(this, () -> {
                    // requestEach emits one Permission for CAMERA. If it is granted, the scanner
                    // opens with FROM set to BIND_SUPER_QRCODE. A denial that can still be asked
                    // again shows a dialog asking the user to allow it. A denial with no further
                    // prompt asks them to enable the permission and retry. The dialog buttons only
                    // dismiss.
                    new RxPermissions(DeviceQrcodeActivity.this).requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                        if (permission.granted) {
                            startActivity(new Intent(DeviceQrcodeActivity.this, CaptureActivity.class).putExtra("FROM", "BIND_SUPER_QRCODE"));
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            new AlertDialog.Builder(DeviceQrcodeActivity.this)
                                    .setTitle("扫描需要相机权限,请点击允许授予权限")
                                    .setPositiveButton("确定", (dialogInter, which) -> {

                                    })
                                    .create().show();
                        } else {
                            new AlertDialog.Builder(DeviceQrcodeActivity.this)
                                    .setTitle("扫描需要相机权限,请开启权限后重试")
                                    .setPositiveButton("确定", (dialogInter, which) -> {

                                    })
                                    .create().show();
                        }
                    });
                });
                break;
        }
    }

    /**
     * 获取设备列表
     */
    private void deviceList() {
        // Uses the same deviceList endpoint as DeviceYintuBoxActivity; only the argument to
        // DeviceRequest differs (2 here, 7 there).
        DeviceRequest deviceRequest = new DeviceRequest(2);
        RxRetrofit.getInstance().getService().deviceList(deviceRequest).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<List<DeviceResponse>>>(this) {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // The spinner turns on at subscribe time, so both pull and programmatic loads show
                // it; onNext and onError each turn it off.
                binding.srlRefresh.setRefreshing(true);
            }

            @Override
            public void onNext(@NonNull BaseResponse<List<DeviceResponse>> listBaseResponse) {
                super.onNext(listBaseResponse);
                binding.srlRefresh.setRefreshing(false);
                // Replaces the contents in place and shows tvEmpty only for an empty result.
                // notifyDataSetChanged then redraws every row, since single-row changes are not
                // tracked.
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
                binding.srlRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so changes made while another
        // screen was open are picked up without a manual pull.
        deviceList();
    }
}
