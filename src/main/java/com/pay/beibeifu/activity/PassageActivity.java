/*
 * Shows the merchant's payment channels as a pull-to-refresh list and drives each channel's
 * registration, re-application and signing flow from its channel id and status. passage() loads
 * the server list into the shared `list`, which the adapter renders with one of two item layouts
 * and which faceToFaceSuccess() and allZftNotApplyed() scan when deciding what a tap does. Taps
 * start registration screens, run the network lookups that feed them, or show signing dialogs with
 * QR codes. Every registration screen is started with REQUEST_REGISTER, so a RESULT_OK return
 * reloads the list and redraws each item's state.
 */
package com.pay.beibeifu.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pay.beibeifu.R;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityPassageBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.CloudPayFile;
import com.pay.beibeifu.model.FaceRegisterRequest;
import com.pay.beibeifu.model.PassageRequest;
import com.pay.beibeifu.model.PassageResponse;
import com.pay.beibeifu.model.QueryCloudPayDataRequest;
import com.pay.beibeifu.model.QueryCloudPayResponse;
import com.pay.beibeifu.model.QueryFaceToFacePayRequest;
import com.pay.beibeifu.model.QueryWxRegisterDataRequest;
import com.pay.beibeifu.model.QueryWxResponse;
import com.pay.beibeifu.model.VendorResult;
import com.pay.beibeifu.model.ZftRegisterQueryRequest;
import com.pay.beibeifu.model.ZftRegisterSecondRequest;
import com.pay.beibeifu.util.QrCodeUtils;
import com.pay.beibeifu.util.ScreenShotUtil;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PassageActivity extends BaseActivity {

    /**
     * View type for every channel except 7; getLayoutId compares only against VIEW_TYPE_HUABAI, so
     * the two values just have to differ.
     */
    private static final int VIEW_TYPE_COMMON = 178; //其他普通通道条目
    private static final int VIEW_TYPE_HUABAI = 161; //花呗通道条目

    /**
     * View binding built in getContentView; the fields below are used only after it has run.
     */
    private ActivityPassageBinding binding;
    private BaseRecyclerViewAdapter<PassageResponse> adapter;
    /**
     * Request code shared by all registration and signing screens started here, so
     * onActivityResult can treat any of them as a reason to reload.
     */
    private int REQUEST_REGISTER = 0XA1A1;
    /**
     * Adapter data; passage() refills this same instance in place, because the adapter, the click
     * handlers and the two status helpers all hold or read this reference.
     */
    private List<PassageResponse> list = new ArrayList<>();
    /**
     * Alipay channel ids, filled in init; until then isZftChannel returns false for every id.
     */
    private List<Integer> zftChannel = new ArrayList<>();

    @Override
    protected View getContentView() {
        // Inflated here so the binding field is set before init wires the views.
        binding = ActivityPassageBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    @Override
    protected void init(Intent intent) {
        //初始化支付宝通道渠道id
        zftChannel.add(1);
        zftChannel.add(2);
        zftChannel.add(3);

        // Clicks on the back arrow go to onClick, which finishes the screen.
        binding.ivBack.setOnClickListener(this);
        //刷新
        binding.srlRefresh.setOnRefreshListener(() -> passage());
        //初始化可刷新的recycleview
        binding.rlPassage.setLayoutManager(new LinearLayoutManager(this));
        // The adapter asks getLayoutId for each view type: channel 7 gets the Huabei item layout,
        // every other channel the common one.
        adapter = new BaseRecyclerViewAdapter<PassageResponse>(this, list, new BaseRecyclerViewAdapter.MultiItemSupport() {
            @Override
            public int getLayoutId(int viewType) {
                if (viewType == VIEW_TYPE_HUABAI) {
                    return R.layout.item_passage_huabai; //花呗条目
                } else {
                    return R.layout.item_passage; //普通条目
                }
            }
        }) {
            @Override
            public int getItemViewType(int position) {
                // Only channel 7 uses the Huabei layout; getLayoutId turns this type into the
                // layout and setValueForItem uses it to decide whether the status row exists.
                if (list.get(position).getChannelId()==7){
                    return VIEW_TYPE_HUABAI; //条目类型为花呗条目
                } else {
                    return VIEW_TYPE_COMMON; //条目类型为其他通道条目
                }
            }

            @Override
            protected void setValueForItem(ViewHolder holder, int position) {
                // Holders are recycled, so every text, colour and visibility set below is written
                // on each bind; otherwise a row would keep the state of the channel it last
                // showed.
                PassageResponse passage = list.get(position);
                ImageView ivPassage = (ImageView) holder.getViewById(R.id.iv_passage);
                TextView tvPassageName = (TextView) holder.getViewById(R.id.tv_passage_name);
                TextView tvPassagePayType = (TextView) holder.getViewById(R.id.tv_passage_pay_type);
                TextView tvPassageRemark = (TextView) holder.getViewById(R.id.tv_passage_remark);
                TextView tvPassageApply = (TextView) holder.getViewById(R.id.tv_passage_apply);
                ImageView ivChannelSuccess = (ImageView) holder.getViewById(R.id.iv_channel_success);
                // Stays null for the common layout, which has no status view; hence the null
                // checks before every status update below.
                TextView tvPassageStatus = null;
                //如果是花呗通道，设置通道状态和帮助点击事件
                if (getItemViewType(position)==VIEW_TYPE_HUABAI) {
                    tvPassageStatus = (TextView) holder.getViewById(R.id.tv_passage_status);
                    // Reset to the default colour, because status 2 turns it green and a recycled
                    // holder would otherwise keep that colour.
                    tvPassageStatus.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    tvPassageStatus.setText("通道状态：未升级");
                    //如果通道是花呗，跳转花呗帮助页面
                    ((TextView) holder.getViewById(R.id.tv_huabai_update_help)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(PassageActivity.this, RegisterWebViewActivity.class).putExtra("url", "https://www.pay-portal.example/publicSign/#/paysign"));
                        }
                    });
                }
                //设置公共组件数据
                tvPassageName.setText(passage.getChannelName());
                // Defaults for all rows: apply button in the primary colour, empty remark, success
                // mark hidden; the status branches below override only what differs.
                tvPassagePayType.setText(passage.getPayType());
                tvPassageApply.setText(getString(R.string.go_apply));
                tvPassageApply.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvPassageRemark.setText(getString(R.string.empty));
                tvPassageRemark.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                ivChannelSuccess.setVisibility(View.GONE);

                // Icon by channel id: Alipay ids 1 to 3 and Huabei 7 share the Alipay icon, 4 gets
                // WeChat and 5 gets JD.
                if (isZftChannel(passage.getChannelId())) {
                    ivPassage.setImageResource(R.drawable.icon_passage_alipay);
                } else if (passage.getChannelId()==4) {
                    ivPassage.setImageResource(R.drawable.icon_passage_wx);
                } else if (passage.getChannelId()==5) {
                    ivPassage.setImageResource(R.drawable.icon_passage_jd);
                } else if (passage.getChannelId()==7){
                    ivPassage.setImageResource(R.drawable.icon_passage_alipay);
                }

                // Status 0: the apply button keeps its default text and a channel-specific remark
                // is shown; channel 7 instead asks for an upgrade.
                if (passage.getStatus()==0) {
                    if (isZftChannel(passage.getChannelId())) {
                        tvPassageRemark.setText(getString(R.string.passage_alipay_remark));
                    } else if (passage.getChannelId()==5) {
                        tvPassageRemark.setText(getString(R.string.passage_jd_remark));
                    } else if (passage.getChannelId()==4) {
                        tvPassageRemark.setText(getString(R.string.passage_wx_remark));
                    } else if (passage.getChannelId()==7) {
                        tvPassageRemark.setText(getString(R.string.passage_alipay_remark));
                        tvPassageApply.setText(getString(R.string.go_update));
                        tvPassageApply.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                        if(tvPassageStatus!=null) tvPassageStatus.setText("通道状态：未升级");
                    }
                } else if (passage.getStatus()==1) {
                    // Status 1 shows the submitted remark and the checking label for every
                    // channel; the click handler has no branch for status 1, so tapping does
                    // nothing.
                    tvPassageRemark.setText("已提交");
                    tvPassageApply.setText(getString(R.string.checking));
                    tvPassageApply.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                    if(tvPassageStatus!=null) tvPassageStatus.setText("通道状态：未升级");
                } else if (passage.getStatus()==3) {
                    // Status 3 shows the server remark; an Alipay channel whose Huabei channel
                    // already counts as open shows a plain failure label, because the click
                    // handler will not reopen its form.
                    tvPassageRemark.setText(passage.getRemark());
                    tvPassageApply.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                    if (isZftChannel(passage.getChannelId()) && faceToFaceSuccess()) {
                        tvPassageApply.setText("开通失败");
                    } else {
                        tvPassageApply.setText(getString(R.string.edit_and_reapply));
                    }
                    // Channel 7 overrides the label just set with its own failure text.
                    if (passage.getChannelId()==7) {
                        tvPassageApply.setText("当面付开通失败");
                        tvPassageRemark.setText(passage.getRemark());
                        if(tvPassageStatus!=null) tvPassageStatus.setText("通道状态：未升级");
                    }
                } else if (passage.getStatus()==2) {
                    // Status 2 marks the channel as approved and shows the success mark; only JD
                    // (5) gets a button label, which opens the JD signing dialog in the click
                    // handler.
                    if (passage.getChannelId()==5) tvPassageApply.setText(getString(R.string.jd_go_to_sign)); // 待签约
                    else tvPassageApply.setText(getString(R.string.empty));
                    tvPassageRemark.setText(getString(R.string.appled));
                    // For Huabei the approved state also turns the status line green and reports
                    // the upgrade as done.
                    if (passage.getChannelId()==7) {
                        tvPassageRemark.setText("已签约花呗分期");
                        if(tvPassageStatus!=null) {
                            tvPassageStatus.setText("通道状态：已升级，您已可以使用花呗及花呗分期收款");
                            tvPassageStatus.setTextColor(getResources().getColor(R.color.colorChannelSuccess));
                        }
                    }
                    tvPassageRemark.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    ivChannelSuccess.setVisibility(View.VISIBLE);
                } else if (passage.getStatus()==4) {
                    // Status 4 is awaiting signature; only Alipay, WeChat and Huabei get a button
                    // label, and the click handler acts only for WeChat and Huabei.
                    if (isZftChannel(passage.getChannelId())) {
                        tvPassageApply.setText(getString(R.string.waiting_alipay_sign)); // 待签约
                        tvPassageApply.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                    } else if (passage.getChannelId()==4) {
                        tvPassageApply.setText(getString(R.string.waiting_wx_sign)); // 待签约
                        tvPassageApply.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                    } else if (passage.getChannelId()==7) {
                        tvPassageApply.setText("待您签约当面付");
                        tvPassageApply.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                        tvPassageRemark.setText("请点击“待您签约当面付”按钮完成当面付签约");
                        tvPassageRemark.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                        if(tvPassageStatus!=null) tvPassageStatus.setText("通道状态：未升级");
                    }
                } else if (passage.getStatus()==5) {
                    tvPassageApply.setText(getString(R.string.empty));
                    tvPassageRemark.setText(passage.getRemark());
                    if(tvPassageStatus!=null) tvPassageStatus.setText("通道状态：未升级");
                } else if (passage.getStatus()==6){
                    tvPassageApply.setText("升级优化费率中");
                    tvPassageApply.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                    tvPassageRemark.setText("请留意支付宝发送的费率优化短信，完成授权");
                    tvPassageRemark.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    if(tvPassageStatus!=null) tvPassageStatus.setText("通道状态：未升级");
                } else if (passage.getStatus()==7){
                    tvPassageApply.setText("待您签约花呗分期");
                    tvPassageApply.setTextColor(getResources().getColor(R.color.colorBgBindAlipay));
                    tvPassageRemark.setText("已签约当面付，还需签约花呗分期，请留意支付宝签约短信");
                    tvPassageRemark.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    if(tvPassageStatus!=null) tvPassageStatus.setText("通道状态：未升级");
                }
                // A new listener is set on each bind so it captures the channel now shown in this
                // holder, not the one it held before being recycled.
                tvPassageApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (passage.getStatus()==0) {
                            if (isZftChannel(passage.getChannelId())) {
                                // Alipay, status 0, chosen by the Huabei state and the other
                                // Alipay rows. Example: channels 1 to 3 at status 0, 3, 0 and
                                // channel 7 at status 0; tapping channel 1 finds Huabei not open
                                // and channel 2 already applied, so the toast is shown. With
                                // channel 7 at status 2, the dialog asks first and
                                // zftRegisterSecond opens the channel.
                                if (faceToFaceSuccess()) { //当面付开通也算开通支付宝通道
                                    new AlertDialog.Builder(PassageActivity.this)
                                            .setMessage("是否开通" + passage.getChannelName())
                                            .setPositiveButton("是", (dialogInterface, which) -> zftRegisterSecond(passage.getChannelId()))
                                            .setNegativeButton("否", (dialogInterface, which) -> {
                                            }).create().show();
                                } else if (allZftNotApplyed()){
                                    // First Alipay application: the register screen opens with no
                                    // prefilled data and the new-registration type extra.
                                    startActivityForResult(new Intent(PassageActivity.this, ZftRegisterActivity.class).putExtra("ZFT_REGISTER_TYPE", "ZRT_NEW"), REQUEST_REGISTER);
                                } else {
                                    ToastUtils.showLong("请先开通支付宝当面付通道");
                                }
                            } else if (passage.getChannelId()==4) { // 微信
                                getWxRegisterInfo(1);
                            } else if (passage.getChannelId()==5) { // 京东
                                getCloudPayRegisterInfo();
                            } else if (passage.getChannelId()==7) { // 花呗
                                getFaceToFaceRegisterInfo();
                            }
                        } else if (passage.getStatus()==3) {
                            if (isZftChannel(passage.getChannelId())) {
                                if (!faceToFaceSuccess()) { //当面付开通也算开通支付宝通道
                                    // A failed Alipay application reloads the saved data and
                                    // reopens the form for editing; when the Huabei channel counts
                                    // as open, the tap does nothing.
                                    getZftRegisterData();
                                }
                            } else if (passage.getChannelId()==4) {
                                getWxRegisterInfo(1);
                            } else if (passage.getChannelId()==5) {
                                getCloudPayRegisterInfo();
                            } else if (passage.getChannelId()==7) { // 花呗
                                getFaceToFaceRegisterInfo(); // 申请
                            }
                        } else if (passage.getStatus()==2) {
                            if (passage.getChannelId()==5) {
                                // The dialog is shown before its view is set, so setContentView
                                // replaces the layout AlertDialog installs while showing; the
                                // empty ColorDrawable removes the default window background behind
                                // the custom view.
                                AlertDialog dialog = new AlertDialog.Builder(PassageActivity.this).create();
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                                dialog.show();
                                View view1 = LayoutInflater.from(PassageActivity.this).inflate(R.layout.dialog_jd_sign, null);
                                view1.findViewById(R.id.iv_close_dialog).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setContentView(view1);
                            }
                        } else if (passage.getStatus()==4) { // 待签约
                            if (passage.getChannelId()==4) {
                                getWxRegisterInfo(0);
                            } else if (passage.getChannelId()==7) {
                                // Without a confirm URL there is nothing to encode, so the toast
                                // is shown and no dialog is built.
                                if (TextUtils.isEmpty(passage.getConfirmUrl())) {
                                    ToastUtils.showLong("签约链接为空");
                                    return;
                                }
                                AlertDialog dialog = new AlertDialog.Builder(PassageActivity.this).create();
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                                dialog.show();
                                // Window attributes are changed after show(), once the window
                                // exists, to a fixed 311dp width with height following the
                                // content.
                                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                                params.width = DensityUtil.dip2px(PassageActivity.this, 311);
                                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                dialog.getWindow().setAttributes(params);
                                View view1 = LayoutInflater.from(PassageActivity.this).inflate(R.layout.dialog_huabai_sign, null);
                                ImageView ivQrcode = view1.findViewById(R.id.iv_qrcode);
                                // The signing QR code is rendered from the confirm URL as a 120dp
                                // square.
                                ivQrcode.setImageBitmap(QrCodeUtils.generateBitmap(passage.getConfirmUrl(), DensityUtil.dip2px(PassageActivity.this, 120), DensityUtil.dip2px(PassageActivity.this, 120)));
                                view1.findViewById(R.id.iv_close_dialog).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setContentView(view1);
                            }
                        }
                    }
                });
            }
        };
        //设置条目点击事件
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter.ViewHolder holder, int position) {
                // Row taps act only on approved channels (status 2), opening that channel's
                // read-only registration details; taps in any other status do nothing.
                PassageResponse response = list.get(position);
                if (response.getStatus()==2) { // 如果处于审核成功状态，可点击查看进件信息
                    if (isZftChannel(response.getChannelId())) {
                        startActivity(new Intent(PassageActivity.this, ZftInfoActivity.class));
                    } else if (response.getChannelId()==4) {
                        startActivity(new Intent(PassageActivity.this, WxInfoActivity.class));
                    } else if (response.getChannelId()==5) {
                        startActivity(new Intent(PassageActivity.this, JdInfoActivity.class));
                    } else if (response.getChannelId()==7) {
                        startActivity(new Intent(PassageActivity.this, HuabaiInfoActivity.class));
                    }
                }
            }
        });
        // The adapter is attached before the first load so passage()'s notifyDataSetChanged
        // reaches a bound RecyclerView.
        binding.rlPassage.setAdapter(adapter);
        //请求数据并刷新列表
        passage();
        //获取省市区县数据
        getProvinceData();
    }

    /**
     * 判断通道id是否为支付宝通道id
     * @param channelId 通道id
     * @return
     */
    private boolean isZftChannel(int channelId) {
        // The int is boxed to Integer, so contains compares ids by value with equals.
        return zftChannel.contains(channelId);
    }

    /**
     * 花呗通道（id为7）处于审核通过或待签约花呗分期状态时返回true
     * @return
     */
    private boolean faceToFaceSuccess() {
        // Scans the whole list; with an empty or not yet loaded list it returns false, so Alipay
        // taps then take the other branches.
        for (PassageResponse passageResponse : list) {
            if (passageResponse.getChannelId()==7 && (passageResponse.getStatus()==2 || passageResponse.getStatus()==7)) return true;
        }
        return false;
    }

    /**
     * True when every Alipay row (ids 1 to 3) has status 0; other channels are skipped, so with no
     * Alipay rows, or an empty list, it returns true. Example: statuses 0, 0, 1 return false at
     * the third row.
     */
    private boolean allZftNotApplyed() {
        for (PassageResponse passageResponse : list) {
            if (!isZftChannel(passageResponse.getChannelId())) continue;
            if (passageResponse.getStatus()!=0) return false;
        }
        return true;
    }

    /**
     * 获取通道列表
     */
    private void passage() {
        // Used for the first load, for pull-to-refresh and after a successful registration return;
        // each call starts a new request.
        PassageRequest request = new PassageRequest();
        RxRetrofit.getInstance().getService().passageList(request).compose(new RxRetrofit.CommonTransformer<>()).subscribe(new BaseObserver<BaseResponse<List<PassageResponse>>>(this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Turns the spinner on for loads that were not started by the pull gesture, such
                // as the first load and reloads after a registration screen returns.
                binding.srlRefresh.setRefreshing(true);
            }

            @Override
            public void onNext(BaseResponse<List<PassageResponse>> passageResponseBaseResponse) {
                super.onNext(passageResponseBaseResponse);
                binding.srlRefresh.setRefreshing(false);
                // Null data leaves the old list and the spinner stopped; otherwise the contents
                // are replaced in place and every row is rebound.
                if (passageResponseBaseResponse.getData()==null) return;
                list.clear();
                list.addAll(passageResponseBaseResponse.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseException e) {
                super.onError(e);
                binding.srlRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The back arrow is the only view whose clicks are routed here.
        if (view.getId()==R.id.iv_back) {
            finish();
        }
    }

    /**
     * 展示签约弹窗
     * @param signUrl 签约链接
     */
    private void showWxSignDialog(String signUrl) {
        // Same dialog setup as the Huabei signing dialog: shown first, then given the 311dp width
        // and the custom view.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DensityUtil.dip2px(this, 311);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wx_sign, null);
        ((TextView)view.findViewById(R.id.tv_guide)).setText(getString(R.string.wx_sign_text, UserUtils.getLoginInfo().getUserInfo().getPhone()));
        TextView tvSaveCode = (TextView)view.findViewById(R.id.tv_save_code);
        ImageView ivSmallCode = (ImageView)view.findViewById(R.id.iv_qrcode);
        // The WeChat signing QR code is drawn at 96dp; the save button captures this ImageView.
        Bitmap bitmapSmallCode = QrCodeUtils.generateBitmap(signUrl, DensityUtil.dip2px(this, 96), DensityUtil.dip2px(this, 96));
        ivSmallCode.setImageBitmap(bitmapSmallCode);
        ImageView ivClose = (ImageView)view.findViewById(R.id.iv_close);
        tvSaveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //申请写文件权限-基本监听获取
                RxPermissions rxPermissions = new RxPermissions(PassageActivity.this);
                // requestEach reports one result per permission, and only the granted case saves
                // the image.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                //该权限已被允许
                                String state = Environment.getExternalStorageState();
                                // The QR image is written only while external storage is mounted;
                                // otherwise a toast says no storage card was found.
                                if (TextUtils.equals(state, Environment.MEDIA_MOUNTED)) {
                                    ScreenShotUtil.screenShot(PassageActivity.this, ivSmallCode, "smallCode.png");
                                } else {
                                    //未找到存储卡
                                    ToastUtils.showShort("未找到存储卡");
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                //需要提示用户该权限被拒绝
                                AlertDialog dialog = new AlertDialog.Builder(PassageActivity.this)
                                        .setTitle("需要读写手机存储权限,请点击允许授予权限")
                                        .setCancelable(false)
                                        .setPositiveButton("确定", (dialogInterface, which) -> {

                                        }).create();
                                dialog.show();
                            } else {
                                //该权限被永久拒绝
                                AlertDialog dialog = new AlertDialog.Builder(PassageActivity.this)
                                        .setTitle("需要读写手机存储权限,请开启权限后重试")
                                        .setCancelable(false)
                                        .setPositiveButton("确定", (dialogInterface, which) -> {

                                        }).create();
                                dialog.show();
                            }
                        });
            }
        });
        ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
    }

    /**
     * 获取花呗（当面付）进件信息
     */
    private void getFaceToFaceRegisterInfo() {
        // Fetches any saved Huabei data, then opens the Huabei register screen; the screen opens
        // even with no data, in which case no extra is added.
        RxRetrofit.getInstance().getService()
                .queryFaceToFacePay(new QueryFaceToFacePayRequest())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<FaceRegisterRequest>>(this) {
                    Dialog dialog;
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading dialog is created when the request is subscribed and closed
                        // in both onNext and onError.
                        dialog = CommonGrayDialog.createLoadingDialog(PassageActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<FaceRegisterRequest> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        Intent intent = new Intent(PassageActivity.this, HuabaiRegisterActivity.class);
                        if (response.getData() != null) intent.putExtra("HUABAI_REGISTER_DATA", response.getData());
                        startActivityForResult(intent, REQUEST_REGISTER);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * 微信进件信息获取
     * @param type 1：进件；0：待签约
     */
    private void getWxRegisterInfo(int type) {
        // type 1 opens the WeChat registration flow prefilled from the server; type 0 shows the
        // signing QR dialog when a sign URL exists.
        QueryWxRegisterDataRequest request = new QueryWxRegisterDataRequest();
        RxRetrofit.getInstance().getService().queryWxRegisterData(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<QueryWxResponse>>(this) {
                    Dialog dialog;
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(PassageActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<QueryWxResponse> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        QueryWxResponse queryWxResponse = response.getData();
                        if (type==1) { //1：进件
                            Intent intent = new Intent(PassageActivity.this, WxRegisterTypeActivity.class);
                            if (queryWxResponse != null) {
                                // The saved submission and its files are handed over through
                                // static fields of WxRegisterTypeActivity, so they must be set
                                // before that screen starts; files are keyed by their file index.
                                WxRegisterTypeActivity.request = queryWxResponse.getSubmit();
                                WxRegisterTypeActivity.request.setFileList(queryWxResponse.getFileParams());
                                for (CloudPayFile file : WxRegisterTypeActivity.request.getFileList()) {
                                    WxRegisterTypeActivity.wxFile.put(file.getFileIndex(), file);
                                }
                            }
                            startActivityForResult(intent, REQUEST_REGISTER);
                        } else if (type==0) { //0：待签约
                            // Nothing is shown when the response, its submission or its sign URL
                            // is missing or empty.
                            if (queryWxResponse != null && (queryWxResponse.getSubmit() != null && !TextUtils.isEmpty(queryWxResponse.getSubmit().getSignUrl()))) { // 微信待签约，展示签约二维码弹窗
                                showWxSignDialog(queryWxResponse.getSubmit().getSignUrl());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * 京东进件信息获取
     */
    private void getCloudPayRegisterInfo() {
        // Fetches any saved JD data and opens the JD register screen, with or without that data.
        QueryCloudPayDataRequest request = new QueryCloudPayDataRequest();
        RxRetrofit.getInstance().getService().queryCloudPayData(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<QueryCloudPayResponse>>(this) {
                    Dialog dialog;
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(PassageActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<QueryCloudPayResponse> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        QueryCloudPayResponse cloudPayResponse = response.getData();
                        Intent intent = new Intent(PassageActivity.this, CloudPayRegisterActivity.class);
                        if (cloudPayResponse != null) intent.putExtra("INTENT_CLOUD_PAY_REGISTER_DATA", cloudPayResponse);
                        startActivityForResult(intent, REQUEST_REGISTER);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * 支付宝进件信息获取
     */
    private void getZftRegisterData() {
        // The lookup is keyed by the legal person's phone from the logged-in vendor info.
        ZftRegisterQueryRequest request = new ZftRegisterQueryRequest(UserUtils.getLoginInfo().getVendorinfo().getLegalPersonPhone());
        RxRetrofit.getInstance().getService().zftQueryRegister(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<VendorResult>>(this) {
                    Dialog dialog;
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(PassageActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<VendorResult> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        // The edit screen opens in update mode only when saved data came back;
                        // otherwise the tap has no visible effect beyond the loading dialog.
                        if (response.getData()!=null) {
                            startActivityForResult(new Intent(PassageActivity.this, ZftRegisterActivity.class).putExtra("ZFT_REGISTER_DATA", response.getData()).putExtra("ZFT_REGISTER_TYPE", "ZFT_UPDATE"), REQUEST_REGISTER);
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * 开通选中的支付宝通道，成功后打开签约页面
     * @param channelId 通道id
     */
    private void zftRegisterSecond(int channelId) {
        // Asks the server to open the chosen Alipay channel, then opens the signing web page
        // whatever data the response carries.
        ZftRegisterSecondRequest request = new ZftRegisterSecondRequest(channelId);
        RxRetrofit.getInstance().getService().zftRegisterSecond(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    Dialog dialog;
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(PassageActivity.this, "");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        // Started for result, so returning with RESULT_OK reloads the channel
                        // list.
                        startActivityForResult(new Intent(PassageActivity.this, RegisterWebViewActivity.class).putExtra("url", "https://www.pay-portal.example/bbfu/#/sign"), REQUEST_REGISTER);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the list as it is; only RESULT_OK for REQUEST_REGISTER
        // reloads it.
        if (resultCode!=RESULT_OK) return;
        if (requestCode==REQUEST_REGISTER) { //进件返回
            passage();
        }
    }
}
