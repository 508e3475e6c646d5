/*
 * Loads the page named by the Intent's url extra in a WebView with scripts and DOM storage
 * enabled, and shows a progress bar during the load. The tv_iknow view is the only view given a
 * click listener.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.databinding.ActivityRegisterWebviewBinding;
import com.pay.beibeifu.util.UIUtil;

/**
 * Shows the signing page of the "url" extra. Its confirm button closes the screen with RESULT_OK,
 * which tells a caller that opened it for a result to reload.
 */
public class RegisterWebViewActivity extends BaseActivity {

	private ActivityRegisterWebviewBinding binding;

	@Override
	protected View getContentView() {
		binding = ActivityRegisterWebviewBinding.inflate(LayoutInflater.from(this));
		return binding.getRoot();
	}

	@Override
	protected void initStatusBar() {
		UIUtil.setLightStatusBar(this);
		UIUtil.setStatusBarColor(this, R.color.colorWhite);
	}

	@Override
	protected void init(Intent intent) {
		binding.tvIknow.setOnClickListener(this);

		WebSettings settings = binding.webviewCustomService.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView.
		binding.webviewCustomService.setWebViewClient(new WebViewClient());
		binding.webviewCustomService.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				binding.progressBar.setProgress(newProgress);
				// Visible while loading; hidden once newProgress reaches 100.
				binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
			}
		});
		// Reads the address from the "url" extra of the starting Intent.
		binding.webviewCustomService.loadUrl(intent.getStringExtra("url"));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Only tv_iknow sets RESULT_OK; leaving any other way, such as system back, keeps the
		// default RESULT_CANCELED.
		if (v.getId() == R.id.tv_iknow) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
