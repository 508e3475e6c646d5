/*
 * Displays the merchant's submitted WeChat registration data, read only. init hooks up the swipe
 * refresh and the back button, then calls getWxRegisterInfo at once. Each call posts an empty
 * QueryWxRegisterDataRequest, shows the refresh spinner around the request, and on success hands
 * the data to updateUI. updateUI fills the text views from the submit section and loads each
 * uploaded image into the slot for its file index. Pull-to-refresh repeats the same query, so each
 * refresh redraws the screen from the newest response.
 */
package com.pay.beibeifu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityWxInfoBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.CloudPayFile;
import com.pay.beibeifu.model.QueryWxRegisterDataRequest;
import com.pay.beibeifu.model.QueryWxResponse;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.GlideApp;
import com.pay.beibeifu.util.UIUtil;

import io.reactivex.disposables.Disposable;

/**
 * @description 进件信息
 */
public class WxInfoActivity extends BaseActivity {

	private ActivityWxInfoBinding binding;

	@Override
	protected View getContentView() {
		binding = ActivityWxInfoBinding.inflate(LayoutInflater.from(WxInfoActivity.this));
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
		// A refresh only sends the query again; the observer's onNext or onError stops the
		// spinner.
		binding.srlRefresh.setOnRefreshListener(() -> {
			getWxRegisterInfo();
		});

		// 查询微信进件
		getWxRegisterInfo();
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			default:
				break;
		}
	}

	private void updateUI(QueryWxResponse response) {
		// All text comes from response.getSubmit(), and each field overwrites what the previous
		// load showed.
		binding.tvVendorName.setText(response.getSubmit().getVendorOffcialName());
		binding.tvVendorAlias.setText(response.getSubmit().getVendorShortName());
		binding.tvEmail.setText(response.getSubmit().getEmail());
		binding.tvBussinessLicense.setText(response.getSubmit().getSocialCreditCode());
		// The region line is built from the province_city_county string resource, filled with the
		// linkman province, city and county names in that order.
		binding.tvRegion.setText(
				getString(R.string.province_city_county, response.getSubmit().getLinkmanProvinceName(), response.getSubmit().getLinkmanCityName(), response.getSubmit().getLinkmanCountyName())
		);
		binding.tvAddress.setText(response.getSubmit().getCompanyAddress());
		binding.tvServicePhone.setText(response.getSubmit().getServicePhone());
		binding.tvWxPhone.setText(response.getSubmit().getBalanceAccountPhone());
		binding.tvLegalPerson.setText(response.getSubmit().getLpIdName());
		binding.tvLegalPersonIdcard.setText(response.getSubmit().getLpIdNo());
		binding.tvBankAccount.setText(response.getSubmit().getBalanceAccountNo());
		binding.tvBankName.setText(response.getSubmit().getBalanceBank());
		binding.tvSubBank.setText(response.getSubmit().getBalanceSubbankName());

		// Files are matched by getFileIndex(), and an index not listed here is skipped. If two
		// files share an index, the later one's image takes that slot. A slot with no file in a
		// newer response keeps the picture loaded by an earlier refresh.
		for (CloudPayFile file : response.getFileParams()) {
			// Every branch builds the same request: the small preview URL, no memory or disk
			// caching so each refresh fetches the image again, center-inside scaling, and 4 dp
			// rounded corners converted to pixels by DensityUtils.
			if (file.getFileIndex() == 41) {
				// 法人身份证头像面
				GlideApp.with(this)
						.load(file.getSmallShowUrl())
						.skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.apply(new RequestOptions()
								.transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))
						)
						.into(binding.ivIdcardFace);
			} else if (file.getFileIndex() == 42) {
				// 法人身份证国徽面
				GlideApp.with(this)
						.load(file.getSmallShowUrl())
						.skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.apply(new RequestOptions()
								.transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))
						)
						.into(binding.ivIdcardBack);
			} else if (file.getFileIndex() == 59) {
				// 门店定位图
				GlideApp.with(this)
						.load(file.getSmallShowUrl())
						.skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.apply(new RequestOptions()
								.transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))
						)
						.into(binding.ivMap);
			} else if (file.getFileIndex() == 45) {
				// 营业执照扫描件
				GlideApp.with(this)
						.load(file.getSmallShowUrl())
						.skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.apply(new RequestOptions()
								.transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))
						)
						.into(binding.ivBusinessLicense);
			} else if (file.getFileIndex() == 43) {
				// 门店门口
				GlideApp.with(this)
						.load(file.getSmallShowUrl())
						.skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.apply(new RequestOptions()
								.transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))
						)
						.into(binding.ivStoreExit);
			} else if (file.getFileIndex() == 44) {
				// 门店内景
				GlideApp.with(this)
						.load(file.getSmallShowUrl())
						.skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.apply(new RequestOptions()
								.transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))
						)
						.into(binding.ivStoreInside);
			} else if (file.getFileIndex() == 58) {
				// 收银台
				GlideApp.with(this)
						.load(file.getSmallShowUrl())
						.skipMemoryCache(true)
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.apply(new RequestOptions()
								.transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))
						)
						.into(binding.ivCash);
			}
		}
	}

	/**
	 * 查询微信进件
	 */
	private void getWxRegisterInfo() {
		// The query request is built with no arguments.
		QueryWxRegisterDataRequest request = new QueryWxRegisterDataRequest();

		RxRetrofit.getInstance().getService().queryWxRegisterData(request)
				.compose(new RxRetrofit.CommonTransformer<>())
				.subscribe(new BaseObserver<BaseResponse<QueryWxResponse>>(WxInfoActivity.this) {
					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						// Set on subscribe, so both the first load from init and a manual pull
						// show the spinner.
						binding.srlRefresh.setRefreshing(true);
					}

					@Override
					public void onNext(BaseResponse<QueryWxResponse> response) {
						super.onNext(response);
						binding.srlRefresh.setRefreshing(false);
						QueryWxResponse queryWxResponse = response.getData();
						// updateUI reads both the submit section and the file list from this
						// object.
						updateUI(queryWxResponse);
					}

					@Override
					public void onError(BaseException e) {
						super.onError(e);
						// An error only stops the spinner; the fields keep what the last
						// successful load showed, or stay blank if none succeeded.
						binding.srlRefresh.setRefreshing(false);
					}
				});
	}
}
