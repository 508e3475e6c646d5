/*
 * Shows the vendor registration details that zftQueryRegister returns for the logged-in user's
 * legal-person phone, with pull-to-refresh to query again. getZftRegisterData builds the request,
 * starts the refresh spinner on subscribe and stops it on a result or an error. A non-null payload
 * goes to updateUI, which fills the text fields, shows the ID card rows only for vendor type 0,
 * and loads photos chosen by their image index.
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
import com.pay.beibeifu.databinding.ActivityZftInfoBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.VendorResult;
import com.pay.beibeifu.model.ZftRegisterQueryRequest;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.GlideApp;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;

import io.reactivex.disposables.Disposable;

public class ZftInfoActivity extends BaseActivity {
    private ActivityZftInfoBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityZftInfoBinding.inflate(LayoutInflater.from(this));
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
        // The first load and each pull use the same method, so the spinner is driven by the
        // observer callbacks, not by the layout's own pull state.
        binding.srlRefresh.setOnRefreshListener(() -> getZftRegisterData());
        getZftRegisterData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    private void updateUI(VendorResult result) {
        // Every line here dereferences getVendorInfo(), which is not null-checked; the caller
        // checks only the outer result.
        binding.tvVendorName.setText(result.getVendorInfo().getVendorName());
        binding.tvVendorAlias.setText(result.getVendorInfo().getAliasName());
        binding.tvChannelCode.setText(result.getVendorInfo().getChannelCode());
        binding.tvBussinessLicense.setText(result.getVendorInfo().getLicenceCode());
        // The province_city_county format string joins the three names, so their order and
        // separators come from resources.
        binding.tvRegion.setText(getString(R.string.province_city_county,
                result.getVendorInfo().getProvinceName(),
                result.getVendorInfo().getCityName(),
                result.getVendorInfo().getCountyName()));
        binding.tvAddress.setText(result.getVendorInfo().getAddress());
        binding.tvServicePhone.setText(result.getVendorInfo().getServicePhone());
        binding.tvLegalPerson.setText(result.getVendorInfo().getLegalPersonName());
        binding.tvLegalPersonPhone.setText(result.getVendorInfo().getLegalPersonPhone());
        binding.tvLegalPersonIdcard.setText(result.getVendorInfo().getLegalCertNo());
        binding.tvAlipayName.setText(result.getVendorInfo().getAlipayName());
        binding.tvAlipayAccount.setText(result.getVendorInfo().getAlipayAccount());

        // Only vendor type 0 shows the two ID card rows and their dividers; any other type hides
        // all four views, though matching images may still load into the hidden views below.
        if (result.getVendorInfo().getVendorType() == 0) {
            binding.dividerIdcardHead.setVisibility(View.VISIBLE);
            binding.llIdcardHead.setVisibility(View.VISIBLE);
            binding.dividerIdcardBack.setVisibility(View.VISIBLE);
            binding.llIdcardBack.setVisibility(View.VISIBLE);
        } else {
            binding.dividerIdcardHead.setVisibility(View.GONE);
            binding.llIdcardHead.setVisibility(View.GONE);
            binding.dividerIdcardBack.setVisibility(View.GONE);
            binding.llIdcardBack.setVisibility(View.GONE);
        }
        // A null file list leaves the image views as they were, so on refresh the previous photos
        // stay.
        if (result.getFilelist() != null) {
            for (VendorResult.FilelistBean filelist : result.getFilelist()) {
                // imgIx picks the target: 4 goes to ivStore, 1 to ivIdcardHead, 2 to ivIdcardBack.
                // Other indexes are ignored, and a repeated index loads into the same view, where
                // the last load wins.
                if (filelist.getImgIx() == 4) {
                    // Skipping both caches makes every load fetch showUrl again; the image is
                    // centered inside the view, then given corners of 4dp converted to pixels for
                    // the screen density.
                    GlideApp.with(this).load(filelist.getShowUrl())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions()
                                    .transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivStore);
                } else if (filelist.getImgIx() == 1) {
                    GlideApp.with(this).load(filelist.getShowUrl())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions()
                                    .transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivIdcardHead);
                } else if (filelist.getImgIx() == 2) {
                    GlideApp.with(this).load(filelist.getShowUrl())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(new RequestOptions()
                                    .transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivIdcardBack);
                }
            }
        }
    }

    private void getZftRegisterData() {
        // The legal-person phone is read from the stored login info on every call; the login info
        // and its vendorinfo must be present, since neither is checked here.
        ZftRegisterQueryRequest registerQueryRequest = new ZftRegisterQueryRequest(UserUtils.getLoginInfo().getVendorinfo().getLegalPersonPhone());
        RxRetrofit.getInstance().getService().zftQueryRegister(registerQueryRequest)
                .compose(new RxRetrofit.CommonTransformer<>()).subscribe(
                new BaseObserver<BaseResponse<VendorResult>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Starting the spinner here also covers the first load from init, where no
                        // pull gesture has shown it.
                        super.onSubscribe(d);
                        binding.srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<VendorResult> response) {
                        super.onNext(response);
                        // The spinner stops before the null check, so an empty payload still ends
                        // the refresh and leaves the current UI as it was.
                        binding.srlRefresh.setRefreshing(false);
                        if (response.getData() != null) {
                            updateUI(response.getData());
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        // After the base handling, an error only stops the spinner and leaves the
                        // shown data in place.
                        super.onError(e);
                        binding.srlRefresh.setRefreshing(false);
                    }

                });
    }
}
