/*
 * Shows a static success page that takes no data from its Intent. The view binding becomes the
 * content view through BaseActivity, the status bar is made light on white, and both clickable
 * views lead to a single finish().
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.databinding.ActivityCloudPayRegisterSuccessBinding;
import com.pay.beibeifu.util.UIUtil;

/**
 * Static success page. Both the back icon and the confirm text only close it.
 */
public class CloudPayRegisterSuccessActivity extends BaseActivity {

	private ActivityCloudPayRegisterSuccessBinding binding;

	@Override
	protected View getContentView() {
		// Inflated without a parent; BaseActivity.onCreate uses the returned root as the content
		// view.
		binding = ActivityCloudPayRegisterSuccessBinding.inflate(LayoutInflater.from(this));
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
		binding.tvIknow.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			// No break here: iv_back falls into tv_iknow and shares its finish().
			case R.id.iv_back:
			case R.id.tv_iknow:
				finish();
				break;
			default:
				break;
		}
	}
}
