/*
 * Registers a merchant account from a phone number, an auth code and a channel code. It checks the
 * fields in a fixed order, requires the protocol checkbox, and then posts a RegisterRequest while
 * a loading dialog is shown. The auth-code button hands an AuthCodeRequest and the countdown
 * widget to the inherited getAuthCode. The protocol line carries two clickable spans that open
 * CommonWebViewActivity with a page URL. dealUserLogin saves a login response to shared
 * preferences and routes either to the home screen or to adding a first store.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityRegisterBinding;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.RegisterRequest;
import com.pay.beibeifu.model.RegisterResponse;
import com.pay.beibeifu.util.GsonUtil;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Inflated in getContentView; the views themselves are found through findViewById in init.
     */
    private ActivityRegisterBinding binding;
    private EditText etPhone;
    private EditText etAuthCode;
    private EditText etChannelCode;
    private GetAuthCodeTextView tvGetAuthCode;
    private TextView tvRegister;
    private CheckBox cbAgreeProtocol;
    private ImageView ivBack;
    private TextView tvProtocol;

    @Override
    protected View getContentView() {
        binding = ActivityRegisterBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBarWithFullScreen(this);
    }

    @Override
    protected void init(Intent intent) {
        etPhone = findViewById(R.id.et_phone);
        etAuthCode = findViewById(R.id.et_auth_code);
        tvGetAuthCode = findViewById(R.id.tv_get_auth_code);
        tvGetAuthCode.setOnClickListener(this);
        etChannelCode = findViewById(R.id.et_channel_code);
        tvRegister = findViewById(R.id.tv_register);
        tvRegister.setOnClickListener(this);
        cbAgreeProtocol = findViewById(R.id.cb_agree_protocol);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvProtocol = findViewById(R.id.tv_protocol);
        tvProtocol.setText(getClickableSpan());
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        View flParent = findViewById(R.id.rl_toolbar);
        // UIUtil.adapteToolbar adjusts the toolbar container, since initStatusBar sets a
        // full-screen light status bar.
        UIUtil.adapteToolbar(flParent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_auth_code:
                // Sends the raw phone text without a local format check; register() is the only
                // place that checks the number with RegularExpressionUtil.
                getAuthCode(new AuthCodeRequest(etPhone.getText().toString(), "0", "50"), tvGetAuthCode);
                break;
            case R.id.tv_register:
                register();
                break;
            default:
                break;
        }
    }


    /**
     * 注册
     */
    private void register() {

        // The checks run in order and each returns on failure, so only the first problem is shown.
        // For example, with a bad phone and an empty code, only the phone message appears.
        if (!RegularExpressionUtil.isPhone(etPhone.getText().toString())) {
            ToastUtils.showLong("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(etAuthCode.getText().toString())) {
            ToastUtils.showLong("验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(etChannelCode.getText().toString())) {
            ToastUtils.showLong("渠道码不能为空");
            return;
        }

        // The agreement must be checked even when every field is valid; nothing is sent without
        // it.
        if (!cbAgreeProtocol.isChecked()) {
            ToastUtils.showShort("请阅读并同意用户协议及隐私政策");
            return;
        }

        // The fields are sent untrimmed, exactly as typed.
        RegisterRequest body = new RegisterRequest(etPhone.getText().toString(), etAuthCode.getText().toString(), etChannelCode.getText().toString());
        RxRetrofit.getInstance()
                .getService()
                .register(body)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<RegisterResponse>>(this) {
                    // One dialog per request: created in onSubscribe and closed in either onNext
                    // or onError, so it does not stay on screen after the request ends.
                    private Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(RegisterActivity.this, "");
                    }


                    @Override
                    public void onNext(BaseResponse<RegisterResponse> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        // The response body is not read; success just closes this screen and
                        // returns to the one that opened it.
                        finish();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * 保存登录信息并跳转
     */
    private void dealUserLogin(LoginResponse body) {
        // The phone becomes the remembered login name, and the whole response is stored as JSON
        // under USER_LOGIN_INFO.
        SharedPreferencesUtils.put(this, "USER_LOGIN_NAME", body.getUserInfo().getPhone());
        SharedPreferencesUtils.put(this, "USER_LOGIN_INFO", GsonUtil.getInstance().toJson(body));
        // When no current store is saved and the login info lists stores, the first store becomes
        // the current one.
        if (UserUtils.getLoginInfo().getUserAtStore() == null && UserUtils.getLoginInfo().getStoreInfo() != null && UserUtils.getLoginInfo().getStoreInfo().size() > 0) {
            UserUtils.saveUserAtStore(UserUtils.getLoginInfo().getStoreInfo().get(0));
        }
        // With stores, it posts Event 161, opens HomeActivity and finishes. Without stores, it
        // opens AddStoreActivity with FIRST_ADD_STORE true and keeps this activity on the back
        // stack.
        if (body.getStoreInfo() != null && UserUtils.getLoginInfo().getStoreInfo().size() > 0) {
            EventBus.getDefault().post(new Event<>(161, null));
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            Intent intent = new Intent(this, AddStoreActivity.class);
            intent.putExtra("FIRST_ADD_STORE", true);
            startActivity(intent);
        }
    }

    /**
     * The span ranges are character offsets into this exact text. "我已阅读并同意" takes indices 0 to 6,
     * so the first title with its brackets spans 7 to 19 (end exclusive). 和 sits at 19, and the
     * second title spans 20 to 33, the end of the string. Changing the text means recomputing all
     * four ranges.
     */
    private SpannableString getClickableSpan() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《呗呗付注册及服务协议》和《呗呗付个人信息保护协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding updateDrawState without calling super drops the default link styling;
                // the color comes from the separate ForegroundColorSpan below.
                ds.setUnderlineText(false); // 去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(RegisterActivity.this, CommonWebViewActivity.class).putExtra("url", "https://www.payapp.example/h5/#/merchantCA"));
            }
        }, 7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(RegisterActivity.this, CommonWebViewActivity.class).putExtra("url", "https://www.payapp.example/h5/#/privacy"));

            }
        }, 20, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the same ranges as the clickable spans, so each title is colored exactly where it
        // can be tapped.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextPrimary)), 7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTextPrimary)), 20, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


}
