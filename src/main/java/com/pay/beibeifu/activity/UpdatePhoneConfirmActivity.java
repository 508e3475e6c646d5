/*
 * Handles the step of changing the login phone number in which the user enters a new number,
 * requests a code sent to it, and submits. updatePhone validates the inputs and sends four values
 * together: the old phone from the login info, the new phone, the AUTH_CODE extra from the
 * launching intent, and the new code. On success the cached user info takes the new number as both
 * phone and login name and is saved. An EventBus event is then posted and the screen closes.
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
import com.pay.beibeifu.databinding.ActivityUpdatePhoneConfirmBinding;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.UpdatePhoneRequest;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class UpdatePhoneConfirmActivity extends BaseActivity {
    private ActivityUpdatePhoneConfirmBinding binding;

    private ImageView ivBack;
    private EditText etNewPhone;
    private EditText etAuthCode;
    private TextView tvSubmit;
    private GetAuthCodeTextView tvGetAuthCode;

    @Override
    protected View getContentView() {
        binding = ActivityUpdatePhoneConfirmBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent data) {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        etNewPhone = findViewById(R.id.et_new_phone);
        etAuthCode = findViewById(R.id.et_auth_code);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        tvGetAuthCode = findViewById(R.id.tv_get_auth_code);
        tvGetAuthCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                updatePhone();
                break;
            case R.id.tv_get_auth_code:
                // Here the code goes to the number typed in etNewPhone, with type "23". That
                // number is checked with isPhone only on submit, not before this request.
                getAuthCode(new AuthCodeRequest(etNewPhone.getText().toString(), UserUtils.getLoginInfo().getVendorinfo().getId(), "23"), tvGetAuthCode);
                break;
        }
    }

    /**
     * Checks the new number with isPhone first, then that the code is non-empty, stopping at the
     * first failure with a short toast.
     */
    private void updatePhone() {
        if (!RegularExpressionUtil.isPhone(etNewPhone.getText().toString())) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }

        // getStringExtra returns null if the launching intent carried no AUTH_CODE extra, and that
        // null goes into the request unchanged.
        UpdatePhoneRequest request = new UpdatePhoneRequest(UserUtils.getLoginInfo().getUserInfo().getPhone(), etNewPhone.getText().toString(), getIntent().getStringExtra("AUTH_CODE"), etAuthCode.getText().toString());
        RxRetrofit.getInstance()
                .getService()
                .updatePhone(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(UpdatePhoneConfirmActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        CommonGrayDialog.closeDialog(dialog);

                        // Phone and login name are both set to the new number, so the saved login
                        // name follows the phone change.
                        LoginResponse.UserInfo userInfo = UserUtils.getLoginInfo().getUserInfo();
                        userInfo.setPhone(etNewPhone.getText().toString());
                        userInfo.setLoginName(etNewPhone.getText().toString());

                        UserUtils.saveUserInfo(userInfo);
                        // Posts an Event with code 165 and a null payload on the default EventBus
                        // before finishing; no activity result is set for the caller.
                        EventBus.getDefault().post(new Event<>(165, null));
                        finish();
                    }

                    @Override
                    public void onError(BaseException throwable) {
                        super.onError(throwable);
                        // On failure only the dialog closes; the entered number and code stay in
                        // place for another attempt.
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }
}
