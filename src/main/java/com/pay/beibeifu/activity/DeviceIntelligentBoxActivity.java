/*
 * Lists devices fetched with a DeviceRequest built from 3, and lets the user open one or start
 * binding a new one by scanning. It has the same shape as DeviceFaceActivity: init wires the views
 * and the adapter and loads once, deviceList refills the shared list and notifies the adapter, and
 * the bind row goes through HomeFragment.vendorStatus and a camera permission request before
 * opening CaptureActivity. It differs in four ways. Most views are looked up with findViewById and
 * kept in fields, while tvEmpty still comes from binding. Rows open ConfirmIntelligentBoxActivity.
 * Event code 167 also triggers a reload.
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
import com.pay.beibeifu.databinding.ActivityDeviceIntelligentBoxBinding;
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

/**
 * Overrides getContentView, initStatusBar, handleEvent, init and onClick from BaseActivity;
 * handleEvent and deviceList are the only entry points to a reload other than init.
 */
public class DeviceIntelligentBoxActivity extends BaseActivity {

    private ActivityDeviceIntelligentBoxBinding binding;
    /**
     * View fields filled by findViewById in init; they stay null until then, and deviceList's
     * callbacks use srlRefresh, so a load relies on init having run.
     */
    private ImageView ivBack;
    private SwipeRefreshLayout srlRefresh;
    private LinearLayout llBind;
    private RecyclerView rvDevice;
    /**
     * Shared by the adapter, the click listener and deviceList; it is refilled in place, so the
     * adapter's reference stays valid.
     */
    private List<DeviceResponse> list = new ArrayList<>();
    private BaseRecyclerViewAdapter adapter;

    @Override
    protected View getContentView() {
        // binding still supplies tvEmpty, so it has to be inflated here even though the other
        // views are found by id.
        binding = ActivityDeviceIntelligentBoxBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    public void handleEvent(Event event) {
        // Base handling runs first; this override adds only code 167, and any other code changes
        // nothing here.
        super.handleEvent(event);
        switch (event.getCode()) {
            // refresh the device list
            case 167:
                // Reloads with the same spinner and list handling as a swipe; if it overlaps
                // another load, each response simply overwrites list in the order it arrives.
                deviceList();
                break;
        }
    }

    @Override
    protected void init(Intent intent) {
        // These views are read by id rather than from binding, and kept in the fields above for
        // onClick and deviceList.
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        llBind = (LinearLayout) findViewById(R.id.ll_bind);
        llBind.setOnClickListener(this);
        rvDevice = (RecyclerView) findViewById(R.id.rv_device);
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        // Rows are filled as on the face screen: the image from its URL, the login line chosen by
        // beDeleted, the device line from snName and uuidKey through device_name, and the store
        // line from ogName.
        rvDevice.setAdapter(adapter = new BaseRecyclerViewAdapter<DeviceResponse>(this, list, R.layout.item_device_list_with_login) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                DeviceResponse bean = list.get(position);
                // The load is tied to the row view, and reusing a recycled ImageView drops the
                // image still pending for it.
                Glide.with(holder.getViewById(R.id.iv_device_img))
                        .load(bean.getImgUrl())
                        .into((ImageView) holder.getViewById(R.id.iv_device_img));
                // Null, or any value other than "1", takes the else branch, because
                // TextUtils.equals compares null safely.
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
            // A "1" row only gets the not-logged-in toast; the guard returns before any Intent is
            // built.
            if (TextUtils.equals(list.get(position).getBeDeleted(), "1")) {
                ToastUtils.showLong("该设备暂未被登录");
                return;
            }
            // The row's DeviceResponse goes under BOX_INFO, with FROM set to UPDATE_BOX; both keys
            // differ from the face screen's FACE_INFO and UPDATE_FACE.
            startActivity(new Intent(DeviceIntelligentBoxActivity.this, ConfirmIntelligentBoxActivity.class)
                    .putExtra("FROM", "UPDATE_BOX")
                    .putExtra("BOX_INFO", list.get(position)));
        });
        // Assigned before the first deviceList call below, which its onSubscribe needs.
        srlRefresh = ((SwipeRefreshLayout) findViewById(R.id.srl_refresh));
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                deviceList();
            }
        });
        // First load; it runs last so the adapter and srlRefresh are both set.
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
                // The camera request happens only inside the callback given to vendorStatus; if
                // that callback is not called, this tap does nothing further.
                HomeFragment.vendorStatus(this, new HomeFragment.VendorFengtingCallback() {
                    @Override
                    public void callback() {
                        // One Permission is emitted for CAMERA, so accept runs once for each tap.
                        new RxPermissions(DeviceIntelligentBoxActivity.this)
                                .requestEach(Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        // There are three outcomes. Granted opens the scanner with
                                        // FROM set to FROM_BIND_BOX. A denial that may be asked
                                        // again shows a dialog asking the user to tap allow. A
                                        // permanent denial shows one asking the user to enable the
                                        // permission and retry. Each dialog's button only closes
                                        // it.
                                        if (permission.granted) {
                                            startActivity(new Intent(DeviceIntelligentBoxActivity.this, CaptureActivity.class)
                                                    .putExtra("FROM", "FROM_BIND_BOX"));
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            // 拒绝权限请求
                                            new AlertDialog.Builder(DeviceIntelligentBoxActivity.this)
                                                    .setTitle("扫描需要相机权限,请点击允许授予权限")
                                                    .setPositiveButton("确定", (dialog, which) -> {
                                                    })
                                                    .create()
                                                    .show();
                                        } else {
                                            // 拒绝权限请求，并不再询问
                                            new AlertDialog.Builder(DeviceIntelligentBoxActivity.this)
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
     * Loads the list for this screen; the spinner goes on at subscribe and off in onNext or
     * onError.
     */
    private void deviceList() {
        // Differs from DeviceFaceActivity's request only in the argument, 3 instead of 4.
        DeviceRequest request = new DeviceRequest(3);
        RxRetrofit.getInstance().getService().deviceList(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<DeviceResponse>>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Uses the srlRefresh field, not binding, so init must have assigned it
                        // first.
                        srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<List<DeviceResponse>> response) {
                        super.onNext(response);
                        srlRefresh.setRefreshing(false);
                        // The list is emptied and refilled in place, so the adapter's reference
                        // stays valid and old rows do not pile up across refreshes.
                        list.clear();
                        list.addAll(response.getData());
                        // tvEmpty follows the result size: zero rows shows it, one or more hides
                        // it.
                        if (list.size() == 0) {
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvEmpty.setVisibility(View.GONE);
                        }
                        // Redraws every row, because the list was changed outside the adapter.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // On failure the earlier rows and the tvEmpty state stay as they were.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }
}
