/*
 * Shows one row per device category with its count, and opens the matching list screen when a row
 * is tapped. init binds six rows and six count labels by id, wires the back button and
 * pull-to-refresh, then calls deviceQuantity. deviceQuantity sends a DeviceQuantityRequest and, on
 * success, writes each count into its label, showing "无" (none) for zero. Success and failure both
 * stop the refresh spinner.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityDeviceManageBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.DeviceQuantityRequest;
import com.pay.beibeifu.model.DeviceQuantityResponse;
import com.pay.beibeifu.util.UIUtil;

import io.reactivex.disposables.Disposable;

/**
 * 设备管理主页
 */
public class DeviceManageActivity extends BaseActivity {

    /**
     * Inflated in getContentView, where only getRoot is used; the views themselves are found by id
     * in init.
     */
    private ActivityDeviceManageBinding binding;
    private ImageView ivBack;
    private SwipeRefreshLayout srlRefresh;
    /**
     * Row containers; each one is a separate click target handled in onClick.
     */
    private LinearLayout llDeviceQrcode, llDeviceFace, llDeviceYintuBaby, llDeviceCloudAudio, llIntelligentDeviceBox, llDevicePos;
    /**
     * Count labels written by deviceQuantity; all six must be assigned in init before the first
     * response arrives.
     */
    private TextView tvQrcodeQuantity, tvFaceQuantity, tvCloudAudioQuantity, tvIntelligentBoxQuantity, tvYintuBoxQuantity, tvSoftwareQuantity;

    @Override
    protected View getContentView() {
        binding = ActivityDeviceManageBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    @Override
    protected void init(Intent intent) {
        // Each view is looked up by id rather than through binding, and each row registers this
        // activity as its click listener, so taps arrive in onClick.
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        llDeviceQrcode = (LinearLayout) findViewById(R.id.ll_device_qrcode);
        llDeviceQrcode.setOnClickListener(this);
        llDeviceFace = (LinearLayout) findViewById(R.id.ll_device_face);
        llDeviceFace.setOnClickListener(this);
        llDeviceYintuBaby = (LinearLayout) findViewById(R.id.ll_device_yintu_box);
        llDeviceYintuBaby.setOnClickListener(this);
        llDeviceCloudAudio = (LinearLayout) findViewById(R.id.ll_device_cloud_audio);
        llDeviceCloudAudio.setOnClickListener(this);
        llIntelligentDeviceBox = (LinearLayout) findViewById(R.id.ll_device_intelligent_box);
        llIntelligentDeviceBox.setOnClickListener(this);
        llDevicePos = (LinearLayout) findViewById(R.id.ll_device_pos);
        llDevicePos.setOnClickListener(this);
        srlRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_refresh);
        // A swipe re-fetches all the counts in one request.
        srlRefresh.setOnRefreshListener(() -> deviceQuantity());
        tvQrcodeQuantity = (TextView) findViewById(R.id.tv_qrcode_quantity);
        tvFaceQuantity = (TextView) findViewById(R.id.tv_face_quantity);
        tvYintuBoxQuantity = (TextView) findViewById(R.id.tv_yintu_box_quantity);
        tvIntelligentBoxQuantity = (TextView) findViewById(R.id.tv_intelligent_box_quantity);
        tvCloudAudioQuantity = (TextView) findViewById(R.id.tv_cloud_audio_quantity);
        tvSoftwareQuantity = (TextView) findViewById(R.id.tv_software_quantity);
        // First load; it comes after every label is assigned, because onNext writes to all six.
        deviceQuantity();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each row id maps to exactly one screen; the row only navigates and does not touch the
        // counts.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_device_qrcode:
                startActivity(new Intent(DeviceManageActivity.this, DeviceQrcodeActivity.class));
                break;
            case R.id.ll_device_face:
                startActivity(new Intent(DeviceManageActivity.this, DeviceFaceActivity.class));
                break;
            case R.id.ll_device_yintu_box:
                startActivity(new Intent(DeviceManageActivity.this, DeviceYintuBoxActivity.class));
                break;
            case R.id.ll_device_cloud_audio:
                startActivity(new Intent(DeviceManageActivity.this, DeviceCloudAudioActivity.class));
                break;
            case R.id.ll_device_intelligent_box:
                startActivity(new Intent(DeviceManageActivity.this, DeviceIntelligentBoxActivity.class));
                break;
            // The POS row opens DeviceSoftwareActivity, and its count uses a separate string
            // resource in deviceQuantity.
            case R.id.ll_device_pos:
                startActivity(new Intent(DeviceManageActivity.this, DeviceSoftwareActivity.class));
                break;
        }
    }

    /**
     * 设备数量
     */
    private void deviceQuantity() {
        // The request is built with no arguments, and one response carries the counts for every
        // category.
        RxRetrofit.getInstance().getService().deviceCount(new DeviceQuantityRequest())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<DeviceQuantityResponse>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Shown on subscribe so the first load from init displays the spinner as
                        // well as a swipe does.
                        srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<DeviceQuantityResponse> response) {
                        super.onNext(response);
                        // Stopped before the null check so an empty body still ends the spinner.
                        srlRefresh.setRefreshing(false);
                        DeviceQuantityResponse info = response.getData();
                        // With null data, every label keeps its previous text.
                        if (info == null) {
                            return;
                        }
                        // Each label shows "无" when its count is 0, and otherwise the count
                        // formatted through device_quantity; for example, a superCodeCount of 5
                        // puts getString(device_quantity, 5) in tvQrcodeQuantity. The face label
                        // takes getQtCount, cloud audio takes getTrumpetCount, the intelligent box
                        // takes getBoxCount, and the yintu label takes getQrBoxCount.
                        tvQrcodeQuantity.setText(info.getSuperCodeCount() == 0 ? "无" : getString(R.string.device_quantity, info.getSuperCodeCount()));
                        tvFaceQuantity.setText(info.getQtCount() == 0 ? "无" : getString(R.string.device_quantity, info.getQtCount()));
                        tvCloudAudioQuantity.setText(info.getTrumpetCount() == 0 ? "无" : getString(R.string.device_quantity, info.getTrumpetCount()));
                        tvIntelligentBoxQuantity.setText(info.getBoxCount() == 0 ? "无" : getString(R.string.device_quantity, info.getBoxCount()));
                        tvYintuBoxQuantity.setText(info.getQrBoxCount() == 0 ? "无" : getString(R.string.device_quantity, info.getQrBoxCount()));
                        // The software count uses software_quantity instead of device_quantity,
                        // with the same rule for zero.
                        tvSoftwareQuantity.setText(info.getPosCount() == 0 ? "无" : getString(R.string.software_quantity, info.getPosCount()));
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // Failure only stops the spinner; the labels keep whatever they showed
                        // before.
                        srlRefresh.setRefreshing(false);
                    }
                });
    }
}
