/*
 * Binds a scanned face-payment device to a store and an installment product, or shows a bound
 * device for unbinding and for its login records. init chooses the mode from the "FROM" extra:
 * "UPDATE_FACE" fills and locks the fields from the passed DeviceResponse; anything else is bind
 * mode, where the store and product rows are tappable and show an arrow. Installment products are
 * fetched the first time the product row is tapped and cached in huabaiStageList; later taps reuse
 * the cache. A store picked in StoreListForBindDeviceActivity returns through onActivityResult.
 * Confirm then sends storeId, fqActiveTypeKey and the device code through bindFace.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.camera.CaptureActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityConfirmFaceBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.BindFaceDeviceRequest;
import com.pay.beibeifu.model.DeviceResponse;
import com.pay.beibeifu.model.HuabaiStage;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.StageRequest;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.ActionSheetDialog;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ConfirmFaceActivity extends BaseActivity {
    private ActivityConfirmFaceBinding binding;
    /**
     * Request code that onActivityResult matches to recognise the store picker's answer.
     */
    private static final int REQUEST_SELECT_STORE = 0x0f1f1;
    private static final int REQUEST_SCAN_CODE = 0x0f2f2;
    /**
     * Cache of installment products. Empty means either not loaded yet or the server had none; in
     * both cases the next tap on the product row fetches again.
     */
    private List<HuabaiStage> huabaiStageList = new ArrayList<>();
    /**
     * Id of the chosen installment product, sent by bindFace. In update mode it comes from the
     * device, otherwise from the action sheet choice.
     */
    private String fqActiveTypeKey;
    /**
     * Store for the binding; 0 until a store is picked in bind mode.
     */
    private int storeId;
    /**
     * Assigned only in update mode. Unbind and login records read the device code and id from it.
     */
    private DeviceResponse deviceResponse;

    @Override
    protected View getContentView() {
        binding = ActivityConfirmFaceBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        if (TextUtils.equals(intent.getStringExtra("FROM"), "UPDATE_FACE")) {
            deviceResponse = getIntent().getParcelableExtra("FACE_INFO");
            // +"" turns the device's solution id into the string form fqActiveTypeKey holds.
            fqActiveTypeKey = deviceResponse.getFqSulotionId()+"";
            storeId = deviceResponse.getStoreId();
        }

        binding.tvConfirm.setOnClickListener(this);
        binding.llBindStageProduct.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvUnbind.setOnClickListener(this);
        binding.llLoginRecord.setOnClickListener(this);

        // The same FROM check as above, now choosing the UI setup.
        if (TextUtils.equals(intent.getStringExtra("FROM"), "UPDATE_FACE")) {
            binding.tvTitle.setText("修改刷脸设备");
            // Clearing the listeners makes the store and product rows inert. The product row was
            // registered a few lines above, so this removal must come after that registration.
            binding.llBindStore.setOnClickListener(null);
            binding.llBindStageProduct.setOnClickListener(null);
            binding.tvSn.setText(deviceResponse.getUuidKey());
            binding.tvBindStageProduct.setText(deviceResponse.getFqShowName());
            binding.tvBindStore.setText(deviceResponse.getOgName());
            // Removes the arrow icon so the locked rows don't look tappable.
            binding.tvBindStore.setCompoundDrawables(null, null, null, null);
            binding.tvBindStageProduct.setCompoundDrawables(null, null, null, null);
            binding.tvConfirm.setVisibility(View.INVISIBLE);
            binding.tvUnbind.setVisibility(View.VISIBLE);

            binding.llLoginRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setText("绑定刷脸设备");
            // The device code comes from the "FACE_DEVICE_CODE" extra; bindFace reads the same
            // extra again when it sends the request.
            binding.tvSn.setText(getIntent().getStringExtra("FACE_DEVICE_CODE"));

            binding.llBindStore.setOnClickListener(this);
            binding.llBindStageProduct.setOnClickListener(this);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; without bounds the arrow would not draw. The one drawable
            // instance is shared by both rows.
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_right_more);
            int minw = drawable.getMinimumWidth();
            int minh = drawable.getMinimumHeight();
            drawable.setBounds(0, 0, minw, minh);
            binding.tvBindStore.setCompoundDrawables(null, null, drawable, null);
            binding.tvBindStageProduct.setCompoundDrawables(null, null, drawable, null);
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvUnbind.setVisibility(View.INVISIBLE);
            // GONE, unlike INVISIBLE, also removes the row's space, since there is no device yet
            // to show records for.
            binding.llLoginRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the merchant's installment products, refills the cache, and opens the same selection
     * sheet that onClick shows when the cache is already filled.
     */
    private void stageList() {
        RxRetrofit.getInstance().getService().stageList(new StageRequest())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<HuabaiStage>>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable dis) {
                        super.onSubscribe(dis);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmFaceActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<List<HuabaiStage>> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        // Clearing before adding keeps a repeated fetch from duplicating entries;
                        // null data counts as an empty list.
                        huabaiStageList.clear();
                        if (response.getData() != null) {
                            huabaiStageList.addAll(response.getData());
                        }

                        // With no products, a long toast appears and no sheet opens. The cache
                        // stays empty, so the next tap tries again.
                        if (huabaiStageList.isEmpty()) {
                            ToastUtils.showLong("商家没有金融产品,请联系客服");
                            return;
                        }

                        // Each item's callback captures its own stage. Picking one sets the id
                        // sent on bind and the label that confirm checks.
                        ActionSheetDialog sheetDialog = new ActionSheetDialog(ConfirmFaceActivity.this).builder().setCancelable(true);
                        sheetDialog.setTitle("选择绑定分期产品");
                        for (HuabaiStage stage : huabaiStageList
                        ) {
                            sheetDialog.addSheetItem(stage.getFqShowName(), ActionSheetDialog.SheetItemColor.Black,
                                    which -> {
                                        fqActiveTypeKey = stage.getFqId();
                                        binding.tvBindStageProduct.setText(stage.getFqShowName());
                                    });
                        }
                        sheetDialog.show();
                    }

                    @Override
                    public void onError(BaseException error) {
                        super.onError(error);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The product is checked before the store, and the first missing field stops the
                // bind.
                if (TextUtils.isEmpty(binding.tvBindStageProduct.getText().toString())) {
                    ToastUtils.showShort("请选择绑定分期产品");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvBindStore.getText().toString())) {
                    ToastUtils.showShort("请选择绑定门店");
                    return;
                }
                bindFace();
                break;
            case R.id.ll_bind_store:
                Intent intent = new Intent(this, StoreListForBindDeviceActivity.class);
                intent.putExtra("storeId", storeId);
                startActivityForResult(intent, REQUEST_SELECT_STORE);
                break;
            case R.id.ll_bind_stage_product:
                // Lazy loading: the network is used only when the cache is empty; otherwise the
                // sheet is built from the cached list.
                if (huabaiStageList.isEmpty()) {
                    stageList();
                } else {
                    ActionSheetDialog sheetDialog = new ActionSheetDialog(this).builder().setCancelable(true);
                    sheetDialog.setTitle("选择绑定分期产品");
                    for (HuabaiStage stage : huabaiStageList
                    ) {
                        sheetDialog.addSheetItem(stage.getFqShowName(), ActionSheetDialog.SheetItemColor.Black,
                                which -> {
                                    fqActiveTypeKey = stage.getFqId();
                                    binding.tvBindStageProduct.setText(stage.getFqShowName());
                                });
                    }
                    sheetDialog.show();
                }
                break;
            case R.id.tv_unbind:
                // requestEach emits one Permission result for the camera. If granted, the scanner
                // opens for unbinding. If denied but the system may ask again, a dialog asks the
                // user to allow it. If denied otherwise, a dialog asks the user to enable it and
                // retry.
                new RxPermissions(this)
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // Starts the scanner with the device's code and FROM
                                    // "UNBIND_FACE_DEVICE". This screen stays open and does not
                                    // wait for a result.
                                    startActivity(new Intent(ConfirmFaceActivity.this, CaptureActivity.class)
                                            .putExtra("FROM", "UNBIND_FACE_DEVICE")
                                            .putExtra("FACE_DEVICE_CODE", deviceResponse.getUuidKey()));

                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    AlertDialog dialog = new AlertDialog.Builder(ConfirmFaceActivity.this)
                                            .setTitle("扫描需要相机权限,请点击允许授予权限")
                                            .setPositiveButton("确定", (dailog, which) -> {
                                            })
                                            .create();
                                    dialog.show();
                                } else {
                                    AlertDialog dialog = new AlertDialog.Builder(ConfirmFaceActivity.this)
                                            .setTitle("扫描需要相机权限,请开启权限后重试")
                                            .setPositiveButton("确定", (dailog, which) -> {
                                            })
                                            .create();
                                    dialog.show();
                                }
                            }
                        });
                break;
            case R.id.ll_login_record:
                // The row is visible only in update mode, where deviceResponse is set; its id is
                // passed as "DEVICE_ID".
                startActivity(new Intent(this, LoginRecordActivity.class).putExtra("DEVICE_ID", deviceResponse.getId()));
                break;
        }
    }

    private void bindFace() {
        // Arguments go in this order: store id as text, product id, then the device code from the
        // launching intent.
        BindFaceDeviceRequest request = new BindFaceDeviceRequest(storeId+"", fqActiveTypeKey, getIntent().getStringExtra("FACE_DEVICE_CODE"));
        RxRetrofit.getInstance().getService().bindFaceDevice(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable dis) {
                        super.onSubscribe(dis);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmFaceActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        // On success it finishes without setting a result code.
                        finish();
                    }

                    @Override
                    public void onError(BaseException error) {
                        // After an error only the dialog is closed; the chosen store and product
                        // stay on screen.
                        super.onError(error);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK answer from the store picker is used; a cancel keeps the previous store and
        // label.
        if (requestCode == REQUEST_SELECT_STORE && resultCode == Activity.RESULT_OK) {
            LoginResponse.StoreInfo storeInfo = data.getParcelableExtra("STORE_INFO");
            storeId = storeInfo.getStoreId();
            binding.tvBindStore.setText(storeInfo.getStoreName());
        }
    }
}
