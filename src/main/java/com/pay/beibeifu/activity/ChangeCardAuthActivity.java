package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityChangeCardAuthBinding;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.CheckAuthCodeRequest;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

/**
 * Checks a code sent to the boss's login phone before the settlement card may be changed. On a
 * correct code it opens ChangeCardActivity with the extras it was given (BANK_TYPE,
 * CHANGE_CARD_REQUEST). A successful change posts Event.FINISH_CHANGE_CARD_AUTH, which closes this
 * screen with RESULT_OK so the caller reloads.
 */
public class ChangeCardAuthActivity extends BaseActivity {

	/**
	 * Code type of the cloud pay (JD) channel, the channel whose settlement card is changed here.
	 */
	private static final String AUTH_TYPE = "54";

	private ActivityChangeCardAuthBinding binding;

	private String bossPhone;

	@Override
	protected View getContentView() {
		binding = ActivityChangeCardAuthBinding.inflate(LayoutInflater.from(this));
		return binding.getRoot();
	}

	@Override
	protected void initStatusBar() {
		UIUtil.setLightStatusBar(this);
		UIUtil.setStatusBarColor(this, R.color.colorWhite);
	}

	@Override
	protected void init(Intent intent) {
		binding.ivBack.setOnClickListener(this);
		binding.tvGetAuthCode.setOnClickListener(this);
		binding.tvConfirm.setOnClickListener(this);

		bossPhone = UserUtils.getLoginInfo().getVendorinfo().getLegalLoginPhone();
		// Shows the first 3 and the last 4 of the 11 digits, e.g. "123****8901".
		binding.tvBossPhone.setText(bossPhone.substring(0, 3) + "****" + bossPhone.substring(7, 11));
	}

	@Override
	public void handleEvent(Event event) {
		super.handleEvent(event);
		if (event.getCode() == Event.FINISH_CHANGE_CARD_AUTH) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_get_auth_code:
				getAuthCode(new AuthCodeRequest(bossPhone, UserUtils.getLoginInfo().getVendorinfo().getId(), AUTH_TYPE),
						binding.tvGetAuthCode);
				break;
			case R.id.tv_confirm:
				checkAuthCode();
				break;
			default:
				break;
		}
	}

	private void checkAuthCode() {
		String authCode = binding.etAuthCode.getText().toString();
		if (TextUtils.isEmpty(authCode)) {
			ToastUtils.showShort("验证码不能为空");
			return;
		}

		RxRetrofit.getInstance().getService()
				.checkAuthCode(new CheckAuthCodeRequest(bossPhone, AUTH_TYPE, authCode))
				.compose(new RxRetrofit.CommonTransformer<>())
				.subscribe(new BaseObserver<BaseResponse<String>>(this) {
					Dialog dialog;

					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						dialog = CommonGrayDialog.createLoadingDialog(ChangeCardAuthActivity.this, "");
					}

					@Override
					public void onNext(BaseResponse<String> response) {
						super.onNext(response);
						CommonGrayDialog.closeDialog(dialog);
						// This screen stays underneath until the change succeeds (event 168).
						startActivity(new Intent(ChangeCardAuthActivity.this, ChangeCardActivity.class).putExtras(getIntent()));
					}

					@Override
					public void onError(BaseException e) {
						super.onError(e);
						CommonGrayDialog.closeDialog(dialog);
					}
				});
	}
}
