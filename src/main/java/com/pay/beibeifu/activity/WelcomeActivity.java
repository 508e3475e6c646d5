/*
 * Splash screen that waits two seconds and then routes the user. A logged-in user with at least
 * one store goes to HomeActivity, a logged-in user with none goes to AddStoreActivity flagged as a
 * first store setup, and anyone else goes to LoginActivity. The screen finishes itself in every
 * case.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.databinding.ActivityWelcomeBinding;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity {

	private ActivityWelcomeBinding binding;

	@Override
	protected View getContentView() {
		binding = ActivityWelcomeBinding.inflate(LayoutInflater.from(WelcomeActivity.this));
		return binding.getRoot();
	}

	@Override
	protected void initStatusBar() {
		UIUtil.setLightStatusBar(this);
		UIUtil.setStatusBarColor(this, R.color.colorWhite);
	}

	@Override
	protected void init(Intent intent) {
		// The timer subscription is added to the inherited compositeDisposable; if it is disposed
		// before two seconds pass, the callback never runs and no screen opens.
		compositeDisposable.add(
				Observable.timer(2, TimeUnit.SECONDS)
				.subscribe(aLong -> {
					if (UserUtils.isLogin()) {
						// A null store list and an empty one are treated alike; both send the user
						// to add a store.
						if (UserUtils.getLoginInfo().getStoreInfo() != null
								&& UserUtils.getLoginInfo().getStoreInfo().size() > 0) {
							startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));
						} else {
							startActivity(new Intent(WelcomeActivity.this, AddStoreActivity.class)
									.putExtra("FIRST_ADD_STORE", true));
						}
					} else {
						startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
					}
					finish();
				})
		);
	}

}
