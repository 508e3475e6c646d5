/*
 * Lets a logged-in user change the bound Alipay account. The user requests a verification code for
 * the phone on file, enters the account holder name and account, and confirms. updateAlipay checks
 * the inputs and sends them. On success it writes the new values into the cached login info,
 * persists them, returns RESULT_OK to the caller and closes. Fields are looked up with
 * findViewById in init, which must run before onClick or updateAlipay reads them.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityUpdateAlipayBinding;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.UpdateAlipayRequest;
import com.pay.beibeifu.model.UpdateAlipayResponse;
import com.pay.beibeifu.util.GsonUtil;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

public class UpdateAlipayActivity extends BaseActivity {
    private ActivityUpdateAlipayBinding binding;

    private TextView tvPhone;
    private ImageView ivBack;
    private EditText etAuthCode;
    private GetAuthCodeTextView tvGetAuthCode;
    private EditText etAlipayName;
    private EditText etAlipayAccount;
    private TextView tvConfirm;

    @Override
    protected View getContentView() {
        binding = ActivityUpdateAlipayBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
        UIUtil.setLightStatusBar(this);
    }

    @Override
    protected void init(Intent data) {
        tvPhone = findViewById(R.id.tv_phone);
        tvPhone.setText(UserUtils.getLoginInfo().getUserInfo().getPhone());
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        etAuthCode = findViewById(R.id.et_auth_code);
        tvGetAuthCode = findViewById(R.id.tv_get_auth_code);
        tvGetAuthCode.setOnClickListener(this);
        etAlipayName = findViewById(R.id.et_alipay_name);
        // NoSpaceFilter is set as the only input filter on both the name field and the account
        // field.
        etAlipayName.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etAlipayAccount = findViewById(R.id.et_alipay_account);
        etAlipayAccount.setFilters(new InputFilter[]{new NoSpaceFilter()});
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_auth_code:
                // The code is requested for the phone stored in the login info, not a typed
                // number, together with the vendor id and type "4". The button view is handed to
                // the inherited getAuthCode.
                getAuthCode(new AuthCodeRequest(UserUtils.getLoginInfo().getUserInfo().getPhone(), UserUtils.getLoginInfo().getVendorinfo().getId(), "4"), tvGetAuthCode);
                break;
            case R.id.tv_confirm:
                updateAlipay();
                break;
        }
    }

    /**
     * Validation runs in the order code, name, account and stops at the first failure with a short
     * toast. Only the account is matched against a pattern; the code and the name are only checked
     * for being non-empty. The request constructor takes account, name and code in that order.
     */
    private void updateAlipay() {
        if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(etAlipayName.getText().toString())) {
            ToastUtils.showShort("支付宝认证人不能为空");
            return;
        }

        if (!RegularExpressionUtil.isAlipayAccount(etAlipayAccount.getText().toString())) {
            ToastUtils.showShort("请输入正确的支付宝账号");
            return;
        }

        UpdateAlipayRequest request = new UpdateAlipayRequest(etAlipayAccount.getText().toString(), etAlipayName.getText().toString(), etAuthCode.getText().toString());
        RxRetrofit.getInstance()
                .getService()
                .updateAlipay(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<UpdateAlipayResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(UpdateAlipayActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<UpdateAlipayResponse> updateAlipayResponseBaseResponse) {
                        super.onNext(updateAlipayResponseBaseResponse);
                        CommonGrayDialog.closeDialog(dialog);
                        // The server's message is shown as the success toast.
                        ToastUtils.showShort(updateAlipayResponseBaseResponse.getMessage());
                        // The cached login info is changed in memory, then serialized with Gson
                        // and stored under USER_LOGIN_INFO so the new account is kept across
                        // restarts. The EditTexts are read here, so their values at response time
                        // are the ones saved.
                        LoginResponse loginResponse = UserUtils.getLoginInfo();
                        loginResponse.getThirdacntinfo().setAlipayAccount(etAlipayAccount.getText().toString());
                        loginResponse.getThirdacntinfo().setAlipayName(etAlipayName.getText().toString());
                        SharedPreferencesUtils.put(UpdateAlipayActivity.this, "USER_LOGIN_INFO", GsonUtil.getInstance().toJson(loginResponse));
                        // RESULT_OK is set before finish so it reaches a screen that started this
                        // one for a result.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(BaseException throwable) {
                        super.onError(throwable);
                        // On failure only the dialog closes; the screen stays open with the inputs
                        // intact for another try.
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }
}
