/*
 * Shows the about screen with the app version, a link to the app store listing, two web pages and
 * a manual update check. checkUpdate fetches remote version info and, when its version code is
 * higher than the build's, opens a dialog whose download button calls downloadApp. downloadApp
 * saves the package to the external cache and rebinds that same button through downloading, retry
 * and install states. isTrustedApk must pass before the install step is offered. The file field is
 * set just before the unknown-app-sources settings screen is opened for a result.
 */
package com.pay.beibeifu.activity;

import android.app.Dialog;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParseException;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.pay.beibeifu.BuildConfig;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.NetworkErrorException;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.databinding.ActivityAboutUsBinding;
import com.pay.beibeifu.model.UpdateAppInfo;
import com.pay.beibeifu.util.ErrorMessageFactory;
import com.pay.beibeifu.util.HttpUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.widget.CommonGrayDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import retrofit2.HttpException;

public class AboutUsActivity extends BaseActivity {

    private ActivityAboutUsBinding binding;
    /**
     * Request code passed with the unknown-app-sources settings intent.
     */
    private static final int REQUEST_REQUEST_INSTALL = 245;
    /**
     * Set only on the branch where install permission is missing, holding the package that was
     * just downloaded.
     */
    private File file;

    @Override
    protected View getContentView() {
        binding = ActivityAboutUsBinding.inflate(LayoutInflater.from(this));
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
        // The version label comes from the build constant, not from a PackageManager lookup.
        binding.tvVersion.setText(BuildConfig.VERSION_NAME);
        binding.rlComment.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.rlUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_comment:
                try {
                    // The market scheme goes to whatever store app handles it; with none
                    // installed, startActivity throws and the catch shows a toast instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, CommonWebViewActivity.class).putExtra("url", "https://www.merchant-service.example/bbfu/#/merchantCA"));
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(this, CommonWebViewActivity.class).putExtra("url", "https://www.merchant-service.example/bbfu/#/privacy"));
                break;
            case R.id.rl_update:
                checkUpdate();
                break;
        }
    }

    /**
     * Fetches update info on an IO thread and handles it on the main thread; the loading dialog
     * lives from subscription until onNext or onError closes it.
     */
    private void checkUpdate() {
        RxRetrofit.getInstance().getService().getRemoteVersion("http://h5pic.merchant-service.example:8060/appUpdate/checkNew?os=android&type=beibeifu&ver=1.0&tag=normal")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateAppInfo>(this) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        dialog = CommonGrayDialog.createLoadingDialog(AboutUsActivity.this, "");
                    }

                    @Override
                    public void onNext(UpdateAppInfo resInfo) {
                        super.onNext(resInfo);
                        CommonGrayDialog.closeDialog(dialog);
                        // Numeric comparison of version codes: with build code 17, a remote "18"
                        // opens the update dialog, while "17" or "16" shows the already-latest
                        // toast.
                        if (BuildConfig.VERSION_CODE < Integer.parseInt(resInfo.getVercode())) {
                            AlertDialog alertDialog = new AlertDialog.Builder(AboutUsActivity.this).create();
                            // A ColorDrawable with no color is transparent, so only the custom
                            // layout's own background shows.
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                            View contentView = LayoutInflater.from(AboutUsActivity.this).inflate(R.layout.dialog_app_update, null);
                            TextView tvContent = contentView.findViewById(R.id.tv_content);
                            ProgressBar pbDownload = contentView.findViewById(R.id.pb_download);
                            TextView btnDownload = contentView.findViewById(R.id.tv_download);
                            TextView btnCancel = contentView.findViewById(R.id.tv_cancel);

                            // The remark uses "##" as a line separator; each piece is trimmed, has
                            // every space removed and is joined with newlines, so "a b ## c"
                            // becomes "ab\nc".
                            String[] split = resInfo.getRemark().split("##");
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < split.length; i++) {
                                sb.append(split[i].trim().replaceAll(" ", ""));
                                if (i != split.length - 1) {
                                    sb.append("\n");
                                }
                            }
                            tvContent.setText(sb.toString());
                            // First role of the download button; downloadApp later replaces this
                            // listener for retry or install.
                            btnDownload.setOnClickListener(v -> downloadApp(resInfo.getUrl(),btnCancel,btnDownload,pbDownload));
                            alertDialog.setCancelable(false);
                            alertDialog.setCanceledOnTouchOutside(false);
                            // Only "0" marks the update as optional and shows cancel; any other
                            // value, null included, hides it, and with cancelable off the dialog
                            // cannot be dismissed.
                            if (TextUtils.equals(resInfo.getBeforce(), "0")) {
                                btnCancel.setVisibility(View.VISIBLE);
                                btnCancel.setOnClickListener(v -> alertDialog.dismiss());
                            } else {
                                btnCancel.setVisibility(View.GONE);
                            }
                            alertDialog.show();
                            // Content is set after show because AlertDialog installs its own
                            // layout when first shown, which would replace a view set earlier.
                            alertDialog.setContentView(contentView);
                        } else {
                            ToastUtils.showLong("当前已是最新版本");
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
     * 开始下载APP
     *
     * @param downloadUrl APP下载路径
     */
    public void downloadApp(String downloadUrl, TextView btnCancel, TextView btnDownload, ProgressBar pbDownload) {
        // Fixed path in the external cache "apk" folder; a leftover file is deleted so every
        // download starts from an empty target.
        File file = new File(getExternalCacheDir() + File.separator + "apk", "beibeifu.apk");
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        // Registers the context with FileDownloader before getImpl is used.
        FileDownloader.setup(this);
        FileDownloader
                .getImpl()
                .create(downloadUrl)
                .setPath(file.getPath())
                .setListener(new FileDownloadSampleListener() {

                    @Override
                    protected void started(BaseDownloadTask task) {
                        super.started(task);
                        // Both buttons stay disabled during the transfer so a second download
                        // cannot start and the dialog cannot be closed.
                        btnDownload.setEnabled(false);
                        btnCancel.setEnabled(false);
                        btnDownload.setText("正在下载");
                        pbDownload.setProgress(0);
                    }


                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        pbDownload.setVisibility(View.VISIBLE);
                        // Percent of bytes received, e.g. 512 of 2048 bytes gives 0.25 × 100 = 25.
                        pbDownload.setProgress((int) (soFarBytes * 1.0 / totalBytes * 100));
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        // On a failed check the file is removed, both buttons are re-enabled and
                        // the download button is rebound to start the download again.
                        if (!isTrustedApk(file)) {
                            file.delete();
                            ToastUtils.showLong("安装包校验失败");
                            btnDownload.setEnabled(true);
                            btnCancel.setEnabled(true);
                            btnDownload.setText(R.string.redownload);
                            btnDownload.setOnClickListener(v -> downloadApp(downloadUrl, btnCancel, btnDownload, pbDownload));
                            return;
                        }
                        pbDownload.setProgress(100);
                        btnDownload.setText("安装");
                        btnDownload.setEnabled(true);
                        btnCancel.setEnabled(true);
                        // Third role of the download button: install. From Android 8.0 the per-app
                        // unknown-sources permission is needed, so without it the package is
                        // remembered and the user is sent to settings.
                        btnDownload.setOnClickListener(v -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//先判断是否有安装未知来源应用的权限
                                if (getPackageManager().canRequestPackageInstalls()) {
                                    HttpUtils.install(file, AboutUsActivity.this);//安装应用
                                } else {  //请求安装未知应用来源的权限
                                    AboutUsActivity.this.file = file;
                                    new AlertDialog.Builder(AboutUsActivity.this)
                                            .setMessage("需要允许安装来自此来源的应用,请去设置中开启此权限")
                                            .setPositiveButton("去设置", (dialog, i) -> {
                                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                                startActivityForResult(intent, REQUEST_REQUEST_INSTALL);
                                            }).create().show();
                                }
                            } else { //Android 8.0 以下是不需要此权限的
                                HttpUtils.install(file, AboutUsActivity.this);
                            }
                        });
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // Maps the failure to a code string that ErrorMessageFactory turns into a
                        // message; ConnectException is tested before SocketException because it is
                        // a subclass and would otherwise get the socket code.
                        BaseException exception = new BaseException();
                        if (e instanceof HttpException) {
                            exception.setCode(String.valueOf(((HttpException) e).code()));
                        } else if (e instanceof JsonParseException) {
                            exception.setCode("6666");//解析错误
                        } else if (e instanceof ConnectException) {
                            exception.setCode("4444");//网络错误
                        } else if (e instanceof SocketTimeoutException) {
                            exception.setCode("5555");//连接超时
                        } else if (e instanceof SocketException) {
                            exception.setCode("2222");//socket异常
                        } else if (e instanceof NetworkErrorException) {
                            exception.setCode("3333");//数据错误
                        } else {
                            exception.setCode("9999");//未知错误
                        }
                        ToastUtils.showLong(ErrorMessageFactory.create(exception.getCode()));
                        btnDownload.setEnabled(true);
                        btnCancel.setEnabled(true);
                        btnDownload.setText(R.string.redownload);
                        btnDownload.setOnClickListener(v -> downloadApp(downloadUrl, btnCancel, btnDownload, pbDownload));
                    }
                }).start();
    }

    /**
     * Passes only when the archive parses, its package name equals this app's, it carries at least
     * one signature and its signature array matches the installed app's element by element in
     * order. A NameNotFoundException for the own package gives false.
     */
    private boolean isTrustedApk(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo self = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && TextUtils.equals(archive.packageName, getPackageName())
                    && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, self.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
