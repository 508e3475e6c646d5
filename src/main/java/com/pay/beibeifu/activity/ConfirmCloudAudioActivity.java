/*
 * Lets the user bind a cloud audio device to a store, or view and unbind a device that is already
 * bound. The "FROM" extra picks the mode, both in init and again in onClick. With
 * "BIND_CLOUD_AUDIO" the device code is editable and the confirm button shows. Otherwise the
 * screen is in edit mode: with "UPDATE_CLOUD_AUDIO" it fills its fields from the DeviceResponse
 * passed as "CLOUD_AUDIO_INFO", and the unbind button shows. A store picked in
 * StoreListForBindDeviceActivity comes back through onActivityResult, which sets storeId and the
 * store label that onClick checks.
 */
package com.pay.beibeifu.activity;

import android.app.Activity;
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
import com.pay.beibeifu.databinding.ActivityConfirmCloudAudioBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.BindCloudAudioRequest;
import com.pay.beibeifu.model.DeviceResponse;
import com.pay.beibeifu.model.EditCloudAudioStoreRequest;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.UnbindCloudAudioRequest;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

/**
 * Each network call shows a loading dialog when it subscribes and closes it on result or error. On
 * success it sets RESULT_OK and finishes.
 */
public class ConfirmCloudAudioActivity extends BaseActivity{
    private ActivityConfirmCloudAudioBinding binding;
    /**
     * Request code that onActivityResult matches to recognise the store picker's answer.
     */
    private static final int REQUEST_SELECT_STORE = 0x0f1f1;
    private static final int REQUEST_SCAN_CODE = 0x0f2f2;
    /**
     * Store the device is bound to. It stays 0 in bind mode until a store is picked, comes from
     * the device in edit mode, and is sent as a decimal string.
     */
    private int storeId;
    /**
     * Assigned only when FROM is "UPDATE_CLOUD_AUDIO"; edit mode reads the device code and store
     * name from it.
     */
    private DeviceResponse deviceResponse;

    @Override
    protected View getContentView() {
        // Inflates the binding that every other method reads views from.
        binding = ActivityConfirmCloudAudioBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        // The device is read before the UI setup below, because edit mode fills the fields and
        // storeId from it.
        if (TextUtils.equals(intent.getStringExtra("FROM"), "UPDATE_CLOUD_AUDIO")) {
            deviceResponse = getIntent().getParcelableExtra("CLOUD_AUDIO_INFO");
            storeId = deviceResponse.getStoreId();
        }

        // The activity is the listener for all four views, so every tap goes through onClick's
        // switch on the view id.
        binding.tvConfirm.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.llBindStore.setOnClickListener(this);
        binding.tvUnbind.setOnClickListener(this);

        if (TextUtils.equals(intent.getStringExtra("FROM"), "BIND_CLOUD_AUDIO")) {
            binding.tvTitle.setText("绑定云音箱");

            binding.tvConfirm.setVisibility(View.VISIBLE);
            binding.tvUnbind.setVisibility(View.INVISIBLE);
            binding.etSn.setEnabled(true);
            binding.tvConfirm.setText("确定");
        } else {
            binding.tvTitle.setText("修改云音箱");

            binding.etSn.setText(deviceResponse.getUuidKey());
            // The code is locked in edit mode, so editCloudAudio and unBindCloudAudio send the
            // device's original key.
            binding.etSn.setEnabled(false
            );
            binding.tvBindStore.setText(deviceResponse.getOgName());

            // INVISIBLE hides the confirm button but keeps its space; the unbind button shows
            // instead.
            binding.tvConfirm.setVisibility(View.INVISIBLE);
            binding.tvUnbind.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText("确认修改");
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, before this screen's own handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The store label is set only from the device or from a picked store, so an empty
                // label means no store has been chosen yet.
                if (TextUtils.isEmpty(binding.tvBindStore.getText().toString())) {
                    ToastUtils.showShort("请选择绑定门店");
                    return;
                }

                if (TextUtils.isEmpty(binding.etSn.getText().toString())) {
                    ToastUtils.showShort("设备码不能为空");
                    return;
                }

                // Reads FROM again from the launching intent to choose between bind and edit.
                if (TextUtils.equals(getIntent().getStringExtra("FROM"), "BIND_CLOUD_AUDIO")) {
                    bindCloudAudio();
                } else {
                    editCloudAudio();
                }
                break;
            case R.id.ll_bind_store:
                // Passes the current storeId to the picker; the choice returns through
                // onActivityResult under REQUEST_SELECT_STORE.
                Intent intent = new Intent(this, StoreListForBindDeviceActivity.class);
                intent.putExtra("storeId", storeId);
                startActivityForResult(intent, REQUEST_SELECT_STORE);
                break;
            case R.id.tv_unbind:
                // Unbinding runs only from the positive button. The negative button does nothing
                // beyond the dialog's own dismissal.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage("确定解绑此云音箱吗")
                        .setPositiveButton("确定", (dailog, which) -> {
                            unBindCloudAudio();
                        })
                        .setNegativeButton("取消", (dialog1, which) -> {
                        }).create();
                dialog.show();
                break;
        }
    }

    private void editCloudAudio() {
        // storeId+"" turns the int into text, for example 12 becomes "12".
        EditCloudAudioStoreRequest request = new EditCloudAudioStoreRequest(binding.etSn.getText().toString(), storeId+"");
        RxRetrofit.getInstance().getService().editCloudAudioStore(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    // Each observer keeps its own loading dialog, created in onSubscribe so it is
                    // showing while the request runs.
                    Dialog dialog;
                    @Override
                    public void onSubscribe(Disposable dis) {
                        super.onSubscribe(dis);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmCloudAudioActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        // RESULT_OK tells the caller that started this screen that the change
                        // succeeded.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(BaseException error) {
                        // After an error only the dialog is closed; the screen stays open with the
                        // user's input.
                        super.onError(error);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    private void bindCloudAudio() {
        // Sends the typed device code with the chosen store.
        BindCloudAudioRequest request = new BindCloudAudioRequest(binding.etSn.getText().toString(), storeId+"");
        RxRetrofit.getInstance().getService().bindCloudAudio(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;
                    @Override
                    public void onSubscribe(Disposable dis) {
                        super.onSubscribe(dis);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmCloudAudioActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(BaseException error) {
                        super.onError(error);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    private void unBindCloudAudio() {
        // Unbinding needs only the device code, not the store.
        UnbindCloudAudioRequest request = new UnbindCloudAudioRequest(binding.etSn.getText().toString());
        RxRetrofit.getInstance().getService().unbindCloudAudio(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable dis) {
                        super.onSubscribe(dis);
                        dialog = CommonGrayDialog.createLoadingDialog(ConfirmCloudAudioActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(BaseException error) {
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
            // The picked store arrives in the "STORE_INFO" extra; both its id and its name are
            // kept.
            LoginResponse.StoreInfo storeInfo = data.getParcelableExtra("STORE_INFO");
            storeId = storeInfo.getStoreId();
            binding.tvBindStore.setText(storeInfo.getStoreName());
        }
    }
}
