/*
 * Shows a merchant's super QR code with the store name, lets the user pick an installment option
 * for it, and lists incoming trades polled every five seconds. init wires the clicks, sets up the
 * trade list and starts the poll; each tick calls getTradeList, whose response goes through
 * notifyDiff to update the shown rows. updateQrcode creates the QR code, first with "-1" and later
 * with the fqId chosen in an action sheet. The sheet's options are fetched by the huabaiList
 * method while the huabaiList field is empty, and cached there afterwards. Each request shows a
 * loading dialog from subscribe until onNext or onError.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivitySuperQrcodeBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.CreateSuperQrcodeRequest;
import com.pay.beibeifu.model.CreateSuperQrcodeResponse;
import com.pay.beibeifu.model.HuabaiStage;
import com.pay.beibeifu.model.StageRequest;
import com.pay.beibeifu.model.SuperQrcodeTradeListRequest;
import com.pay.beibeifu.model.SuperQrcodeTradeListResponse;
import com.pay.beibeifu.util.BigDecimalUtils;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.QrCodeUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.ActionSheetDialog;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SuperQrcodeActivity extends BaseActivity {
    private ActivitySuperQrcodeBinding binding;

    /**
     * Kept so notifyDiff can dispatch diff results to it; its rows are bound from list.
     */
    private BaseRecyclerViewAdapter adapter;
    /**
     * Rows currently shown. notifyDiff refills this same object in place, and the row binder reads
     * this field directly, so the list must stay the same object.
     */
    private List<SuperQrcodeTradeListResponse> list = new ArrayList<>();

    /**
     * Cache of installment options. While it is empty, tapping the option label fetches them;
     * after that the sheet is built from the cache without a request.
     */
    private List<HuabaiStage> huabaiList = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivitySuperQrcodeBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Intent data) {
        binding.tvFqInfo.setOnClickListener(this);
        binding.tvStoreName.setText(UserUtils.getLoginInfo().getUserAtStore().getStoreName());
        binding.ivBack.setOnClickListener(this);
        binding.tvRefresh.setOnClickListener(this);
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrder.setAdapter(adapter = new BaseRecyclerViewAdapter<SuperQrcodeTradeListResponse>(this, list, R.layout.item_super_qrcode_order) {
            // The amount is passed to BigDecimalUtils.div with 100.0 and a scale of 2 before the ￥
            // prefix is added, so a stored 12345 shows as ￥ 123.45. The second text shows the
            // buyer logon id as received.
            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                ((TextView) holder.getViewById(R.id.tv_amount)).setText("￥ " + BigDecimalUtils.div(list.get(position).getAmount(), 100.0, 2));
                ((TextView) holder.getViewById(R.id.tv_phone)).setText(list.get(position).getBuyerLogonId());
            }
        });
        UIUtil.adapteToolbar(findViewById(R.id.rl_toolbar));

        // interval(0, 5, SECONDS) ticks at once and then every five seconds, so the list loads on
        // open without a separate call. Each tick starts an independent trade list request whether
        // or not the previous one has answered.
        Disposable disposable = Observable.interval(0, 5, TimeUnit.SECONDS).subscribe(aLong -> {
            getTradeList();
        });
        // Stored in the inherited compositeDisposable; no other reference to the timer is kept
        // here.
        compositeDisposable.add(disposable);

        // The first QR code is requested with the fixed id "-1", the same value the refresh button
        // sends.
        updateQrcode("-1");
    }

    /**
     * Fetches the installment options, caches them and shows them as an action sheet; each item
     * regenerates the QR code for that option.
     */
    private void huabaiList() {
        StageRequest request = new StageRequest();
        RxRetrofit.getInstance()
                .getService()
                .stageList(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<HuabaiStage>>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(SuperQrcodeActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<List<HuabaiStage>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        CommonGrayDialog.closeDialog(dialog);
                        // The cache is cleared before it is filled, so a null data field leaves it
                        // empty rather than holding old entries.
                        huabaiList.clear();
                        if (listBaseResponse.getData() != null) {
                            huabaiList.addAll(listBaseResponse.getData());
                        }
                        // An empty result shows a long toast and no sheet. Because the cache stays
                        // empty, the next tap on the option label sends the request again.
                        if (huabaiList.isEmpty()) {
                            ToastUtils.showLong("商家没有金融产品,请联系客服");
                            return;
                        }
                        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(SuperQrcodeActivity.this)
                                .builder()
                                .setCancelable(true);
                        for (HuabaiStage stage : huabaiList) {
                            // Each item's lambda captures its own stage, so the tapped row's fqId
                            // is what reaches updateQrcode.
                            actionSheetDialog.addSheetItem(stage.getFqShowName(), ActionSheetDialog.SheetItemColor.Black, which -> updateQrcode(stage.getFqId()));
                        }
                        actionSheetDialog.show();
                    }

                    @Override
                    public void onError(BaseException throwable) {
                        super.onError(throwable);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Runs on every poll tick with an empty request. Only a successful response reaches
     * notifyDiff; errors fall to BaseObserver's own onError, since it is not overridden here.
     */
    private void getTradeList() {
        SuperQrcodeTradeListRequest request = new SuperQrcodeTradeListRequest();
        RxRetrofit.getInstance()
                .getService()
                .superQrcodeTradeList(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<SuperQrcodeTradeListResponse>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<SuperQrcodeTradeListResponse>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        notifyDiff(listBaseResponse.getData());
                    }
                });
    }

    /**
     * Uses DiffUtil on the calling thread to compute row changes between list and newList,
     * dispatches them to the adapter, then copies newList into list. Rows are matched, and also
     * counted as unchanged, by outTradeNo alone, so a row whose amount or buyer id changes under
     * the same trade number is not rebound. For example, old [A,B] and new [C,A,B] by trade number
     * dispatch a single insert at position 0.
     */
    public void notifyDiff(List<SuperQrcodeTradeListResponse> newList) {
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return list.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return TextUtils.equals(list.get(oldItemPosition).getOutTradeNo(), newList.get(newItemPosition).getOutTradeNo());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return TextUtils.equals(list.get(oldItemPosition).getOutTradeNo(), newList.get(newItemPosition).getOutTradeNo());
            }
        });
        result.dispatchUpdatesTo(adapter);
        list.clear();
        list.addAll(newList);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fq_info:
                // Uses the cached options when present; otherwise the huabaiList method fetches
                // them and opens the same sheet on success.
                if (huabaiList.isEmpty()) {
                    huabaiList();
                } else {
                    ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                            .builder()
                            .setCancelable(true);
                    for (HuabaiStage stage : huabaiList) {
                        actionSheetDialog.addSheetItem(stage.getFqShowName(), ActionSheetDialog.SheetItemColor.Black, which -> updateQrcode(stage.getFqId()));
                    }
                    actionSheetDialog.show();
                }
                break;
            case R.id.tv_refresh:
                // Refresh requests a new code with "-1", replacing the image and label only if the
                // response carries data.
                updateQrcode("-1");
                break;
        }
    }

    /**
     * Asks the server to create a QR code for the given installment id. On success it shows the
     * returned option name in the label and renders codeUrl as a 180 by 180 dp bitmap.
     */
    private void updateQrcode(String fqId) {
        CreateSuperQrcodeRequest request = new CreateSuperQrcodeRequest(fqId);
        RxRetrofit.getInstance()
                .getService()
                .createSuperQrcode(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<CreateSuperQrcodeResponse>>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(SuperQrcodeActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<CreateSuperQrcodeResponse> createSuperQrcodeResponseBaseResponse) {
                        super.onNext(createSuperQrcodeResponseBaseResponse);
                        CommonGrayDialog.closeDialog(dialog);

                        // A null response or null data leaves the previous code and label on
                        // screen; the dialog has already been closed above.
                        if (createSuperQrcodeResponseBaseResponse == null || createSuperQrcodeResponseBaseResponse.getData() == null) {
                            return;
                        }

                        binding.tvFqInfo.setText(createSuperQrcodeResponseBaseResponse.getData().getFqSulotionShowName());

                        binding.ivSuperQrcode.setImageBitmap(
                                QrCodeUtils.generateBitmap(createSuperQrcodeResponseBaseResponse.getData().getCodeUrl(),
                                        DensityUtils.dp2px(SuperQrcodeActivity.this, 180),
                                        DensityUtils.dp2px(SuperQrcodeActivity.this, 180)));
                    }

                    @Override
                    public void onError(BaseException throwable) {
                        super.onError(throwable);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }
}
