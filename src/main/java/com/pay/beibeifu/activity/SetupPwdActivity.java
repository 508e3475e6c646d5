/*
 * Sets a new login password for the logged-in user. A submit tap checks that the new password has
 * at least 6 characters and that both fields match, then sends the user id with a double MD5 of
 * the password. A loading dialog stays up until the server replies. On success the cached user
 * info is marked and saved, and the screen closes; on error it stays open.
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
import com.pay.beibeifu.databinding.ActivitySetupPwdBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.SetPwdRequest;
import com.pay.beibeifu.util.MD5Utils;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

public class SetupPwdActivity extends BaseActivity {
    private ImageView ivBack;
    private EditText etNewPwd;
    private EditText etConfirmPwd;
    private TextView tvSubmit;
    private ActivitySetupPwdBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivitySetupPwdBinding.inflate(LayoutInflater.from(this));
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
        etNewPwd = findViewById(R.id.et_new_pwd);
        etNewPwd.setFilters(new InputFilter[]{new NoSpaceFilter()});
        etConfirmPwd = findViewById(R.id.et_confirm_pwd);
        etConfirmPwd.setFilters(new InputFilter[]{new NoSpaceFilter()});
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_submit:
                setPwd();
                break;

            default:

        }
    }

    private void setPwd() {
        // Passwords shorter than 6 characters are rejected with a toast and no request; for
        // example "12345" stops here, while "123456" passes.
        if (etNewPwd.length() < 6) {
            ToastUtils.showShort("新密码须6位以上");
            return;
        }

        // TextUtils.equals compares text content; the two fields cannot both be empty here because
        // the length check has already run.
        if (!TextUtils.equals(etNewPwd.getText().toString(), etConfirmPwd.getText().toString())) {
            ToastUtils.showShort("两次新密码输入不一致");
            return;
        }

        // Password is sent as MD5(MD5(pwd) + pwd)
        SetPwdRequest setPwdRequest = new SetPwdRequest(UserUtils.getLoginInfo().getUserInfo().getUserId(),
                MD5Utils.StringMD5(MD5Utils.StringMD5(etNewPwd.getText().toString())
                        + etNewPwd.getText().toString()));
        // The user id comes from the stored login info, so this screen assumes a user is logged
        // in.
        RxRetrofit.getInstance().getService().setPwd(setPwdRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    // Each request gets its own dialog; it is opened in onSubscribe and closed in
                    // onNext or onError.
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(SetupPwdActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        ToastUtils.showShort(response.getMessage());
                        LoginResponse.UserInfo userInfo = UserUtils.getLoginInfo().getUserInfo();
                        // The cached user info stores the literal "1", not the new password,
                        // before it is saved through UserUtils.
                        userInfo.setPassword("1");
                        UserUtils.saveUserInfo(userInfo);
                        finish();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // On failure only the dialog is closed, so the screen remains open with
                        // its input kept for another try.
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }
}
