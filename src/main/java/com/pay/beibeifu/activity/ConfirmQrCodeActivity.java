/*
 * Runs the screen that binds a payment QR code plate to a store and an installment product, or
 * edits the product of an existing plate. init picks the mode from FROM. In update mode
 * (UPDATE_SUPER_CODE) it copies the current product id and store id from the SUPER_CODE_INFO
 * parcelable. In bind mode (BIND_SUPER_QRCODE) it makes the store row clickable. The product list
 * is fetched lazily on the first tap of the product row, and stageList then opens the selection
 * sheet itself. Confirm checks both texts, then fetches the device list to see if the chosen store
 * already has a device bound. In bind mode it asks before overwriting and calls bindSuperQrcode;
 * in update mode it calls rebindSuperQrcode. Each request shows a loading dialog and finishes the
 * screen on success.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityConfirmQrcodeBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.BindSuperQrcodeCodeRequest;
import com.pay.beibeifu.model.DeviceRequest;
import com.pay.beibeifu.model.DeviceResponse;
import com.pay.beibeifu.model.HuabaiStage;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.ModefySolutionRequest;
import com.pay.beibeifu.model.StageRequest;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.ActionSheetDialog;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认绑定收款码 && 重绑二维码
 */

public class ConfirmQrCodeActivity extends BaseActivity {

    private static final int REQUEST_SCAN_CODE = 62194;

    /**
     * Request code for the store picker; onActivityResult only handles results with this code.
     */
    private static final int REQUEST_SELECT_STORE = 61937;
    private ActivityConfirmQrcodeBinding binding;
    /**
     * Empty until the product row is first tapped; stageList clears and refills it, and onClick
     * reuses it once it is non-empty.
     */
    private List<HuabaiStage> huabaiStageList = new ArrayList<>();

    /**
     * In update mode this starts as the plate's current solution id converted to a string, for
     * example 5 becomes "5". Rebinding without opening the sheet therefore sends the existing
     * product.
     */
    private String fqActiveTypeKey;

    /**
     * Taken from the plate in update mode; in bind mode it is 0 until a store is picked.
     */
    private int storeId;

    private DeviceResponse deviceResponse;

    @Override
    protected View getContentView() {
        binding = ActivityConfirmQrcodeBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        // deviceResponse is only set for UPDATE_SUPER_CODE, yet the else branch below runs for any
        // FROM other than BIND_SUPER_QRCODE, so callers must pass one of these two values.
        if (TextUtils.equals(intent.getStringExtra("FROM"), "UPDATE_SUPER_CODE")) {
            deviceResponse = getIntent().getParcelableExtra("SUPER_CODE_INFO");
            fqActiveTypeKey = deviceResponse.getFqSulotionId() + "";
            storeId = deviceResponse.getStoreId();
        }

        binding.tvConfirm.setOnClickListener(this);
        binding.llBindStageProduct.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        if (TextUtils.equals(intent.getStringExtra("FROM"), "BIND_SUPER_QRCODE")) {
            binding.tvTitle.setText("绑定二维码牌");
            binding.llBindStore.setOnClickListener(this);
            // In bind mode the plate key comes from the SUPER_QRCODE_KEY extra, which
            // bindSuperQrcode sends again later.
            binding.tvSn.setText(intent.getStringExtra("SUPER_QRCODE_KEY"));
        } else {
            binding.tvTitle.setText("修改二维码牌");
            // The store row does nothing in update mode; rebindSuperQrcode does not send a store.
            binding.llBindStore.setOnClickListener(null);
            binding.tvSn.setText(deviceResponse.getUuidKey());
            binding.tvBindStageProduct.setText(deviceResponse.getFqShowName());
            binding.tvBindStore.setText(deviceResponse.getOgName());
        }
    }

    /**
     * Fetches installment products, replaces the list with them and shows the selection sheet
     * directly; if the result is empty it only shows a toast. The list then stays empty, so the
     * next tap fetches again.
     */
    private void stageList() {
        RxRetrofit.getInstance().getService().stageList(new StageRequest())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<HuabaiStage>>>(this) {

                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmQrCodeActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<List<HuabaiStage>> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        // Clearing first keeps repeated fetches from duplicating entries.
                        huabaiStageList.clear();
                        if (response.getData() != null) {
                            huabaiStageList.addAll(response.getData());
                        }
                        if (huabaiStageList.isEmpty()) {
                            ToastUtils.showLong("商家没有金融产品,请联系客服");
                            return;
                        }
                        ActionSheetDialog sheetDialog = new ActionSheetDialog(ConfirmQrCodeActivity.this).builder().setCancelable(true);
                        sheetDialog.setTitle("选择绑定分期产品");
                        // Each item's lambda captures its own HuabaiStage, so a tap stores that
                        // item's id and shows its name.
                        for (HuabaiStage huabaiStage : huabaiStageList) {
                            sheetDialog.addSheetItem(huabaiStage.getFqShowName(), ActionSheetDialog.SheetItemColor.Black,
                                    which -> {
                                        fqActiveTypeKey = huabaiStage.getFqId();
                                        binding.tvBindStageProduct.setText(huabaiStage.getFqShowName());
                                    });
                        }
                        sheetDialog.show();
                    }

                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_bind_stage_product:
                // The first tap, and any tap after an empty result, goes to the network. Later
                // taps build the sheet from the cached list.
                if (huabaiStageList.isEmpty()) {
                    stageList();
                    return;
                }
                ActionSheetDialog sheetDialog = new ActionSheetDialog(this).builder().setCancelable(true);
                sheetDialog.setTitle("选择绑定分期产品");
                for (HuabaiStage huabaiStage : huabaiStageList) {
                    sheetDialog.addSheetItem(huabaiStage.getFqShowName(), ActionSheetDialog.SheetItemColor.Black,
                            which -> {
                                fqActiveTypeKey = huabaiStage.getFqId();
                                binding.tvBindStageProduct.setText(huabaiStage.getFqShowName());
                            });
                }
                sheetDialog.show();
                break;

            case R.id.ll_bind_store:
                Intent intent = new Intent(this, StoreListForBindDeviceActivity.class);
                intent.putExtra("storeId", storeId);
                startActivityForResult(intent, REQUEST_SELECT_STORE);
                break;

            case R.id.tv_confirm:
                // The checks read the displayed texts, which update mode prefills from
                // deviceResponse, so an unchanged edit still passes.
                if (TextUtils.isEmpty(binding.tvBindStageProduct.getText().toString())) {
                    ToastUtils.showShort("请选择绑定分期产品");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvBindStore.getText().toString())) {
                    ToastUtils.showShort("请选择绑定门店");
                    return;
                }

                // Before submitting, the device list is fetched so the screen can find out whether
                // the selected store already has a device bound.
                DeviceRequest request = new DeviceRequest(2);
                RxRetrofit.getInstance().getService().deviceList(request)
                        .compose(new RxRetrofit.CommonTransformer<>())
                        .subscribe(new BaseObserver<BaseResponse<List<DeviceResponse>>>(this) {

                            Dialog dialog;

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                super.onSubscribe(disposable);
                                dialog = CommonGrayDialog.createLoadingDialog(ConfirmQrCodeActivity.this, "");
                            }

                            @Override
                            public void onNext(BaseResponse<List<DeviceResponse>> response) {
                                super.onNext(response);
                                CommonGrayDialog.closeDialog(dialog);
                                boolean hasBindDevice = false;
                                // hasBindDevice becomes true on the first entry whose storeId
                                // equals the selected one; for example, storeId 12 matches an
                                // entry with store 12. A null or empty list leaves it false.
                                if (response.getData() != null && response.getData().size() != 0) {
                                    // The loop variable hides the field of the same name, so the
                                    // field keeps the plate loaded in init.
                                    for (DeviceResponse deviceResponse : response.getData()) {
                                        if (storeId == deviceResponse.getStoreId()) {
                                            hasBindDevice = true;
                                            break;
                                        }
                                    }
                                }
                                // Only bind mode asks for confirmation, and Cancel does nothing.
                                // Update mode calls rebindSuperQrcode whatever hasBindDevice is.
                                if (TextUtils.equals(getIntent().getStringExtra("FROM"), "BIND_SUPER_QRCODE")) {
                                    if (hasBindDevice) {
                                        new AlertDialog.Builder(ConfirmQrCodeActivity.this)
                                                .setMessage("该门店已绑定过收款码，确定覆盖？覆盖后之前收款码牌将不可使用")
                                                .setPositiveButton("确定覆盖", (dialogInterface, i) -> bindSuperQrcode())
                                                .setNegativeButton("取消", (dialogInterface, i) -> {
                                                }).create().show();
                                    } else {
                                        bindSuperQrcode();
                                    }
                                } else {
                                    rebindSuperQrcode();
                                }
                            }

                            @Override
                            public void onError(BaseException exception) {
                                super.onError(exception);
                                CommonGrayDialog.closeDialog(dialog);
                            }
                        });
                break;
        }
    }

    /**
     * 更新分期方案
     */
    private void rebindSuperQrcode() {
        // Sends the logged-in vendor's id from UserUtils, the plate's uuidKey and the product id.
        // No store id goes into this request.
        ModefySolutionRequest request = new ModefySolutionRequest(UserUtils.getLoginInfo().getVendorinfo().getId(),
                deviceResponse.getUuidKey(), fqActiveTypeKey);
        RxRetrofit.getInstance().getService()
                .modifySolution(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {

                    // Held per observer so that onNext and onError close the dialog that
                    // onSubscribe opened.
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmQrCodeActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        finish();
                    }

                    @Override
                    public void onError(BaseException exception) {
                        super.onError(exception);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * 绑定收款码
     */
    private void bindSuperQrcode() {
        // Sends the plate key from the intent, the int storeId and the chosen product id.
        // fqActiveTypeKey is null if no product was picked, but confirm only gets here when the
        // product text is non-empty.
        BindSuperQrcodeCodeRequest request = new BindSuperQrcodeCodeRequest(getIntent().getStringExtra("SUPER_QRCODE_KEY"),
                storeId, fqActiveTypeKey);
        RxRetrofit.getInstance().getService()
                .bindSuperQrcode(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmQrCodeActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_STORE && resultCode == RESULT_OK) {
            // Reads the STORE_INFO parcelable returned by the picker. Setting the text is what
            // lets the store check in confirm pass.
            LoginResponse.StoreInfo storeInfo = data.getParcelableExtra("STORE_INFO");
            storeId = storeInfo.getStoreId();
            binding.tvBindStore.setText(storeInfo.getStoreName());
        }
    }
}
