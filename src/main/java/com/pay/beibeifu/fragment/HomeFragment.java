/*
 * Runs the home screen: it shows the current store, phone and role, today's total amount and
 * count, a badge for devices, recent trade messages, and entry points to other screens. init()
 * looks up the views and builds the adapter. Each onResume re-reads login info and fires
 * independent requests whose observers write into those views, plus an update check unless
 * isCanceled is set. The update dialog can download an APK, checks that it is signed like the
 * installed app, and hands it to the installer. The static vendorStatus shows a loading dialog,
 * then either a status notice or runs a caller's callback, so it can gate entries here and
 * elsewhere.
 */
package com.pay.beibeifu.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonParseException;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.pay.beibeifu.BuildConfig;
import com.pay.beibeifu.R;
import com.pay.beibeifu.activity.AssembleCollectionActivity;
import com.pay.beibeifu.activity.CommonWebViewActivity;
import com.pay.beibeifu.activity.DeviceManageActivity;
import com.pay.beibeifu.activity.EmployeeManageActivity;
import com.pay.beibeifu.activity.LoginActivity;
import com.pay.beibeifu.activity.OrderListActivity;
import com.pay.beibeifu.activity.PassageActivity;
import com.pay.beibeifu.activity.RedPackageActivity;
import com.pay.beibeifu.activity.StoreListActivity;
import com.pay.beibeifu.activity.StoreListForBindDeviceActivity;
import com.pay.beibeifu.activity.SuperQrcodeActivity;
import com.pay.beibeifu.adapter.BaseRecyclerViewAdapter;
import com.pay.beibeifu.base.App;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.BaseFragment;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.NetworkErrorException;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.FragmentHomeBinding;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.GuestRequest;
import com.pay.beibeifu.model.GuestResponse;
import com.pay.beibeifu.model.LastTradeRequest;
import com.pay.beibeifu.model.LastTradeResponse;
import com.pay.beibeifu.model.TodayMoneyRequest;
import com.pay.beibeifu.model.TodayMoneyResponse;
import com.pay.beibeifu.model.UpdateAppInfo;
import com.pay.beibeifu.model.VendorStatusRequest;
import com.pay.beibeifu.model.VendorStatusResponse;
import com.pay.beibeifu.util.ErrorMessageFactory;
import com.pay.beibeifu.util.HttpUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import q.rorbin.badgeview.QBadgeView;

import retrofit2.HttpException;

/**
 * Views are assigned in init() and then written by the network observers started in onResume, so
 * init must have run before any of those responses arrive.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Request code for the store picker. onActivityResult matches it to refresh the store label,
     * so it only has to differ from the other codes this fragment starts activities with.
     */
    private static final int REQUEST_SELECT_STORE = 53713;
    /**
     * Request code used when sending the user to the unknown-sources settings page from the
     * install button.
     */
    private static final int REQUEST_REQUEST_INSTALL = 63222;
    private LinearLayout llTodayMoney;
    private LinearLayout llPassage;
    private LinearLayout llStoreManage;
    private LinearLayout llDevice;
    private LinearLayout llEmployeeManage;
    private LinearLayout llOrderList;
    private LinearLayout llRedPackage;
    private ImageView ivAssembleCollection;
    private ImageView ivSuperQrcode;
    private RecyclerView rvLastTrade;

    /**
     * Backing list given to the adapter. lastTrade changes it in place, so the adapter, which
     * holds this same reference, sees the new rows.
     */
    private List<LastTradeResponse> list = new ArrayList<>();

    private TextView tvTodayMoney;
    private TextView tvCount;
    private TextView tvCurrentStore;
    private TextView tvCurrentPhone;
    private TextView tvRole;


    /**
     * Kept so lastTrade can call notifyDataSetChanged after refilling list.
     */
    private BaseRecyclerViewAdapter adapter;
    private LinearLayout llDeviceBadge;
    /**
     * One badge instance, created in init and bound to llDeviceBadge again on every todayMoney
     * success.
     */
    private QBadgeView deviceBadge;
    private LinearLayout llRedPackageBadge;
    /**
     * Set in getContentView. The role check reaches the passage entry through it rather than
     * through the llPassage field.
     */
    private FragmentHomeBinding binding;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container) {
        // The root is not attached here; it is returned for the base class to use as the
        // fragment's view.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Created up front because every todayMoney response binds and updates it.
        deviceBadge = new QBadgeView(getActivity());
        tvTodayMoney = findViewById(R.id.tv_today_money);
        tvCount = findViewById(R.id.tv_count);
        tvCurrentStore = findViewById(R.id.tv_current_store);
        // The store name comes from the cached login info. onResume and onActivityResult repeat
        // this same read to keep the label current.
        tvCurrentStore.setText(UserUtils.getLoginInfo().getUserAtStore().getStoreName());
        tvCurrentStore.setOnClickListener(this);
        tvCurrentPhone = findViewById(R.id.tv_current_phone);
        tvCurrentPhone.setText(UserUtils.getLoginInfo().getUserInfo().getPhone());
        tvRole = findViewById(R.id.tv_role);
        // The user_role format takes the user name and the duty name. checkGuest later rewrites
        // the text with the same format.
        tvRole.setText(getString(R.string.user_role, UserUtils.getLoginInfo().getUserInfo().getUserName(), UserUtils.getLoginInfo().getUserInfo().getDutyName()));
        llTodayMoney = findViewById(R.id.ll_today_money);
        llTodayMoney.setOnClickListener(this);
        llPassage = findViewById(R.id.ll_passage);
        llPassage.setOnClickListener(this);
        llStoreManage = findViewById(R.id.ll_store_manage);
        llStoreManage.setOnClickListener(this);
        ivAssembleCollection = findViewById(R.id.iv_assemble_collection);
        ivAssembleCollection.setOnClickListener(this);
        ivSuperQrcode = findViewById(R.id.iv_super_qrcode);
        ivSuperQrcode.setOnClickListener(this);
        llRedPackage = findViewById(R.id.ll_red_package);
        llRedPackage.setOnClickListener(this);
        llRedPackageBadge = findViewById(R.id.ll_red_package_badge);
        llDevice = findViewById(R.id.ll_device);
        llDevice.setOnClickListener(this);
        llDeviceBadge = findViewById(R.id.ll_device_badge);
        llEmployeeManage = findViewById(R.id.ll_employee_manage);
        llEmployeeManage.setOnClickListener(this);
        llOrderList = findViewById(R.id.ll_order_list);
        llOrderList.setOnClickListener(this);
        rvLastTrade = findViewById(R.id.rv_last_trade);
        rvLastTrade.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are bound from the shared list by position, using the item_last_trade layout.
        rvLastTrade.setAdapter(adapter = new BaseRecyclerViewAdapter<LastTradeResponse>(getActivity(), list, R.layout.item_last_trade) {

            @Override
            public void setValueForItem(ViewHolder holder, int position) {
                LastTradeResponse bean = list.get(position);
                // Glide loads each row's icon URL into its header image, using that view as the
                // lifecycle target.
                Glide.with(holder.getViewById(R.id.iv_header)).load(bean.getIconUrl()).into((ImageView) holder.getViewById(R.id.iv_header));
                ((TextView) holder.getViewById(R.id.tv_message)).setText(bean.getMsgTxt1());
                ((TextView) holder.getViewById(R.id.tv_message_date)).setText(bean.getMsgTxt2());
            }
        });

        // Only role "3" shows the passage entry. Any other value, including null
        // (TextUtils.equals(null, "3") is false), hides it.
        BaseActivity.checkRole(role -> {
            if (TextUtils.equals(role, "3")) {
                binding.llPassage.setVisibility(View.VISIBLE);
            } else {
                binding.llPassage.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so changes made to the login info while another screen was in
        // front show up here.
        tvCurrentPhone.setText(UserUtils.getLoginInfo().getUserInfo().getPhone());
        tvCurrentStore.setText(UserUtils.getLoginInfo().getUserAtStore().getStoreName());
        // These requests do not depend on each other. Each observer updates only its own views, so
        // their order of completion does not matter.
        lastTrade();
        checkGuest();
        todayMoney();
        // The update dialog's cancel or install button sets isCanceled. After that, later resumes
        // of this fragment instance skip the update check.
        if (!isCanceled) {
            checkUpdate();
        }
    }

    private void checkGuest() {
        // The request carries no fields set here.
        GuestRequest request = new GuestRequest();
        RxRetrofit.getInstance().getService()
                .isGuest(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<GuestResponse>>(getActivity()) {
                    @Override
                    public void onNext(BaseResponse<GuestResponse> value) {
                        super.onNext(value);
                        // A guest flag of "1" puts a fixed guest label where the user name goes.
                        // Any other value restores the name, so the label follows the latest
                        // response.
                        if (TextUtils.equals("1", value.getData().getGuestFlag())) {
                            tvRole.setText(getString(R.string.user_role, "游客", UserUtils.getLoginInfo().getUserInfo().getDutyName()));
                        } else {
                            tvRole.setText(getString(R.string.user_role, UserUtils.getLoginInfo().getUserInfo().getUserName(), UserUtils.getLoginInfo().getUserInfo().getDutyName()));
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; then the view id picks the target.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_assemble_collection:
                // The launch is passed as a callback to BaseActivity.guest instead of being
                // started here, so that gate decides whether it runs.
                BaseActivity.guest(getActivity(), () -> startActivity(new Intent(getActivity(), AssembleCollectionActivity.class)));
                break;
            case R.id.iv_super_qrcode:
                // There are two gates in sequence. vendorStatus runs its callback only when the
                // vendor status is 1, and only then is the guest gate consulted before
                // SuperQrcodeActivity opens.
                vendorStatus(getActivity(), () -> BaseActivity.guest(getActivity(), () -> startActivity(new Intent(getActivity(), SuperQrcodeActivity.class))));
                break;
            case R.id.tv_current_store:
                BaseActivity.bossAccess(() -> {
                    // Opens the store list with a FROM extra and waits for a result under
                    // REQUEST_SELECT_STORE. The launch is handed to bossAccess, not run directly.
                    startActivityForResult(new Intent(getActivity(), StoreListForBindDeviceActivity.class).putExtra("FROM", "SELCET_CURRENT_STORE"), REQUEST_SELECT_STORE);
                });
                break;
            case R.id.ll_today_money:
            // Both the today-money block and the order entry lead to the same order list behind
            // the guest gate.
            case R.id.ll_order_list:
                BaseActivity.guest(getActivity(), () -> startActivity(new Intent(getActivity(), OrderListActivity.class)));
                break;
            case R.id.ll_passage:
                // Opens with no gate in this method; whether users can reach it depends on the
                // role check in init hiding the entry.
                startActivity(new Intent(getActivity(), PassageActivity.class));
                break;
            case R.id.ll_store_manage:
                BaseActivity.bossAccess(() -> startActivity(new Intent(getActivity(), StoreListActivity.class)));
                break;
            case R.id.ll_device:
                BaseActivity.guest(getActivity(), () -> startActivity(new Intent(getActivity(), DeviceManageActivity.class)));
                break;
            case R.id.ll_red_package:
                vendorStatus(getActivity(), () -> BaseActivity.guest(getActivity(), () -> startActivity(new Intent(getActivity(), RedPackageActivity.class))));
                break;
            case R.id.ll_employee_manage:
                BaseActivity.bossAccess(() -> startActivity(new Intent(getActivity(), EmployeeManageActivity.class)));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the picker, leaves the labels as
        // they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SELECT_STORE:
                // The store name is read again from UserUtils rather than from the returned
                // intent.
                tvCurrentStore.setText(UserUtils.getLoginInfo().getUserAtStore().getStoreName());
                break;

        }
    }

    private void todayMoney() {
        // Totals are requested for the store id of the current store in the login info, so they
        // follow store changes on the next resume.
        TodayMoneyRequest request = new TodayMoneyRequest(UserUtils.getLoginInfo().getUserAtStore().getStoreId());
        RxRetrofit.getInstance().getService()
                .todayMoney(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<TodayMoneyResponse>>(getActivity()) {
                    @Override
                    public void onNext(BaseResponse<TodayMoneyResponse> value) {
                        super.onNext(value);
                        // The total amount is turned into a String by concatenation before it
                        // fills the today_money format.
                        tvTodayMoney.setText(getString(R.string.today_money, "" + value.getData().getTotalAmount()));
                        tvCount.setText(getString(R.string.today_count, value.getData().getTotalCount()));
                        // A positive device count shows that number; for example, 3 shows "3". A
                        // count of zero or below shows a fixed text badge instead.
                        if (value.getData().getDeviceCount() > 0) {
                            deviceBadge.bindTarget(llDeviceBadge)
                                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorBadgeBackground)) // 设置Badge背景色.
                                    .setBadgeTextColor(getResources().getColor(R.color.colorWhite)) // 设置Badge文本颜色.
                                    .setBadgeTextSize(7, true)
                                    .setBadgeNumber(value.getData().getDeviceCount());
                        } else {
                            deviceBadge.bindTarget(llDeviceBadge)
                                    .setBadgeBackgroundColor(getResources().getColor(R.color.colorBadgeBackground)) // 设置Badge背景色.
                                    .setBadgeTextColor(getResources().getColor(R.color.colorWhite)) // 设置Badge文本颜色.
                                    .setBadgeTextSize(7, true)
                                    .setBadgeText("未绑定");
                        }
                        // This check runs on every resume. Each time the status is 0 and none is
                        // already showing, a non-cancelable dialog appears again, and tapping its
                        // image is the only way to close it; that tap also opens PassageActivity.
                        if (value.getData().getFaceToFaceStatus() == 0 && (statusDialog == null || !statusDialog.isShowing())) {
                            // The dialog is stored in statusDialog before it is shown, so the
                            // guard above sees it on the next response and does not stack a second
                            // one.
                            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                            statusDialog = dialog;
                            dialog.setCancelable(false);
                            // A ColorDrawable with no color is fully transparent, which removes
                            // the default dialog frame so the inflated layout supplies the whole
                            // look.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                            dialog.show();
                            // The layout is inflated with a null parent because it is attached
                            // through setContentView below.
                            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_huabai_update, null);
                            contentView.findViewById(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    startActivity(new Intent(getActivity(), PassageActivity.class));
                                }
                            });
                            // This is set after show() because AlertDialog installs its own layout
                            // when it is first shown, and that would replace any view set earlier.
                            dialog.setContentView(contentView);
                        }
                    }
                });
    }

    private void lastTrade() {
        // The request carries no fields set here.
        LastTradeRequest req = new LastTradeRequest();
        RxRetrofit.getInstance().getService()
                .lastTrade(req)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<LastTradeResponse>>>(getActivity()) {
                    @Override
                    public void onNext(BaseResponse<List<LastTradeResponse>> value) {
                        super.onNext(value);
                        // Non-empty data replaces every row. An empty result only hides the list,
                        // and the old rows stay in list until a non-empty response arrives.
                        if (value.getData().size() > 0) {
                            rvLastTrade.setVisibility(View.VISIBLE);
                            // Clearing and refilling, instead of assigning a new list, keeps the
                            // reference the adapter was built with.
                            list.clear();
                            list.addAll(value.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            rvLastTrade.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // On failure the recent-trade section is hidden rather than left showing
                        // older rows.
                        rvLastTrade.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Set by the update dialog's cancel or install button. onResume checks it to skip further
     * update checks.
     */
    private boolean isCanceled;
    /**
     * Holds the downloaded APK when installing must wait for the user to grant install permission
     * in settings.
     */
    private File file;
    /**
     * The latest update dialog, kept so checkUpdate does not open a second one while it is
     * showing.
     */
    private AlertDialog updateDialog;
    /**
     * The latest status dialog, kept for the same showing check in todayMoney.
     */
    private AlertDialog statusDialog;

    /**
     * Downloads the APK at url to a fixed path and moves the dialog's views through three states:
     * downloading, failed with retry, and ready to install. Retry buttons call this method again
     * with the same views, so each attempt removes the old file and starts over.
     */
    public void downloadApp(String url, TextView tvCancel, TextView tvDownload, ProgressBar pbDownload) {
        // Every download goes to the same file in an "apk" folder under the external cache, so a
        // new attempt overwrites the previous one.
        File file = new File(getActivity().getExternalCacheDir() + File.separator + "apk", "beibeifu.apk");
        // If the file is missing, its folder may be missing too, so the folders are created. If it
        // exists, the stale copy is deleted so the downloader writes a fresh one.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        // The downloader is set up with a context before getImpl() is used to create the task.
        FileDownloader.setup(getActivity());
        FileDownloader.getImpl().create(url)
                .setPath(file.getPath())
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void started(BaseDownloadTask task) {
                        super.started(task);
                        // Both buttons are disabled while the transfer runs, so it cannot be
                        // started twice or the dialog dismissed in the middle.
                        tvDownload.setEnabled(false);
                        tvCancel.setEnabled(false);
                        tvDownload.setText("正在下载");
                        pbDownload.setProgress(0);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        // The bar is made visible on the first progress callback, not when the
                        // download starts.
                        pbDownload.setVisibility(View.VISIBLE);
                        // The percentage is computed in floating point and then truncated. For
                        // example, 512 of 2048 bytes gives 0.25 * 100 = 25.
                        pbDownload.setProgress((int) (soFarBytes * 1.0 / totalBytes * 100));
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        // The file is checked before install is offered. On a mismatch the file is
                        // deleted and the button switches to retry, the same as for a download
                        // error.
                        if (!isSignedLikeThisApp(file)) {
                            file.delete();
                            ToastUtils.showLong("安装包校验失败");
                            tvDownload.setEnabled(true);
                            tvCancel.setEnabled(true);
                            tvDownload.setText(R.string.redownload);
                            // The retry calls downloadApp again, which deletes the file and
                            // restarts with progress reset to 0.
                            tvDownload.setOnClickListener(v -> downloadApp(url, tvCancel, tvDownload, pbDownload));
                            return;
                        }
                        pbDownload.setProgress(100);
                        tvDownload.setText("安装");
                        tvDownload.setEnabled(true);
                        tvCancel.setEnabled(true);
                        // Replaces the download listener, so from now on this button only
                        // installs.
                        tvDownload.setOnClickListener(v -> {
                            // Set before installing, so later resumes, such as returning from the
                            // installer, do not raise the update dialog again.
                            isCanceled = true;
                            // From Android O on, installing an APK needs the per-app
                            // install-unknown-apps permission, which canRequestPackageInstalls
                            // reports. Earlier versions go straight to install.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                boolean b = getActivity().getPackageManager().canRequestPackageInstalls();
                                if (b) {
                                    HttpUtils.install(file, getActivity());
                                } else {
                                    // The file is kept in the field before the user leaves for
                                    // settings.
                                    HomeFragment.this.file = file;
                                    new AlertDialog.Builder(getActivity())
                                            .setMessage("需要允许安装来自此来源的应用,请去设置中开启此权限")
                                            .setPositiveButton("去设置", (dialog, which) -> {
                                                // A package: URI opens the unknown-sources settings
                                                // page for this app itself rather than the general
                                                // list.
                                                Uri packageUri = Uri.parse("package:" + getActivity().getPackageName());
                                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                                startActivityForResult(intent, REQUEST_REQUEST_INSTALL);
                                            })
                                            .create()
                                            .show();
                                }
                            } else {
                                HttpUtils.install(file, getActivity());
                            }
                        });
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // Maps the failure to a code string that ErrorMessageFactory turns into
                        // the toast text.
                        BaseException baseException = new BaseException();
                        if (e instanceof HttpException) {
                            // An HTTP failure keeps its status code as the string; for example,
                            // 404 becomes "404".
                            baseException.setCode(String.valueOf(((HttpException) e).code()));
                        } else if (e instanceof JsonParseException) {
                            baseException.setCode("6666");
                        } else if (e instanceof ConnectException) {
                            // ConnectException extends SocketException, so this test must stay
                            // above the SocketException one, or connection refusals would get that
                            // branch's code.
                            baseException.setCode("4444");
                        } else if (e instanceof SocketTimeoutException) {
                            baseException.setCode("5555");
                        } else if (e instanceof SocketException) {
                            baseException.setCode("2222");
                        } else if (e instanceof NetworkErrorException) {
                            baseException.setCode("3333");
                        } else {
                            baseException.setCode("9999");
                        }
                        // After the toast, both buttons are enabled again and the download button
                        // becomes a retry with the same url and views.
                        ToastUtils.showLong(ErrorMessageFactory.create(baseException.getCode()));
                        tvDownload.setEnabled(true);
                        tvCancel.setEnabled(true);
                        tvDownload.setText(R.string.redownload);
                        tvDownload.setOnClickListener(v -> downloadApp(url, tvCancel, tvDownload, pbDownload));
                    }
                }).start();
    }

    /**
     * Returns true only when the APK parses, declares this app's package name, carries at least
     * one signature, and its signature array equals the installed app's one element at a time in
     * the same order. A missing activity, a missing file, a parse failure or a missing installed
     * package all return false, and the caller treats that as a failed check.
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedLikeThisApp(File apk) {
        Activity activity = getActivity();
        if (activity == null || apk == null || !apk.exists()) {
            return false;
        }
        PackageManager pm = activity.getPackageManager();
        // GET_SIGNATURES is the deprecated flag, which is why the method suppresses deprecation
        // warnings.
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !TextUtils.equals(archive.packageName, activity.getPackageName())) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals requires the same length and equal Signature objects at each index, so
            // one extra or different signature fails the check.
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void checkUpdate() {
        // A fixed endpoint with its query in the URL. Only the vercode, remark, url and beforce of
        // the reply are used below.
        String url = "http://update.payapp.example:8060/appUpdate/checkNew?os=android&type=beibeifu&ver=1.0&tag=normal";

        RxRetrofit.getInstance()
                .getService()
                .getRemoteVersion(url)
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateAppInfo>(getActivity()) {
                    @Override
                    public void onNext(UpdateAppInfo value) {
                        super.onNext(value);
                        String version = value.getVercode();
                        // A dialog appears only when the server's vercode is a larger decimal
                        // integer than the installed version 17: "18" shows it, "17" does not.
                        if (BuildConfig.VERSION_CODE < Integer.parseInt(version) && (updateDialog == null || !updateDialog.isShowing())) {

                            // The dialog is stored in updateDialog before it is shown, so the
                            // showing check above blocks a duplicate on a later resume.
                            AlertDialog dialog = new AlertDialog.Builder(HomeFragment.this.getActivity()).create();
                            updateDialog = dialog;
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_app_update, null);
                            TextView tvContent = contentView.findViewById(R.id.tv_content);
                            ProgressBar pbDownload = contentView.findViewById(R.id.pb_download);
                            TextView tvDownload = contentView.findViewById(R.id.tv_download);
                            TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                            String remark = value.getRemark();
                            // The remark is split on "##", each piece is trimmed and stripped of
                            // spaces, and the pieces are joined with newlines. For example, "A ##
                            // B C" becomes "A\nBC".
                            String[] split = remark.split("##");
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < split.length; i++) {
                                sb.append(split[i].trim().replaceAll(" ", ""));
                                if (i != split.length - 1) {
                                    sb.append("\n");
                                }
                            }

                            tvContent.setText(sb.toString());
                            // The first tap starts the download. downloadApp then rewires this
                            // same button for retry or install.
                            tvDownload.setOnClickListener(v -> downloadApp(value.getUrl(), tvCancel, tvDownload, pbDownload));
                            // Back presses and outside touches are both blocked, so only the
                            // cancel button, when shown, can close the dialog.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            // Only beforce "0" shows the cancel button. Any other value hides it,
                            // leaving the download path as the only action.
                            if (TextUtils.equals(value.getBeforce(), "0")) {
                                tvCancel.setVisibility(View.VISIBLE);
                                tvCancel.setOnClickListener(v -> {
                                    // Marks the update as declined, so onResume stops checking for
                                    // the rest of this fragment's life.
                                    isCanceled = true;
                                    dialog.dismiss();
                                });
                            } else {
                                tvCancel.setVisibility(View.GONE);
                            }
                            // Shown before the custom view is set, in the same order and for the
                            // same reason as the status dialog.
                            dialog.show();
                            dialog.setContentView(contentView);
                        }
                    }
                });
    }

    /**
     * Fetches the status of the logged-in vendor and shows a loading dialog while the request is
     * pending. Status 3 shows a non-cancelable notice whose cancel button logs out, status 2 shows
     * a notice that can open an appeal page, and status 1 runs vendorFengtingCallback. Any other
     * status closes the loading dialog and does nothing more.
     */
    public static void vendorStatus(Context context, VendorFengtingCallback vendorFengtingCallback) {
        VendorStatusRequest vendorStatusRequest = new VendorStatusRequest(UserUtils.getLoginInfo().getVendorinfo().getId());
        RxRetrofit.getInstance().getService()
                .getVendorStatus(vendorStatusRequest)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<VendorStatusResponse>>(context) {
                    // The loading dialog, created when the request is subscribed and closed by
                    // onNext or onError. The local dialogs below shadow this name.
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Created at subscription, before any response, so it covers the whole
                        // wait.
                        dialog = CommonGrayDialog.createLoadingDialog(context, "");
                    }

                    @Override
                    public void onNext(BaseResponse<VendorStatusResponse> value) {
                        super.onNext(value);
                        // The loading dialog is closed before branching, so it never stays up
                        // behind a status notice or the callback's screen.
                        CommonGrayDialog.closeDialog(dialog);
                        //商户状态：1、正常 2、暂停营业 3、停止营业
                        if (value.getData().getStatus() == 3) {
                            MyDialog dialog;
                            // This notice cannot be cancelled by back press. Its first button text
                            // is empty, and the boolean argument is false only when applyStatus is
                            // 2.
                            dialog = new MyDialog(context, "商户已停止营业", value.getData().getShutdownRemark(), "", "关闭", !(value.getData().getApplyStatus() == 2), true);
                            dialog.setCancelable(false);
                            dialog.setListener(new MyDialog.OnButtonClickListener() {
                                @Override
                                public void onSubmit() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    dialog.dismiss();
                                    Intent intent = new Intent(App.getInstance(), LoginActivity.class);
                                    // NEW_TASK is required because the intent starts from the
                                    // application context. CLEAR_TASK removes the existing
                                    // screens, so back does not return to this one.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("LOGOUT", "logout");
                                    App.getInstance().startActivity(intent);
                                }
                            });
                            dialog.show();
                        } else if (value.getData().getStatus() == 2) {
                            // applyStatus picks the first button's text: 0 leaves it empty, 1 and
                            // 2 each set a fixed label, and any other value keeps it empty.
                            String btnText = "";
                            if (value.getData().getApplyStatus() == 0) {
                                btnText = "";
                            } else if (value.getData().getApplyStatus() == 1) {
                                btnText = "去申诉";
                            } else if (value.getData().getApplyStatus() == 2) {
                                btnText = "已提交申诉";
                            }
                            MyDialog dialog;
                            dialog = new MyDialog(context, "商户暂停营业", value.getData().getShutdownRemark(), btnText, "关闭", !(value.getData().getApplyStatus() == 2), true);
                            dialog.setListener(new MyDialog.OnButtonClickListener() {
                                @Override
                                public void onSubmit() {
                                    dialog.dismiss();
                                    // Opens the web view with type 63993 and a URL whose two %s
                                    // placeholders are filled in order with the vendor id and the
                                    // user id.
                                    Intent intent = new Intent(context, CommonWebViewActivity.class);
                                    intent.putExtra("type", 63993);
                                    intent.putExtra("url", String.format("https://www.payapp.example/complain/#/?vendorId=%s&loginUserId=%s", UserUtils.getLoginInfo().getVendorinfo().getId(), UserUtils.getLoginInfo().getUserInfo().getUserId()));
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onCancel() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else if (value.getData().getStatus() == 1) {
                            // Only this branch runs the caller's action, so the gated screens
                            // never open for status 2, 3 or any other value.
                            vendorFengtingCallback.callback();
                        }
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        // On failure only the loading dialog is closed, and the callback does not
                        // run.
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Callback that vendorStatus runs only when the vendor status is 1.
     */
    public interface VendorFengtingCallback {
        void callback();
    }

}
