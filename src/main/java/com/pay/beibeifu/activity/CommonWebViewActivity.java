/*
 * Hosts a WebView that loads the address from the starting Intent, with scripts and DOM storage
 * enabled, a progress bar tied to the load and a header title taken from each page. The back icon
 * and the system back key both go through goBack. The close button calls finish() directly.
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
import com.pay.beibeifu.databinding.ActivityCommonWebviewBinding;
import com.pay.beibeifu.util.UIUtil;

/**
 * Shows the page of the "url" extra. The title follows the page; back steps through the page's
 * history before it closes the screen, and close always closes it.
 */
public class CommonWebViewActivity extends BaseActivity {

	private ActivityCommonWebviewBinding binding;

	@Override
	protected View getContentView() {
		binding = ActivityCommonWebviewBinding.inflate(LayoutInflater.from(this));
		return binding.getRoot();
	}

	@Override
	protected void initStatusBar() {
		UIUtil.setLightStatusBar(this);
		UIUtil.setStatusBarColor(this, R.color.colorWhite);
	}

	@Override
	protected void init(Intent intent) {
		binding.ibBack.setOnClickListener(this);
		binding.btnClose.setOnClickListener(this);

		WebSettings settings = binding.webview.getSettings();
		// Enables scripts and DOM storage, which a WebView leaves off by default, for pages that
		// use them.
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// Links open inside this screen instead of an outside browser.
		binding.webview.setWebViewClient(new WebViewClient());
		binding.webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				binding.progressBar.setProgress(newProgress);
				// The bar stays visible while loading and hides once newProgress reaches 100.
				binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// The header follows each page's own title, so it changes as the user navigates
				// inside the WebView.
				binding.tvTitle.setText(title);
			}
		});
		// The address comes from the "url" extra of the Intent that started this screen.
		binding.webview.loadUrl(intent.getStringExtra("url"));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.ib_back:
				goBack();
				break;
			case R.id.btn_close:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * System back follows the same rule as the back icon instead of closing the screen at once.
	 */
	@Override
	public void onBackPressed() {
		goBack();
	}

	private void goBack() {
		if (binding.webview.canGoBack()) {
			binding.webview.goBack();
		} else {
			finish();
		}
	}
}
