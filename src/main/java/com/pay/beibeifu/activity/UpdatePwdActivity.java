/*
 * Lets a logged-in user change their password. The three fields are checked locally, both old and
 * new passwords are hashed, and the request goes out through RxRetrofit. A loading dialog covers
 * the call. On success the stored login is cleared and the app restarts at LoginActivity in a
 * fresh task; on error the dialog closes and the form keeps its input. init must run before
 * onClick, because updatePwd reads the EditText fields that init assigns.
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
import com.pay.beibeifu.databinding.ActivityUpdatePwdBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.UpdatePwdRequest;
import com.pay.beibeifu.util.MD5Utils;
import com.pay.beibeifu.util.NoSpaceFilter;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

/**
 * @description 修改密码
 */
public class UpdatePwdActivity extends BaseActivity {

	private ActivityUpdatePwdBinding binding;

	private ImageView ivBack;
	private EditText etOldPwd;
	private EditText etNewPwd;
	private EditText etConfirmPwd;
	private TextView tvSubmit;

	@Override
	protected View getContentView() {
		binding = ActivityUpdatePwdBinding.inflate(LayoutInflater.from(UpdatePwdActivity.this));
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
		etOldPwd = findViewById(R.id.et_old_pwd);
		// The same NoSpaceFilter goes on all three fields, so no password can contain a space or
		// carry one into the hash.
		etOldPwd.setFilters(new InputFilter[]{new NoSpaceFilter()});
		etNewPwd = findViewById(R.id.et_new_pwd);
		etNewPwd.setFilters(new InputFilter[]{new NoSpaceFilter()});
		etConfirmPwd = findViewById(R.id.et_confirm_pwd);
		etConfirmPwd.setFilters(new InputFilter[]{new NoSpaceFilter()});
		tvSubmit = findViewById(R.id.tv_submit);
		tvSubmit.setOnClickListener(this);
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
			case R.id.tv_submit:
				// 修改密码
				updatePwd();
				break;
			default:
				break;
		}
	}

	private void updatePwd() {
		if (TextUtils.isEmpty(etOldPwd.getText().toString())) {
			ToastUtils.showShort("原密码不能为空");
			return;
		}

		// Only length is checked for the new password: 5 characters stop here, 6 pass. The old
		// password only has to be non-empty.
		if (etNewPwd.length() < 6) {
			ToastUtils.showShort("新密码须6位以上");
			return;
		}

		// Runs after the length check, so a short mismatched pair is reported as too short first.
		if (!TextUtils.equals(etNewPwd.getText().toString(), etConfirmPwd.getText().toString())) {
			ToastUtils.showShort("两次新密码输入不一致");
			return;
		}

		// Each password is sent as MD5(MD5(p) + p): the digest string of the plain text is joined
		// to the plain text and hashed again. For "abc123", the inner digest string followed by
		// "abc123" is what the outer MD5 hashes. The phone from the stored login identifies the
		// account.
		UpdatePwdRequest request = new UpdatePwdRequest(
				UserUtils.getLoginInfo().getUserInfo().getPhone(),
				MD5Utils.StringMD5(
						MD5Utils.StringMD5(etOldPwd.getText().toString()) + etOldPwd.getText().toString()),
				MD5Utils.StringMD5(
						MD5Utils.StringMD5(etNewPwd.getText().toString()) + etNewPwd.getText().toString())
		);

		RxRetrofit.getInstance().getService().updatePwd(request)
				.compose(new RxRetrofit.CommonTransformer<>())
				.subscribe(new BaseObserver<BaseResponse<String>>(UpdatePwdActivity.this) {
					// Kept per subscription so onNext and onError close the same dialog that
					// onSubscribe opened.
					private Dialog dialog;

					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						dialog = CommonGrayDialog.createLoadingDialog(UpdatePwdActivity.this, "");
					}

					@Override
					public void onNext(BaseResponse<String> response) {
						super.onNext(response);
						CommonGrayDialog.closeDialog(dialog);
						// 清除用户信息
						UserUtils.clearLoginInfo();
						startActivity(new Intent(UpdatePwdActivity.this, LoginActivity.class)
								.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
								.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
						finish();
					}

					@Override
					public void onError(BaseException e) {
						super.onError(e);
						CommonGrayDialog.closeDialog(dialog);
					}
				});
	}

}
