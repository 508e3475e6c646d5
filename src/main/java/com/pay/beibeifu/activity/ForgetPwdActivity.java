/*
 * Runs the password-reset screen: the code button asks the server for a verification code for the
 * typed phone, and the complete button checks the form and posts the new password. The form checks
 * stop at the first failure and show a toast. Only a fully valid form builds a ForgetPwdRequest
 * and sends it through RxRetrofit. A loading dialog covers the screen from subscription until the
 * reply or the error, and a successful reply shows the server's message and closes the screen.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.pay.beibeifu.databinding.ActivityForgetPwdBinding;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.ForgetPwdRequest;
import com.pay.beibeifu.util.MD5Utils;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

public class ForgetPwdActivity extends BaseActivity {

    /**
     * These views are looked up in init, so onClick and forgetPwd assume init has already run.
     */
    private ImageView ivBack;
    private EditText etPhone;
    private EditText etAuthCode;
    private EditText etPassword;
    private GetAuthCodeTextView tvGetAuthCode;
    private TextView tvComplete;
    private ActivityForgetPwdBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityForgetPwdBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Intent intentData) {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etAuthCode = (EditText) findViewById(R.id.et_auth_code);
        etPassword = (EditText) findViewById(R.id.et_new_password);
        tvGetAuthCode = (GetAuthCodeTextView) findViewById(R.id.tv_get_auth_code);
        tvGetAuthCode.setOnClickListener(this);
        tvComplete = (TextView) findViewById(R.id.tv_complete);
        tvComplete.setOnClickListener(this);
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_auth_code:
                // The raw phone text goes out unchecked, together with the request's two fixed
                // string arguments and the countdown view, to the inherited getAuthCode.
                getAuthCode(new AuthCodeRequest(etPhone.getText().toString(), "0", "9"), tvGetAuthCode);
                break;
            case R.id.tv_complete:
                forgetPwd();
                break;
        }
    }

    private void forgetPwd() {
        // The checks run in this order: phone format, empty code, empty password, length, then
        // password equal to phone.
        if (!RegularExpressionUtil.isPhone(etPhone.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        // Length counts characters, so a password of exactly six characters, such as "abc123",
        // passes and only five or fewer are rejected.
        if (etPassword.getText().length() < 6) {
            ToastUtils.showShort("密码要大于六位");
            return;
        }
        if (TextUtils.equals(etPassword.getText().toString(), etPhone.getText().toString())) {
            ToastUtils.showShort("密码不能跟手机号相同");
            return;
        }
        // The password sent is StringMD5(StringMD5(p) + p) for typed password p, so it is hashed
        // twice with the plain text appended between passes. The code and the phone are sent
        // unchanged.
        ForgetPwdRequest forgetPwdRequest = new ForgetPwdRequest(MD5Utils.StringMD5(MD5Utils.StringMD5(etPassword.getText().toString()) + etPassword.getText().toString()), etAuthCode.getText().toString(),
                etPhone.getText().toString());
        RxRetrofit.getInstance().getService()
                .forgetPassword(forgetPwdRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    // The dialog is kept in the observer so that onNext and onError close the same
                    // dialog that onSubscribe opened.
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(ForgetPwdActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> data) {
                        super.onNext(data);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showLong(data.getMessage());
                        // Closing only on success means an error leaves the form filled in for
                        // another try.
                        finish();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // Only the dialog is closed here; the screen stays open.
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

}
