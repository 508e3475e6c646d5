/*
 * Shows the user's cloud-audio devices in a pull-to-refresh list and opens the confirm screen to
 * bind a new device or edit an existing one. deviceList fetches devices for type 6 and replaces
 * the shared list that the adapter renders. It runs on start, on each swipe, and after the confirm
 * screen returns RESULT_OK for the bind or update request.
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

import com.bumptech.glide.Glide;
import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityDeviceCloudAudioBinding;
import com.pay.beibeifu.fragment.HomeFragment;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.DeviceRequest;
import com.pay.beibeifu.model.DeviceResponse;
import com.pay.beibeifu.util.UIUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DeviceCloudAudioActivity extends BaseActivity {

    private ActivityDeviceCloudAudioBinding binding;
    private ImageView ivBack;
    private LinearLayout llBind;
    private RecyclerView rvDevice;
    /**
     * The same list object is handed to the adapter, so deviceList changes it in place and then
     * calls notifyDataSetChanged, rather than replacing it.
     */
    private List<DeviceResponse> list = new ArrayList<>();
    private BaseRecyclerViewAdapter adapter;
    private SwipeRefreshLayout srlRefresh;

    @Override
    protected View getContentView() {
        binding = ActivityDeviceCloudAudioBinding.inflate(LayoutInflater.from(this));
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
        llBind = findViewById(R.id.ll_bind);
        llBind.setOnClickListener(this);
        rvDevice = findViewById(R.id.rv_device);
        rvDevice.setLayoutManager(new LinearLayoutManager(this));
        rvDevice.setAdapter(adapter = new BaseRecyclerViewAdapter<DeviceResponse>(this, list, R.layout.item_device_list) {
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                // Reads from the activity's list by position, which stays in step with the adapter
                // because both refer to the same list.
                DeviceResponse response = DeviceCloudAudioActivity.this.list.get(position);
                Glide.with(holder.getViewById(R.id.iv_device_img)).load(response.getImgUrl()).into((ImageView) holder.getViewById(R.id.iv_device_img));
                ((TextView) holder.getViewById(R.id.tv_device_name)).setText(getString(R.string.device_name, response.getSnName(), response.getUuidKey()));
                ((TextView) holder.getViewById(R.id.tv_store_name)).setText(response.getOgName());
            }
        });
        // Edit mode: passes the tapped device under CLOUD_AUDIO_INFO. Both this and the bind
        // button use the same request code, so either result triggers a reload.
        adapter.setOnItemClickListener((view, position) -> startActivityForResult(new Intent(this, ConfirmCloudAudioActivity.class)
                .putExtra("FROM", "UPDATE_CLOUD_AUDIO")
                .putExtra("CLOUD_AUDIO_INFO", list.get(position)), REQUEST_BIND_CLOUD_AUDIO));
        srlRefresh = findViewById(R.id.srl_refresh);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                deviceList();
            }
        });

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
                // The confirm screen is opened only through the callback given to
                // HomeFragment.vendorStatus, so it opens only when that call invokes the callback.
                HomeFragment.vendorStatus(this, () ->
                        startActivityForResult(new Intent(DeviceCloudAudioActivity.this, ConfirmCloudAudioActivity.class)
                                .putExtra("FROM", "BIND_CLOUD_AUDIO"), REQUEST_BIND_CLOUD_AUDIO));
                break;
        }
    }

    private void deviceList() {
        DeviceRequest request = new DeviceRequest(6);
        RxRetrofit.getInstance().getService().deviceList(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<DeviceResponse>>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shows the spinner for the initial load too, not only after a swipe;
                        // onNext or onError turns it off.
                        srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<List<DeviceResponse>> response) {
                        super.onNext(response);
                        srlRefresh.setRefreshing(false);
                        // Clears before adding so that each refresh replaces the rows and does not
                        // append duplicates.
                        list.clear();
                        list.addAll(response.getData());
                        // The empty-state label is shown only when the reply holds zero devices.
                        if (list.size() == 0) {
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * An instance field declared after its uses. It is still set when the object is built, so it
     * holds its value before init runs.
     */
    private final int REQUEST_BIND_CLOUD_AUDIO = 0xA1A1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed confirm screen returns without reloading.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_BIND_CLOUD_AUDIO) {
            deviceList();
        }
    }
}
