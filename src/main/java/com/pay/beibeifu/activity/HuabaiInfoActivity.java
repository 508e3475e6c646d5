/*
 * Shows the merchant's face-to-face payment registration as returned by queryFaceToFacePay. The
 * query runs once from init and again on each pull-to-refresh, and the refresh spinner stays on
 * while it is in flight. A reply with data fills the text fields and loads up to four images
 * chosen by their index. A reply without data, or an error, leaves the screen as it was.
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
import com.pay.beibeifu.databinding.ActivityHuabaiInfoBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.FaceRegisterRequest;
import com.pay.beibeifu.model.QueryFaceToFacePayRequest;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.GlideApp;
import com.pay.beibeifu.util.UIUtil;

import io.reactivex.disposables.Disposable;

public class HuabaiInfoActivity extends BaseActivity {


    private ActivityHuabaiInfoBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityHuabaiInfoBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intentData) {
        binding.ivBack.setOnClickListener(this);
        // The method reference makes pull-to-refresh repeat exactly the initial query.
        binding.srlRefresh.setOnRefreshListener(this::getHuabaiRegisterData);
        getHuabaiRegisterData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void updateUI(FaceRegisterRequest data) {
        // A company nature of 1 gives legal-person labels (法人). Any other value gives operator
        // labels (经营者), so the same fields are reused under different titles.
        if (data.getCompanyNature() == 1) {
            binding.tvTitleName.setText("法人姓名");
            binding.tvTitlePhone.setText("法人手机");
            binding.tvTitleId.setText("法人身份证");
        } else {
            binding.tvTitleName.setText("经营者姓名");
            binding.tvTitlePhone.setText("经营者手机");
            binding.tvTitleId.setText("经营者身份证");
        }
        binding.tvVendorName.setText(data.getVendorName());
        binding.tvChannelCode.setText(data.getChannelCode());
        binding.tvBussinessLicense.setText(data.getBusinessLicenseNo());
        // Province, city and county are joined through the province_city_county string resource as
        // its three format arguments.
        binding.tvRegion.setText(getString(R.string.province_city_county, data.getProvinceName(), data.getCityName(), data.getCountyName()));
        binding.tvAddress.setText(data.getAddress());
        binding.tvLegalPerson.setText(data.getContactName());
        binding.tvLegalPersonPhone.setText(data.getContactMobile());
        binding.tvLegalPersonIdcard.setText(data.getLpIdNo());
        binding.tvAlipayName.setText(data.getAccountName());
        binding.tvAlipayAccount.setText(data.getAccount());

        // A null list skips all images. Entries with an index outside 1 to 4 are ignored, and two
        // entries with the same index load into the same view one after the other.
        if (data.getImageDataList() != null) {
            for (FaceRegisterRequest.ImageData imageData : data.getImageDataList()) {
                if (imageData.getImageIndex() == 1) {
                    // Memory and disk caching are both turned off, so each refresh downloads the
                    // image again. Each image is fitted with CenterInside and then given 4 dp
                    // corners converted to pixels for this screen; indices 2, 3 and 4 repeat this
                    // setup for the other views.
                    GlideApp.with(this).load(imageData.getShowUrl())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                            .into(binding.ivBusinessLicense);
                } else if (imageData.getImageIndex() == 2) {
                    GlideApp.with(this).load(imageData.getShowUrl())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                            .into(binding.ivStoreHead);
                } else if (imageData.getImageIndex() == 3) {
                    GlideApp.with(this).load(imageData.getShowUrl())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                            .into(binding.ivStoreInside);
                } else if (imageData.getImageIndex() == 4) {
                    GlideApp.with(this).load(imageData.getShowUrl())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                            .into(binding.ivSpecific);
                }
            }
        }


    }


    /**
     * 查询花呗开通结果
     */
    private void getHuabaiRegisterData() {
        RxRetrofit.getInstance().getService().queryFaceToFacePay(new QueryFaceToFacePayRequest())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<FaceRegisterRequest>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Turning the spinner on here also shows it for the first load, which is
                        // not started by a pull.
                        binding.srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<FaceRegisterRequest> data) {
                        super.onNext(data);
                        binding.srlRefresh.setRefreshing(false);
                        // A null payload stops the spinner but keeps the previous values on
                        // screen.
                        if (data.getData() != null) {
                            updateUI(data.getData());
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // The spinner has to be cleared on errors as well, or it would keep
                        // spinning.
                        binding.srlRefresh.setRefreshing(false);
                    }
                });

    }

}
