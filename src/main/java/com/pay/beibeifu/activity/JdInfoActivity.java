/*
 * Shows the merchant registration details fetched from the server: the settlement-card change
 * status, the business and settlement fields, and thumbnails of the uploaded documents. init wires
 * the back button, pull-to-refresh and the change-card button, then starts the first fetch. Each
 * successful fetch stores its payload in the response field and hands it to updateUI, which fills
 * every view. The change-card button opens ChangeCardAuthActivity for a result, and a RESULT_OK
 * for that request fetches again so the screen shows the new status.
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
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityJdInfoBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.ChangeCardRequest;
import com.pay.beibeifu.model.QueryCloudPayDataRequest;
import com.pay.beibeifu.model.QueryCloudPayResponse;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.GlideApp;
import com.pay.beibeifu.util.UIUtil;

import io.reactivex.disposables.Disposable;

/**
 * 京东 信息
 */
public class JdInfoActivity extends BaseActivity {

    /**
     * Assigned in getContentView, and every other method reaches the views through it.
     */
    ActivityJdInfoBinding binding;
    /**
     * Latest payload from the server, null until the first onNext; onClick reads it to build the
     * change-card intent.
     */
    private QueryCloudPayResponse response;
    /**
     * Compared only in onActivityResult to tell the change-card result apart; its value 41635 fits
     * within 16 bits.
     */
    private static final int REQUEST_CHANGE_CARD = 0xA2A3;

    @Override
    protected View getContentView() {
        // Inflated without a parent, and the returned root becomes the activity content.
        binding = ActivityJdInfoBinding.inflate(LayoutInflater.from(this));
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
        // Pull-to-refresh reruns the same fetch used at startup, so a refresh redraws every field
        // and image from fresh data.
        binding.srlRefresh.setOnRefreshListener(JdInfoActivity.this::getCloudPayRegisterInfo);
        binding.tvChangeCard.setOnClickListener(this);
        // The first load happens here; until it returns, the views show only what the layout
        // defines.
        getCloudPayRegisterInfo();
    }

    /**
     * Only settle-card status values 2, -1 and 1 touch tvChangeCard and tvDesc. Any other value
     * leaves them as the layout or the previous render set them, while the basic, settlement and
     * image sections are always refilled.
     */
    private void updateUI(QueryCloudPayResponse response) {
        // Status 2 means the card can be changed: the button is tappable and the description shows
        // the same-name rule in secondary text.
        if (response.getSubmit().getSettleCardStatus() == 2) { //可更改
            binding.tvChangeCard.setText("更改");
            binding.tvDesc.setText("* 仅支持同名结算账户更改，不可更改结算人");
            binding.tvDesc.setTextColor(getResources().getColor(R.color.colorTextSecondary));
            binding.tvChangeCard.setTextColor(getResources().getColor(R.color.colorPrimary));
            binding.tvChangeCard.setClickable(true);
        } else if (response.getSubmit().getSettleCardStatus() == -1) { //更改失败，请重新提交
            binding.tvChangeCard.setText("更改失败 请修改重新提交");
            binding.tvChangeCard.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
            binding.tvDesc.setText(response.getSubmit().getFailureReason());
            binding.tvDesc.setTextColor(getResources().getColor(R.color.colorTextPrimary));
            binding.tvChangeCard.setClickable(true);
        } else if (response.getSubmit().getSettleCardStatus() == 1) { //更改中
            binding.tvChangeCard.setText("更改中");
            binding.tvChangeCard.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
            binding.tvChangeCard.setClickable(false);

            binding.tvDesc.setText("* 仅支持同名结算账户更改，不可更改结算人");
            binding.tvDesc.setTextColor(getResources().getColor(R.color.colorTextSecondary));
        }

        //基础信息
        binding.tvVendorName.setText(response.getSubmit().getVendorOffcialName());
        binding.tvVendorAlias.setText(response.getSubmit().getVendorShortName());
        binding.tvEmail.setText(response.getSubmit().getEmail());
        binding.tvBusinessDomain.setText(response.getSubmit().getBizScope());
        binding.tvBussinessLicense.setText(response.getSubmit().getSocialCreditCode());
        binding.tvTaxCode.setText(response.getSubmit().getTaxRegCode());
        binding.tvOrgCode.setText(response.getSubmit().getOrganCode());
        // The region line formats the contact's province, city and county names through a
        // three-argument string resource.
        binding.tvRegion.setText(getString(R.string.province_city_county, response.getSubmit().getLinkmanProvinceName(), response.getSubmit().getLinkmanCityName(),
                response.getSubmit().getLinkmanCountyName()));
        binding.tvAddress.setText(response.getSubmit().getVendorAddress());

        //结算信息
        binding.tvLegalPerson.setText(response.getSubmit().getLpIdName());
        binding.tvLegalPersonPhone.setText(response.getSubmit().getLinkmanPhone());
        binding.tvLegalPersonIdcard.setText(response.getSubmit().getLpIdNo());

        binding.tvBankAccount.setText(response.getSubmit().getBalanceAccountNo());
        binding.tvBankName.setText(response.getSubmit().getBalanceBank());
        binding.tvSubBank.setText(response.getSubmit().getBalanceSubbankName());
        binding.tvBankPhone.setText(response.getSubmit().getBalanceAccountPhone());

        // Each file entry is matched by its index to one image view. Indices without a branch,
        // such as 7, are ignored, and a view whose index is absent keeps its earlier image or
        // layout placeholder.
        for (QueryCloudPayResponse.FileParamsBean item : response.getFileParams()) {
            if (item.getFileIndex() == 1) { //营业执照
                // Memory and disk caching are both skipped, so every refresh downloads the
                // thumbnail again instead of showing a stored copy for a reused URL. CenterInside
                // runs first to fit the image, then RoundedCorners rounds it by 4 dp converted to
                // pixels.
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivBusinessLicense);
            } else if (item.getFileIndex() == 2) { //税务登记
                // Indices 2 and 3 both load into ivTaxCode. If both are present, the later entry
                // in the list is the last request for that view.
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivTaxCode);
            } else if (item.getFileIndex() == 3) { //税务登记证
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivTaxCode);
            } else if (item.getFileIndex() == 4) { //组织机构代码
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivOrgCode);
            } else if (item.getFileIndex() == 8) { //门店门头照
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivStoreGate);
            } else if (item.getFileIndex() == 9) {
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivStoreExit);
            } else if (item.getFileIndex() == 10) {
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivStoreInside);
            } else if (item.getFileIndex() == 5) { //法人身份证人像面
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivLegalIdcardHead);
            } else if (item.getFileIndex() == 6) { //身份证国徽
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivLegalIdcardBack);
            } else if (item.getFileIndex() == 12) { //其它证件照 正面
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivOtherIdcardHead);
            } else if (item.getFileIndex() == 13) { //其它证件照 反面
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivOtherIdcardBack);
            } else if (item.getFileIndex() == 15) { //手持证件照
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivOtherIdcardHand);
            } else if (item.getFileIndex() == 11) { //银行卡正面
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivBankCardFace);
            } else if (item.getFileIndex() == 14) { //银行卡反面
                GlideApp.with(this).load(item.getSmallShowUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4)))).into(binding.ivBankCardBack);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_change_card: //更改卡信息
                // Before the first fetch succeeds there is no account data to pass, so the tap
                // does nothing.
                if (response == null) break;
                // The account type goes in as BANK_TYPE. The ChangeCardRequest carries only the
                // current account holder's name, with empty strings elsewhere, which matches the
                // rule that only same-name accounts may be changed.
                startActivityForResult(new Intent(this, ChangeCardAuthActivity.class).putExtra("BANK_TYPE", response.getSubmit().getBalanceAccountType())
                        .putExtra("CHANGE_CARD_REQUEST", new ChangeCardRequest("", response.getSubmit().getBalanceAccountName(), "", "")), REQUEST_CHANGE_CARD);
                break;
        }
    }

    /**
     * 获取商户的进件信息
     */
    private void getCloudPayRegisterInfo() {
        // Sent as a new object with no fields set here.
        QueryCloudPayDataRequest request = new QueryCloudPayDataRequest();
        RxRetrofit.getInstance().getService()
                .queryCloudPayData(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<QueryCloudPayResponse>>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The spinner is turned on at subscription, so both the startup load and a
                        // manual pull show it.
                        binding.srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<QueryCloudPayResponse> response) {
                        super.onNext(response);
                        // Stopping the spinner here keeps it from spinning after the data is
                        // drawn.
                        binding.srlRefresh.setRefreshing(false);
                        // The lambda parameter shadows the field, so the qualified name is needed
                        // to store the payload. It is stored before updateUI so that onClick sees
                        // the same data the screen shows.
                        JdInfoActivity.this.response = response.getData();
                        updateUI(JdInfoActivity.this.response);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // The spinner is cleared again in onFinish, so the indicator is also reset
                        // on paths that never reach onNext.
                        binding.srlRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing on screen.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CHANGE_CARD) {
            // A successful change submission refetches, so the status branch in updateUI shows the
            // server's new state.
            getCloudPayRegisterInfo();
        }
    }
}
