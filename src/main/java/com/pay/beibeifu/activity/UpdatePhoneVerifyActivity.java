/*
 * Runs the verification step for changing the logged-in user's phone number. The screen opens as
 * if a code has already been sent to the stored phone, lets the user ask for another, and forwards
 * the entered code to UpdatePhoneConfirmActivity. onClick sends resend taps to getAuthCode, whose
 * observer moves the GetAuthCodeTextView through SENDING, SENDED or NORMAL. The screen closes on
 * back or when handleEvent receives an event with code 165.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityUpdatePhoneVerifyBinding;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.AuthCodeView;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

import io.reactivex.disposables.Disposable;

public class UpdatePhoneVerifyActivity extends BaseActivity {

	private ActivityUpdatePhoneVerifyBinding binding;

	private ImageView ivBack;
	private GetAuthCodeTextView tvGetAuthCode;
	private TextView tvAuthCodeSended;
	private AuthCodeView etAuthCode;

	@Override
	protected View getContentView() {
		binding = ActivityUpdatePhoneVerifyBinding.inflate(LayoutInflater.from(UpdatePhoneVerifyActivity.this));
		return binding.getRoot();
	}

	@Override
	protected void initStatusBar() {
		UIUtil.setLightStatusBar(this);
		UIUtil.setStatusBarColor(this, R.color.colorWhite);
	}

	@Override
	public void handleEvent(Event event) {
		super.handleEvent(event);
		// Every event reaches the base class first; only code 165 also finishes this screen, and
		// any other code does nothing more here.
		switch (event.getCode()) {
			case 165:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void init(Intent intent) {
		ivBack = findViewById(R.id.iv_back);
		ivBack.setOnClickListener(this);
		tvGetAuthCode = findViewById(R.id.tv_get_auth_code);
		tvGetAuthCode.setOnClickListener(this);
		// Starting in SENDED rather than NORMAL makes the button begin as if a code just went out,
		// which matches the message below naming the stored login phone.
		tvGetAuthCode.setState(GetAuthCodeTextView.State.SENDED);
		tvAuthCodeSended = findViewById(R.id.tv_auth_code_sended);
		tvAuthCodeSended.setText(getString(R.string.send_auth_code_successfully, UserUtils.getLoginInfo().getUserInfo().getPhone()));
		etAuthCode = findViewById(R.id.et_auth_code);
		etAuthCode.setOnCompleteListener(new AuthCodeView.OnCompleteListener() {
			@Override
			public void onComplete(String text) {
				// Runs once AuthCodeView reports completion. The code is read from the view again
				// instead of from the callback's text argument. This screen stays under the
				// confirm screen until back or event 165 closes it.
				startActivity(
						new Intent(UpdatePhoneVerifyActivity.this, UpdatePhoneConfirmActivity.class)
								.putExtra("AUTH_CODE", etAuthCode.getText().toString())
				);
			}
		});
	}

	/**
	 * 控件点击
	 *
	 * @param view
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			// The request uses the stored login phone, the vendor id and the fixed type "22";
			// getAuthCode checks the phone again before anything is sent.
			case R.id.tv_get_auth_code:
				// 获取验证码
				getAuthCode(
						new AuthCodeRequest(UserUtils.getLoginInfo().getUserInfo().getPhone(), UserUtils.getLoginInfo().getVendorinfo().getId(), "22")
				);
				break;
			default:
				break;
		}
	}

	/**
	 * 获取验证码
	 *
	 * @param request
	 */
	protected void getAuthCode(final AuthCodeRequest request) {
		// 手机号格式不正确
		if (!RegularExpressionUtil.isPhone(request.getPhone())) {
			// The phone comes from stored login info, so this toast appears only when that stored
			// number fails RegularExpressionUtil.isPhone; no request is made in that case.
			ToastUtils.showLong("请输入正确的手机号码");
			return;
		}

		// onSubscribe sets SENDING before the reply arrives. Success returns the button to SENDED,
		// and any BaseException resets it to NORMAL so the user can retry. Each override calls
		// super first, so BaseObserver's own handling still runs.
		RxRetrofit.getInstance().getService().getAuthCode(request)
				.compose(new RxRetrofit.CommonTransformer<>())
				.subscribe(new BaseObserver<BaseResponse<String>>(UpdatePhoneVerifyActivity.this) {
					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						tvGetAuthCode.setState(GetAuthCodeTextView.State.SENDING);
					}

					@Override
					public void onNext(BaseResponse<String> response) {
						super.onNext(response);
						tvGetAuthCode.setState(GetAuthCodeTextView.State.SENDED);
					}

					@Override
					public void onError(BaseException e) {
						super.onError(e);
						tvGetAuthCode.setState(GetAuthCodeTextView.State.NORMAL);
					}
				});
	}

}
