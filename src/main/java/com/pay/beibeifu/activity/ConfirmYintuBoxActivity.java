/*
 * Lets the user bind a new cash box to a store and instalment product, or view an already-bound
 * box and start unbinding it; the intent's "FROM" extra picks the mode. In init the screen is set
 * up for one mode, and the instalment product list is fetched in the background. Clicks open a
 * product picker or a store picker, or send the bind or edit request. Fields fqActiveTypeKey and
 * storeId hold the current choices; the picker callbacks and onActivityResult write them, and
 * bindBox and editBoxStore read them. A successful request posts event 166 on EventBus and closes
 * the screen.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.camera.CaptureActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityConfirmYintuBoxBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.BindYintuBoxRequest;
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
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfirmYintuBoxActivity extends BaseActivity {

    private static final int REQUEST_SCAN_CODE = 0xF2F2;
    /**
     * Request code for the store picker; onActivityResult checks it before it reads the returned
     * store.
     */
    private static final int REQUEST_SELECT_STORE = 0xF1F1;

    private ActivityConfirmYintuBoxBinding binding;
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvSn;
    private TextView tvBindStageProduct;
    private LinearLayout llBindStageProduct;
    private TextView tvBindStore;
    private LinearLayout llBindStore;
    private TextView tvUnbind;
    private LinearLayout llLoginRecord;
    private TextView tvConfirm;
    /**
     * Set only when "FROM" is "UPDATE_YINTU_BOX". The non-bind branch of init and the unbind and
     * login-record handlers read it with no null check, so any other non-bind caller must pass
     * that value.
     */
    private DeviceResponse deviceResponse;
    /**
     * Filled once by the stage-list request in init. Until that reply arrives, the product picker
     * opens with no items.
     */
    private List<HuabaiStage> huabaiStageList = new ArrayList<>();
    /**
     * Id of the chosen instalment product, sent as the product key in bindBox. It stays null until
     * a default stage is found or the user picks one.
     */
    private String fqActiveTypeKey;
    /**
     * Id of the chosen store. It is 0 until the store picker returns a result; bindBox and
     * editBoxStore send it as a decimal string.
     */
    private int storeId;

    @Override
    protected View getContentView() {
        binding = ActivityConfirmYintuBoxBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        // Only this exact value loads BOX_INFO. The else branch below runs for every "FROM" other
        // than "FROM_BIND_YINTU_BOX" and dereferences deviceResponse.
        if (TextUtils.equals(intent.getStringExtra("FROM"), "UPDATE_YINTU_BOX")) {
            deviceResponse = getIntent().getParcelableExtra("BOX_INFO");
        }
        tvTitle = findViewById(R.id.tv_title);
        tvSn = findViewById(R.id.tv_sn);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        tvBindStageProduct = findViewById(R.id.tv_bind_stage_product);
        llBindStageProduct = findViewById(R.id.ll_bind_stage_product);
        llBindStageProduct.setOnClickListener(this);
        tvBindStore = findViewById(R.id.tv_bind_store);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        llBindStore = findViewById(R.id.ll_bind_store);
        tvUnbind = findViewById(R.id.tv_unbind);
        tvUnbind.setOnClickListener(this);
        llLoginRecord = findViewById(R.id.ll_login_record);
        llLoginRecord.setOnClickListener(this);

        if (TextUtils.equals(intent.getStringExtra("FROM"), "FROM_BIND_YINTU_BOX")) {
            tvTitle.setText("绑定收银宝");
            // The store row is clickable only in bind mode; edit mode removes its listener, so an
            // existing box's store is shown but cannot be picked here.
            llBindStore.setOnClickListener(this);

            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_right_more);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the arrow has zero size and does not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvBindStore.setCompoundDrawables(null, null, drawable, null);
            tvBindStageProduct.setCompoundDrawables(null, null, drawable, null);

            tvConfirm.setVisibility(View.VISIBLE);
            tvUnbind.setVisibility(View.INVISIBLE);

            // In bind mode the serial comes from the BOX_SN extra, which bindBox reads again when
            // it builds the request.
            tvSn.setText(getIntent().getStringExtra("BOX_SN"));

            llLoginRecord.setVisibility(View.GONE);
        } else {
            tvTitle.setText("修改收银宝");
            llBindStore.setOnClickListener(null);
            tvSn.setText(deviceResponse.getUuidKey());
            tvBindStageProduct.setText(deviceResponse.getFqShowName());
            tvBindStore.setText(deviceResponse.getOgName());

            // Passing null for every side removes the arrows, since these rows cannot be picked in
            // edit mode.
            tvBindStore.setCompoundDrawables(null, null, null, null);
            tvBindStageProduct.setCompoundDrawables(null, null, null, null);

            tvConfirm.setVisibility(View.INVISIBLE);
            tvUnbind.setVisibility(View.VISIBLE);

            llLoginRecord.setVisibility(View.VISIBLE);
        }

        // Loads the instalment products in both modes. The picker needs them in bind mode, and
        // edit mode shows the stored name from deviceResponse instead.
        StageRequest request = new StageRequest();
        RxRetrofit.getInstance().getService().stageList(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<HuabaiStage>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<HuabaiStage>> response) {
                        super.onNext(response);
                        // A null data list leaves huabaiStageList as it was, so the picker stays
                        // empty.
                        if (response.getData() != null) {
                            huabaiStageList.addAll(response.getData());
                        }

                        // Only bind mode preselects a product. The loop takes the first stage
                        // whose beDefault is 1 and stops; if none is flagged, nothing is
                        // preselected and the row stays empty.
                        if (TextUtils.equals(intent.getStringExtra("FROM"), "FROM_BIND_YINTU_BOX")) {
                            for (HuabaiStage huabaiStage : huabaiStageList) {
                                if (huabaiStage.getBeDefault() == 1) {
                                    fqActiveTypeKey = huabaiStage.getFqId();
                                    tvBindStageProduct.setText(huabaiStage.getFqShowName());
                                    break;
                                }
                            }
                        }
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
            case R.id.ll_bind_stage_product:
                ActionSheetDialog stageDialog = new ActionSheetDialog(this).builder().setCancelable(true);
                stageDialog.setTitle("选择绑定分期产品");
                for (HuabaiStage huabaiStage : huabaiStageList) {
                    // Each item captures its own stage, so choosing one sets both the key sent to
                    // the server and the displayed name.
                    stageDialog.addSheetItem(huabaiStage.getFqShowName(), ActionSheetDialog.SheetItemColor.Black, which -> {
                        fqActiveTypeKey = huabaiStage.getFqId();
                        tvBindStageProduct.setText(huabaiStage.getFqShowName());
                    });
                }
                stageDialog.show();
                break;
            case R.id.ll_bind_store:
                Intent intent = new Intent(this, StoreListForBindDeviceActivity.class);
                // Passes the current selection to the picker; this is 0 if no store has been
                // chosen yet.
                intent.putExtra("storeId", storeId);
                startActivityForResult(intent, REQUEST_SELECT_STORE);
                break;
            case R.id.ll_login_record:
                startActivity(new Intent(this, LoginRecordActivity.class).putExtra("DEVICE_ID", deviceResponse.getId()));
                break;
            case R.id.tv_confirm:
                // Checks the displayed text, not fqActiveTypeKey or storeId. The text is only set
                // together with those fields, so an empty label means nothing was chosen.
                if (TextUtils.isEmpty(tvBindStageProduct.getText().toString())) {
                    ToastUtils.showShort("请选择绑定分期产品");
                    return;
                }

                if (TextUtils.isEmpty(tvBindStore.getText().toString())) {
                    ToastUtils.showShort("请选择绑定门店");
                    return;
                }

                if (TextUtils.equals(getIntent().getStringExtra("FROM"), "FROM_BIND_YINTU_BOX")) {
                    bindBox();
                } else {
                    editBoxStore();
                }

                break;
            case R.id.tv_unbind:
                // requestEach emits one Permission result for each requested permission, here just
                // CAMERA.
                new RxPermissions(this).requestEach("android.permission.CAMERA").subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // If granted, the scanner opens in unbind mode with this box's serial.
                        if (permission.granted) {
                            startActivity(new Intent(ConfirmYintuBoxActivity.this, CaptureActivity.class)
                                    .putExtra("FROM", "FROM_UNBIND_YINTU_BOX")
                                    .putExtra("BOX_SN", deviceResponse.getUuidKey()));
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            new AlertDialog.Builder(ConfirmYintuBoxActivity.this)
                                    .setTitle("扫描需要相机权限,请点击允许授予权限")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                    })
                                    .create().show();
                        } else {
                            new AlertDialog.Builder(ConfirmYintuBoxActivity.this)
                                    .setTitle("扫描需要相机权限,请开启权限后重试")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                    })
                                    .create().show();
                        }
                    }
                });

                break;
        }
    }

    private void editBoxStore() {
        // Uses the serial from deviceResponse, because edit mode gets no BOX_SN extra.
        EditBoxStoreRequest request = new EditBoxStoreRequest(deviceResponse.getUuidKey(), storeId + "");
        RxRetrofit.getInstance().getService().editBoxStore(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    // Loading dialog for this request only. It is created when the subscription
                    // starts and closed in both onNext and onError so it never stays open.
                    private Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmYintuBoxActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        // Event 166 is posted before finish, presumably so other screens can
                        // refresh their box lists.
                        EventBus.getDefault().post(new Event<>(166, null));
                        finish();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    private void bindBox() {
        // Argument order is store id, product key, then serial from the BOX_SN extra.
        // fqActiveTypeKey may be null if the displayed product name came from elsewhere.
        BindYintuBoxRequest request = new BindYintuBoxRequest(storeId + "", fqActiveTypeKey, getIntent().getStringExtra("BOX_SN"));
        RxRetrofit.getInstance().getService().bindYintuBox(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    private Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmYintuBoxActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        EventBus.getDefault().post(new Event<>(166, null));
                        finish();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled picker, leaves the current store choice
        // unchanged.
        if (requestCode == REQUEST_SELECT_STORE && resultCode == RESULT_OK) {
            LoginResponse.StoreInfo storeInfo = data.getParcelableExtra("STORE_INFO");
            storeId = storeInfo.getStoreId();
            tvBindStore.setText(storeInfo.getStoreName());
        }
    }
}
