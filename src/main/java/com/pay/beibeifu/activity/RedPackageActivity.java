/*
 * Lists the user's red packages with their total, lets the user claim unclaimed ones, and shows or
 * changes the account from getAlipayAccount(). init sets up the views and an adapter over the list
 * field, then loads data with getRedPackageList. Pull-to-refresh and every successful claim call
 * that method again. Each load clears and refills the same list object and notifies the adapter,
 * so the adapter and the item click listener read the same data. The bind and update buttons open
 * UpdateAlipayActivity for a result, and onActivityResult re-reads the login info to switch
 * between the bound and unbound panels.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityRedPackageBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.ReceiveRedPackageRequest;
import com.pay.beibeifu.model.ReceiveRedPackageResponse;
import com.pay.beibeifu.model.RedPackageRequest;
import com.pay.beibeifu.model.RedPackageResponse;
import com.pay.beibeifu.util.MoneyUnitTransformUtil;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RedPackageActivity extends BaseActivity{
    private ImageView ivBack;
    private ActivityRedPackageBinding binding;
    private TextView tvRedPackageAmount;
    private TextView tvBindAlipay;
    private TextView tvUpdateAlipay;
    private RecyclerView rvRedPackage;
    private SwipeRefreshLayout srlRefresh;
    /**
     * Never reassigned, only cleared and refilled, because the adapter and the click listener hold
     * references to this same list.
     */
    private List<RedPackageResponse.RedPackage> list = new ArrayList<RedPackageResponse.RedPackage>();
    private BaseRecyclerViewAdapter<RedPackageResponse.RedPackage> adapter;
    private LinearLayout llNoBindAlipay;
    private LinearLayout llBindAlipay;
    private TextView tvAlipayAccount;

    @Override
    protected View getContentView() {
        binding = ActivityRedPackageBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        tvBindAlipay = findViewById(R.id.tv_bind_alipay);
        tvBindAlipay.setOnClickListener(this);
        tvUpdateAlipay = findViewById(R.id.tv_update_alipay);
        tvUpdateAlipay.setOnClickListener(this);
        tvRedPackageAmount = findViewById(R.id.tv_red_package_amount);
        llNoBindAlipay = findViewById(R.id.ll_no_bind_alipay);
        llBindAlipay = findViewById(R.id.ll_bind_alipay);
        tvAlipayAccount = findViewById(R.id.tv_alipay_account);
        // A null or empty account shows the unbound panel; any other value shows the bound panel
        // with the account text. onActivityResult repeats the same choice after a returning
        // result.
        if(TextUtils.isEmpty(UserUtils.getLoginInfo().getThirdacntinfo().getAlipayAccount())){
            llNoBindAlipay.setVisibility(View.VISIBLE);
            llBindAlipay.setVisibility(View.GONE);
        }else{
            llNoBindAlipay.setVisibility(View.GONE);
            llBindAlipay.setVisibility(View.VISIBLE);
            tvAlipayAccount.setText(UserUtils.getLoginInfo().getThirdacntinfo().getAlipayAccount());
        }
        srlRefresh = findViewById(R.id.srl_refresh);
        // Each pull calls getRedPackageList, whose onSubscribe sets the spinner on and whose
        // onNext or onError sets it off.
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRedPackageList();
            }
        });
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        rvRedPackage = findViewById(R.id.rv_red_package);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvRedPackage.setLayoutManager(layoutManager);
        // The adapter is stored in the field inside the call, so setOnItemClickListener below and
        // notifyDataSetChanged in getRedPackageList can reach it.
        rvRedPackage.setAdapter(adapter = new BaseRecyclerViewAdapter<RedPackageResponse.RedPackage>(this, list, R.layout.item_red_package_list) {
            @Override
            public void setValueForItem(ViewHolder myViewHolder, int position) {
                RedPackageResponse.RedPackage rp = list.get(position);
                TextView tvRedPackageAmount = (TextView) myViewHolder.getViewById(R.id.tv_red_package_amount);
                tvRedPackageAmount.setText(MoneyUnitTransformUtil.fen2yuan(rp.getBonus()));
                TextView tvOrderNo = (TextView) myViewHolder.getViewById(R.id.tv_order_no);
                // The order line comes from the red_package_order string resource with the bill id
                // filled in as its argument.
                tvOrderNo.setText(getString(R.string.red_package_order, rp.getBillId()));
                TextView tvReceive = (TextView) myViewHolder.getViewById(R.id.tv_receive);
                LinearLayout llHeader = (LinearLayout) myViewHolder.getViewById(R.id.ll_header);
                ImageView ivHeader = (ImageView) myViewHolder.getViewById(R.id.iv_header);
                if(rp.getStatus() == RedPackageResponse.RedPackage.STATUS_NO_RECEIVE){
                    tvReceive.setText("点击领取");
                    tvReceive.setTextColor(getResources().getColor(R.color.colorWhite));
                    llHeader.setBackgroundResource(R.drawable.bg_red_package_header_normal);
                    ivHeader.setImageResource(R.drawable.icon_red_package_header_normal);
                }else if(rp.getStatus() == RedPackageResponse.RedPackage.STATUS_RECEIVED){
                    tvReceive.setText("已领取");
                    tvReceive.setTextColor(getResources().getColor(R.color.colorRedPackageTranslusent));
                    llHeader.setBackgroundResource(R.drawable.bg_red_package_header_normal);
                    ivHeader.setImageResource(R.drawable.icon_red_package_header_normal);
                }else{
                    tvReceive.setText("已作废");
                    tvReceive.setTextColor(getResources().getColor(R.color.colorRedPackageGray));
                    llHeader.setBackgroundResource(R.drawable.bg_red_package_header_gray);
                    ivHeader.setImageResource(R.drawable.icon_red_package_header_gray);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter.ViewHolder holder, int position) {
                RedPackageResponse.RedPackage rp = list.get(position);
                // only red packages not yet received can be claimed
                if(rp.getStatus() == RedPackageResponse.RedPackage.STATUS_NO_RECEIVE){
                    receiveRedPackage(rp.getBillId());
                }else{
                    return;
                }
            }
        });
        getRedPackageList();
    }

    /**
     * Claims one red package by bill id for the logged-in user. A loading dialog opens on
     * subscribe and closes on success or error. On success the whole list is reloaded rather than
     * the one row being patched, so the row status and the total both come back from the server.
     */
    private void receiveRedPackage(String billId){
        ReceiveRedPackageRequest request = new ReceiveRedPackageRequest(billId, UserUtils.getLoginInfo().getUserInfo().getUserId());
        RxRetrofit.getInstance().getService().receiveRedPackage(request)
                .compose(new RxRetrofit.CommonTransformer<BaseResponse<ReceiveRedPackageResponse>>())
                .subscribe(new BaseObserver<BaseResponse<ReceiveRedPackageResponse>>(this){
                    // Each call creates its own observer, so each claim has its own dialog
                    // reference to close.
                    private Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(RedPackageActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<ReceiveRedPackageResponse> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        getRedPackageList();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Loads red packages for the vendor id and user id from the login info. onSubscribe turns the
     * spinner on even for the first load from init. On error the spinner stops and the list keeps
     * its previous contents.
     */
    private void getRedPackageList(){
        RedPackageRequest request = new RedPackageRequest(UserUtils.getLoginInfo().getVendorinfo().getId(), UserUtils.getLoginInfo().getUserInfo().getUserId());
        RxRetrofit.getInstance().getService().redPackageList(request)
                .compose(new RxRetrofit.CommonTransformer<BaseResponse<RedPackageResponse>>())
                .subscribe(new BaseObserver<BaseResponse<RedPackageResponse>>(this){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        srlRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onNext(BaseResponse<RedPackageResponse> response) {
                        super.onNext(response);
                        srlRefresh.setRefreshing(false);
                        // The total goes through the same fen2yuan conversion as each item's bonus
                        // in setValueForItem.
                        tvRedPackageAmount.setText(MoneyUnitTransformUtil.fen2yuan(response.getData().getSum()));
                        // Clearing before addAll makes each load replace the contents rather than
                        // append to them. For example, 3 shown items followed by a response with 2
                        // leaves exactly 2.
                        list.clear();
                        list.addAll(response.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_back:{
                finish();
                break;
            }
            case R.id.tv_bind_alipay:{
                // Both buttons open UpdateAlipayActivity with the same request code 41377. They
                // differ only in the title string resource id, passed as an int extra under
                // "UPDATE_ALIPAY_TITLE".
                startActivityForResult(new Intent(this, UpdateAlipayActivity.class).putExtra("UPDATE_ALIPAY_TITLE", R.string.set_alipay), 41377);
                break;
            }
            case R.id.tv_update_alipay:{
                startActivityForResult(new Intent(this, UpdateAlipayActivity.class).putExtra("UPDATE_ALIPAY_TITLE", R.string.update_alipay), 41377);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK return refreshes the panels; any other
        // result leaves them unchanged.
        if (RESULT_OK != resultCode) {
            return;
        }
        // The panels are recomputed from UserUtils.getLoginInfo() and not from the returned
        // Intent. The shown account therefore reflects whatever the login info holds when this
        // runs.
        if(TextUtils.isEmpty(UserUtils.getLoginInfo().getThirdacntinfo().getAlipayAccount())){
            llBindAlipay.setVisibility(View.GONE);
            llNoBindAlipay.setVisibility(View.VISIBLE);
        }else{
            llBindAlipay.setVisibility(View.VISIBLE);
            llNoBindAlipay.setVisibility(View.GONE);
            tvAlipayAccount.setText(UserUtils.getLoginInfo().getThirdacntinfo().getAlipayAccount());
        }
    }
}
