/*
 * Runs the screen that binds a new smart cashier box to a store and an installment product, or
 * shows an existing box for editing. init reads the FROM extra to pick the mode. In bind mode, the
 * store and product rows are selectable and the confirm button is shown. In update mode, the
 * fields are filled from the BOX_INFO parcelable and the login-record row is shown. In both modes
 * init fetches the installment product list; in bind mode it preselects the default product. The
 * product sheet sets fqActiveTypeKey and the store picker result sets storeId, and confirm then
 * calls bindBox or editBoxStore, each of which shows a loading dialog, posts an Event and
 * finishes.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityConfirmIntelligentBoxBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.BindIntelligentBoxRequest;
import com.pay.beibeifu.model.DeviceResponse;
import com.pay.beibeifu.model.EditBoxStoreRequest;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.HuabaiStage;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.StageRequest;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.ActionSheetDialog;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 确认绑定智能收银宝 && 修改智能收银宝
 */

public class ConfirmIntelligentBoxActivity extends BaseActivity {

    private static final int REQUEST_SCAN_CODE = 62194;

    /**
     * Request code passed to startActivityForResult for the store picker; onActivityResult acts
     * only on a result carrying this code.
     */
    private static final int REQUEST_SELECT_STORE = 61937;
    private ActivityConfirmIntelligentBoxBinding binding;
    /**
     * Filled by the stageList response in init and read by both the default preselection and the
     * product action sheet; until the response arrives it is empty, so a sheet opened earlier has
     * no items.
     */
    private List<HuabaiStage> huabaiStageList = new ArrayList<>();

    /**
     * Product id sent with the bind request; set either by the default preselection in init or by
     * tapping a sheet item.
     */
    private String fqActiveTypeKey;

    /**
     * Stays 0 until a store is picked in this screen; it is sent as a string, so 12 becomes "12".
     */
    private int storeId;

    /**
     * Set only when FROM is UPDATE_BOX; the update branch below and the login-record click read
     * it.
     */
    private DeviceResponse deviceResponse;

    @Override
    protected View getContentView() {
        binding = ActivityConfirmIntelligentBoxBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        // Any FROM value other than FROM_BIND_BOX takes the update branch, which dereferences
        // deviceResponse, so callers must then pass UPDATE_BOX with a BOX_INFO parcelable.
        if (TextUtils.equals(intent.getStringExtra("FROM"), "UPDATE_BOX")) {
            deviceResponse = getIntent().getParcelableExtra("BOX_INFO");
        }

        binding.tvConfirm.setOnClickListener(this);
        binding.llBindStageProduct.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.llLoginRecord.setOnClickListener(this);
        if (TextUtils.equals(intent.getStringExtra("FROM"), "FROM_BIND_BOX")) {
            binding.tvTitle.setText("绑定智能收银宝");
            binding.llBindStore.setOnClickListener(this);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set from its minimum size first; the same instance is then used for both rows.
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_right_more);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvBindStore.setCompoundDrawables(null, null, drawable, null);
            binding.tvBindStageProduct.setCompoundDrawables(null, null, drawable, null);
            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvSn.setText(getIntent().getStringExtra("BOX_SN"));
            binding.llLoginRecord.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText("修改智能收银宝");
            // Clearing the listener makes the store row inert in update mode, matching the removed
            // arrows below.
            binding.llBindStore.setOnClickListener(null);
            binding.tvSn.setText(deviceResponse.getUuidKey());
            binding.tvBindStageProduct.setText(deviceResponse.getFqShowName());
            binding.tvBindStore.setText(deviceResponse.getOgName());
            binding.tvBindStore.setCompoundDrawables(null, null, null, null);
            binding.tvBindStageProduct.setCompoundDrawables(null, null, null, null);
            binding.tvConfirm.setVisibility(View.INVISIBLE);
            binding.llLoginRecord.setVisibility(View.VISIBLE);
        }

        // The product list is requested in both modes, and addAll appends to whatever the list
        // already holds.
        StageRequest stageRequest = new StageRequest();
        RxRetrofit.getInstance().getService().stageList(stageRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<HuabaiStage>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<HuabaiStage>> response) {
                        super.onNext(response);
                        if (response.getData() != null) {
                            huabaiStageList.addAll(response.getData());
                        }
                        // In bind mode the first product whose beDefault is 1 is preselected and
                        // the loop stops there; if none has 1, the product text stays empty and
                        // confirm will refuse with a toast.
                        if (TextUtils.equals(intent.getStringExtra("FROM"), "FROM_BIND_BOX")) {
                            for (HuabaiStage huabaiStage : huabaiStageList) {
                                if (huabaiStage.getBeDefault() == 1) {
                                    fqActiveTypeKey = huabaiStage.getFqId();
                                    binding.tvBindStageProduct.setText(huabaiStage.getFqShowName());
                                    break;
                                }
                            }
                        }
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

            case R.id.ll_login_record:
                //登录记录
                startActivity(new Intent(this, LoginRecordActivity.class).putExtra("DEVICE_ID", deviceResponse.getId()));
                break;

            case R.id.ll_bind_stage_product:
                // The sheet is rebuilt on every tap, and each item's lambda captures its own
                // HuabaiStage, so a tap stores that item's id and name.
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
                Intent intent = new Intent(ConfirmIntelligentBoxActivity.this, StoreListForBindDeviceActivity.class);
                // Passes the current storeId to the store list, which is 0 if nothing has been
                // picked yet.
                intent.putExtra("storeId", storeId);
                startActivityForResult(intent, REQUEST_SELECT_STORE);
                break;

            case R.id.tv_confirm:
                // Validation checks the displayed texts rather than the fields, so in update mode
                // the texts prefilled from deviceResponse already pass.
                if (TextUtils.isEmpty(binding.tvBindStageProduct.getText().toString())) {
                    ToastUtils.showShort("请选择绑定分期产品");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvBindStore.getText().toString())) {
                    ToastUtils.showShort("请选择绑定门店");
                    return;
                }
                // The mode is read again from the launching intent, so it matches the branch taken
                // in init.
                if (TextUtils.equals(getIntent().getStringExtra("FROM"), "FROM_BIND_BOX")) {
                    bindBox();
                } else {
                    editBoxStore();
                }
                break;
        }
    }

    /**
     * 修改设备绑定的门店
     */
    private void editBoxStore() {
        // Sends the box's uuidKey with storeId converted to a string; storeId only changes from 0
        // through onActivityResult.
        EditBoxStoreRequest request = new EditBoxStoreRequest(deviceResponse.getUuidKey(), storeId + "");
        RxRetrofit.getInstance().getService()
                .editBoxStore(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {

                    // Kept per observer so that onNext and onError close the same loading dialog
                    // that onSubscribe opened.
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmIntelligentBoxActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        // Posts an Event with code 167 and a null payload to the default EventBus
                        // before finishing, so subscribers elsewhere can react to the change.
                        EventBus.getDefault().post(new Event<String>(167, null));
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
     * 绑定智能收银宝
     */
    private void bindBox() {
        // Arguments go in the order store id as string, chosen product id, then the BOX_SN extra
        // that was also shown in tvSn.
        BindIntelligentBoxRequest request = new BindIntelligentBoxRequest(storeId + "",
                fqActiveTypeKey, getIntent().getStringExtra("BOX_SN"));
        RxRetrofit.getInstance().getService()
                .bindIntelligentBox(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmIntelligentBoxActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        EventBus.getDefault().post(new Event<String>(167, null));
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
            // Reads the STORE_INFO parcelable from the picker's result. Updating the text as well
            // as storeId is what lets the store check in confirm pass.
            LoginResponse.StoreInfo storeInfo = data.getParcelableExtra("STORE_INFO");
            storeId = storeInfo.getStoreId();
            binding.tvBindStore.setText(storeInfo.getStoreName());
        }
    }
}
