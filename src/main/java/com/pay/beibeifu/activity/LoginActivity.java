/*
 * Drives the login screen: on launch it may clear a previous session, checks a remote endpoint for
 * a newer app version, and lets the user sign in by password or SMS code. An update download is
 * checked against the running app's signing certificates before the install button is offered. A
 * login chains two requests: the login call returns the vendor id, then a vendor status call
 * decides between finishing the login and showing a shutdown dialog. A finished login stores the
 * response, sets the push alias and opens either the home screen or the add-store screen.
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
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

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
import com.pay.beibeifu.databinding.ActivityLoginBinding;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.LoginRequest;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.UpdateAppInfo;
import com.pay.beibeifu.model.VendorStatusRequest;
import com.pay.beibeifu.model.VendorStatusResponse;
import com.pay.beibeifu.util.ErrorMessageFactory;
import com.pay.beibeifu.util.GsonUtil;
import com.pay.beibeifu.util.HttpUtils;
import com.pay.beibeifu.util.RegularExpressionUtil;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.GetAuthCodeTextView;
import com.pay.beibeifu.widget.MyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import retrofit2.HttpException;

/**
 * Implements the click handling for the forgot-password, register, get-code and login buttons
 * through the base class's onClick dispatch, because each of those views is given this activity as
 * its listener.
 */
public class LoginActivity extends BaseActivity {

  private ActivityLoginBinding binding;
  private TextView tvForgetPwd;
  private TextView tvRegister;
  private GetAuthCodeTextView tvGetAuthCode;
  private TextView tvPwdTitle;
  private EditText etLoginPhone;
  private EditText etPassword;
  /**
   * The login request is only sent while this agreement box is ticked.
   */
  private CheckBox cbAgreeProtocol;
  private TextView tvProtocol;
  private TextView tvLogin;
  /**
   * Checked means password login and unchecked means SMS code login; the same etPassword field
   * holds either value.
   */
  private CheckBox cbLoginType;

  @Override protected void initWindow() {
    super.initWindow();
    // 若intent带LOGOUT，则需要清除推送别名和个人信息，需要时弹框显示信息
    String logout = getIntent().getStringExtra("LOGOUT");
    // Any non-null LOGOUT extra clears the push alias and the stored login info, but only the
    // value "logoutWithDialog" also shows the message from the "msg" extra.
    if (logout != null) {
      // 解除推送别名
      JPushInterface.deleteAlias(this, 0);
      if (TextUtils.equals(logout, "logoutWithDialog")) {
        // The dialog cannot be cancelled, so the user has to press the button to dismiss it; the
        // button does nothing else.
        new AlertDialog.Builder(this).setMessage(getIntent().getStringExtra("msg"))
            .setCancelable(false)
            .setPositiveButton("确定", (dialog, which) -> {
            })
            .create()
            .show();
      }
      // 清除个人信息
      UserUtils.clearLoginInfo();
    }
  }

  @Override protected View getContentView() {
    binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
    return binding.getRoot();
  }

  @Override protected void initStatusBar() {
    super.initStatusBar();
    UIUtil.setLightStatusBarWithFullScreen(this);
  }

  @Override public void handleEvent(Event event) {
    super.handleEvent(event);
    // Event code 161 closes this screen.
    if (event.getCode() == 161) {
      finish();
    }
  }

  @Override protected void init(Intent intent) {
    tvForgetPwd = findViewById(R.id.tv_forget_pwd);
    tvForgetPwd.setOnClickListener(this);
    tvRegister = findViewById(R.id.tv_register);
    tvRegister.setOnClickListener(this);
    tvGetAuthCode = findViewById(R.id.tv_get_auth_code);
    tvGetAuthCode.setOnClickListener(this);
    tvPwdTitle = findViewById(R.id.tv_pwd_title);
    etLoginPhone = findViewById(R.id.et_login_phone);
    etPassword = findViewById(R.id.et_password);
    cbAgreeProtocol = findViewById(R.id.cb_agree_protocol);
    tvProtocol = findViewById(R.id.tv_protocol);
    // The span text is set before the link movement method so that taps on the two agreement
    // titles reach their ClickableSpans.
    tvProtocol.setText(getClickableSpan());
    tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    tvLogin = findViewById(R.id.tv_login);
    tvLogin.setOnClickListener(this);

    cbLoginType = findViewById(R.id.cb_login_type);
    cbLoginType.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        cbLoginType.setText("验证码登录");
        tvPwdTitle.setText("密码");
        etPassword.setHint("请输入密码");
        etPassword.setText("");
        // Password mode hides the typed text, hides the get-code button and clears the input
        // filters, so there is no length limit.
        etPassword.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        tvGetAuthCode.setVisibility(View.GONE);
        // An empty filter array removes the four-character limit left from code mode.
        etPassword.setFilters(new InputFilter[0]);
      } else {
        cbLoginType.setText("密码登录");
        tvPwdTitle.setText("验证码");
        etPassword.setHint("请输入验证码");
        etPassword.setText("");
        // Code mode switches to a numeric keyboard and caps input at 4 characters; the field is
        // cleared on every switch so a typed password never carries over as a code, or the other
        // way round.
        etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvGetAuthCode.setVisibility(View.VISIBLE);
        etPassword.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
      }
    });
    // Selects password mode as the starting state; the listener only runs if this call actually
    // changes the box's checked state.
    cbLoginType.setChecked(true);

    UIUtil.adapteEditText(this, findViewById(R.id.rl_bottom));
    checkUpdate(); // 检查更新
  }

  private void checkUpdate() {
    RxRetrofit.getInstance()
        .getService()
        .getRemoteVersion(
            "http://h5pic.paysite.example:8060/appUpdate/checkNew?os=android&type=beibeifu&ver=1.0&tag=normal")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<UpdateAppInfo>(this) {
          // Integer.parseInt throws when the server's version code is not numeric, and no update
          // dialog appears if it is equal to or lower than the installed version code.
          @Override public void onNext(UpdateAppInfo updateAppInfo) {
            super.onNext(updateAppInfo);
            // The remote version code must parse as an integer. Only a value strictly greater than
            // the installed 17 shows the update dialog.
            if (BuildConfig.VERSION_CODE < Integer.parseInt(updateAppInfo.getVercode())) {
              AlertDialog dialog = new AlertDialog.Builder(LoginActivity.this).create();
              dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
              View view = LayoutInflater.from(LoginActivity.this)
                  .inflate(R.layout.dialog_app_update, null);
              TextView tvContent = view.findViewById(R.id.tv_content);
              ProgressBar pbDownload = view.findViewById(R.id.pb_download);
              TextView tvDownload = view.findViewById(R.id.tv_download);
              TextView tvCancel = view.findViewById(R.id.tv_cancel);
              // Each "##"-separated part of the remark becomes one line, with every space inside
              // it removed; for example "fix a ## new b" gives "fixa" and "newb" on two lines.
              String[] split = updateAppInfo.getRemark().split("##");
              StringBuilder sb = new StringBuilder();
              for (int i = 0; i < split.length; i++) {
                sb.append(split[i].trim().replaceAll(" ", ""));
                if (i != split.length - 1) sb.append("\n");
              }
              tvContent.setText(sb.toString());
              tvDownload.setOnClickListener(v -> {
                // 开始下载
                downloadApp(updateAppInfo.getUrl(), tvCancel, tvDownload, pbDownload);
              });

              // Neither back nor an outside tap closes the dialog, so it can only be left through
              // the cancel button, when that button is shown.
              dialog.setCancelable(false);
              dialog.setCanceledOnTouchOutside(false);
              // Only a beforce value of exactly "0" shows a cancel button. Any other value, null
              // included, leaves the update with no way to skip it.
              if (TextUtils.equals(updateAppInfo.getBeforce(), "0")) {
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setOnClickListener(v -> dialog.dismiss());
              } else {
                tvCancel.setVisibility(View.GONE);
              }
              dialog.show();
              dialog.setContentView(view);
            }
          }
        });
  }

  /**
   * Holds the downloaded apk only in the branch where install permission must first be granted in
   * settings.
   */
  private File file;
  /**
   * Request code passed to startActivityForResult for the unknown-sources settings screen.
   */
  private static final int REQUEST_REQUEST_INSTALL = 0xf7f7;

  public void downloadApp(String downloadUrl, TextView tvCancel, TextView tvDownload, ProgressBar pbDownload) {
    // Always downloads to apk/beibeifu.apk under the external cache directory; an earlier copy is
    // deleted first so each attempt writes a fresh file.
    File file = new File(getExternalCacheDir() + File.separator + "apk", "beibeifu.apk");
    if (!file.exists()) file.getParentFile().mkdirs();
    if (file.exists()) file.delete();
    FileDownloader.setup(this);
    BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl)
        .setPath(file.getPath())
        .setListener(new FileDownloadSampleListener() {
          // While a download runs both buttons are disabled, so the dialog cannot be closed and a
          // second download cannot be started.
          @Override protected void started(BaseDownloadTask task) {
            super.started(task);
            tvDownload.setEnabled(false);
            tvCancel.setEnabled(false);
            tvDownload.setText("正在下载");
            pbDownload.setProgress(0);
          }

          @Override protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);
            pbDownload.setVisibility(View.VISIBLE);
            // The percentage is worked out in floating point and then truncated, so 512 of 2048
            // bytes gives 0.25 * 100 = 25.
            pbDownload.setProgress((int) (soFarBytes * 1.0 / totalBytes * 100));
          }

          @Override protected void completed(BaseDownloadTask task) {
            super.completed(task);
            // Install is only offered once the archive's signatures match the running app's. On a
            // mismatch the file is deleted and the download button is rewired to retry.
            if (!hasSameSignature(file)) {
              file.delete();
              ToastUtils.showLong("安装包校验失败");
              tvDownload.setEnabled(true);
              tvCancel.setEnabled(true);
              tvDownload.setText(R.string.redownload);
              tvDownload.setOnClickListener(v -> downloadApp(downloadUrl, tvCancel, tvDownload, pbDownload));
              return;
            }
            pbDownload.setProgress(100);
            tvDownload.setText("安装");
            tvDownload.setEnabled(true);
            tvCancel.setEnabled(true);
            // From Android O the app needs permission to install packages; if it has not been
            // granted, the user is sent to the settings screen for this package instead.
            tvDownload.setOnClickListener(v -> {
              // 判断版本
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 判断权限
                if (getPackageManager().canRequestPackageInstalls()) {
                  // 开始安装
                  HttpUtils.install(file, LoginActivity.this);
                } else {
                  // 去允许安装
                  LoginActivity.this.file = file;
                  new AlertDialog.Builder(LoginActivity.this).setMessage("需要允许安装来自此来源的应用,请去设置中开启此权限")
                      .setPositiveButton("去设置", (dialog, which) -> {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, REQUEST_REQUEST_INSTALL);
                      })
                      .create()
                      .show();
                }
              } else {
                // 开始安装
                HttpUtils.install(file, LoginActivity.this);
              }
            });
          }

          @Override protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            BaseException exception = new BaseException();
            // Each failure type maps to a fixed code string that ErrorMessageFactory turns into a
            // toast. ConnectException is a subclass of SocketException, so it has to be tested
            // first to keep its own code.
            if (e instanceof HttpException) {
              exception.setCode(String.valueOf(((HttpException) e).code()));
            } else if (e instanceof JsonParseException) {
              exception.setCode("6666");
            } else if (e instanceof ConnectException) {
              exception.setCode("4444");
            } else if (e instanceof SocketTimeoutException) {
              exception.setCode("5555");
            } else if (e instanceof SocketException) {
              exception.setCode("2222");
            } else if (e instanceof NetworkErrorException) {
              exception.setCode("3333");
            } else {
              exception.setCode("9999");
            }
            ToastUtils.showLong(ErrorMessageFactory.create(exception.getCode()));
            tvDownload.setEnabled(true);
            tvCancel.setEnabled(true);
            tvDownload.setText(R.string.redownload);
            // After an error the same views are reused and the download button restarts
            // downloadApp with the same URL.
            tvDownload.setOnClickListener(v -> downloadApp(downloadUrl, tvCancel, tvDownload, pbDownload));
          }
        });
    task.start();
  }

  /**
   * Returns false when the archive cannot be parsed, carries no signatures, or this package cannot
   * be found. Otherwise it compares the two signature arrays element by element and in order, so
   * the sets must match exactly.
   */
  private boolean hasSameSignature(File apk) {
    PackageManager pm = getPackageManager();
    PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
    if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
      return false;
    }
    try {
      PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
      return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  @Override public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.tv_forget_pwd:
        startActivity(new Intent(this, ForgetPwdActivity.class));
        break;
      case R.id.tv_register:
        startActivity(new Intent(this, RegisterActivity.class));
        break;
      case R.id.tv_get_auth_code:
        // Sends the phone field as typed; any check on the number is left to getAuthCode and the
        // server.
        getAuthCode(new AuthCodeRequest(etLoginPhone.getText().toString(), "0", "1"), tvGetAuthCode);
        break;
      case R.id.tv_login:
        login();
        break;
      default:
        break;
    }
  }

  private SpannableString getClickableSpan() {
    String s1 = "呗呗付注册及服务协议";
    String s2 = "呗呗付个人信息保护协议";
    // "我已阅读并同意" takes indices 0 to 6, so the first "《" sits at index 7; the span offsets below
    // depend on this exact text.
    String content = "我已阅读并同意《" + s1 + "》和《" + s2 + "》";
    SpannableString spannableString = new SpannableString(content);
    // 呗呗付注册及服务协议
    ClickableSpan clickableSpan1 = new ClickableSpan() {
      @Override public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
      }

      @Override public void onClick(View widget) {
        Intent intent = new Intent(LoginActivity.this, CommonWebViewActivity.class);
        intent.putExtra("url", "https://www.paysite.example/bbfu/#/merchantCA");
        startActivity(intent);
      }
    };

    // 呗呗付个人信息保护协议
    ClickableSpan clickableSpan2 = new ClickableSpan() {
      @Override public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
      }

      @Override public void onClick(View view) {
        Intent intent = new Intent(LoginActivity.this, CommonWebViewActivity.class);
        intent.putExtra("url", "https://www.paysite.example/bbfu/#/privacy");
        startActivity(intent);
      }
    };

    // 各区间包含书名号
    spannableString.setSpan(clickableSpan1, 7, 7 + s1.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(clickableSpan2, 7 + s1.length() + 3, 7 + s1.length() + s2.length() + 5,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The colour spans reuse the same ranges as the click spans, so each title and its brackets
    // are both tinted and tappable.
    spannableString.setSpan(
        new ForegroundColorSpan(getResources().getColor(R.color.colorTextPrimary)), 7,
        7 + s1.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(
        new ForegroundColorSpan(getResources().getColor(R.color.colorTextPrimary)),
        7 + s1.length() + 3, 7 + s1.length() + s2.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * 登录
   */
  private void login() {
    // The checks run in this order, so only the first failure (phone format, then empty password
    // or code, then the agreement) is reported.
    if (!RegularExpressionUtil.isPhone(etLoginPhone.getText().toString())) {
      ToastUtils.showLong("请填写正确的手机号");
      return;
    }
    if (TextUtils.isEmpty(etPassword.getText().toString())) {
      ToastUtils.showLong("密码或验证码不能为空");
      return;
    }
    if (!cbAgreeProtocol.isChecked()) {
      ToastUtils.showShort("请阅读并同意用户协议及隐私政策");
      return;
    }
    LoginRequest request = new LoginRequest(etLoginPhone.getText().toString(),
        etPassword.getText().toString(),
        cbLoginType.isChecked() ? LoginRequest.LOGIN_TYPE_PWD : LoginRequest.LOGIN_TYPE_AUTH_CODE);
    RxRetrofit.getInstance()
        .getService()
        .login(request)
        .compose(new RxRetrofit.CommonTransformer<>())
        .subscribe(new BaseObserver<BaseResponse<LoginResponse>>(this) {
          Dialog dialog;
          @Override public void onSubscribe(Disposable disposable) {
            super.onSubscribe(disposable);
            // The loading dialog is created on subscribe and closed in both onNext and onError, so
            // it does not stay open after the request ends.
            dialog = CommonGrayDialog.createLoadingDialog(LoginActivity.this, "");
          }

          @Override public void onNext(BaseResponse<LoginResponse> response) {
            super.onNext(response);
            CommonGrayDialog.closeDialog(dialog);
            // A successful login does not finish yet; it passes the whole response and the vendor
            // id on to the vendor status check.
            getVendorStatus(response.getData(), response.getData().getVendorinfo().getId());
          }

          @Override public void onError(BaseException exception) {
            super.onError(exception);
            CommonGrayDialog.closeDialog(dialog);
          }
        });
  }

  private void getVendorStatus(LoginResponse loginInfo, String vendorId) {
    VendorStatusRequest request = new VendorStatusRequest(vendorId);
    RxRetrofit.getInstance()
        .getService()
        .getVendorStatus(request)
        .compose(new RxRetrofit.CommonTransformer<>())
        .subscribe(new BaseObserver<BaseResponse<VendorStatusResponse>>(this) {
          Dialog dialog;
          @Override public void onSubscribe(Disposable disposable) {
            super.onSubscribe(disposable);
            dialog = CommonGrayDialog.createLoadingDialog(LoginActivity.this, "");
          }

          @Override public void onNext(BaseResponse<VendorStatusResponse> response) {
            super.onNext(response);
            CommonGrayDialog.closeDialog(dialog);
            // Statuses 1 and 2 both finish the login and status 3 shows the shutdown dialog. For
            // any other status the loading dialog closes and nothing else happens, so the user
            // stays on this screen.
            if (response.getData().getStatus() == 1) {
              dealUserLogin(loginInfo);
            } else if (response.getData().getStatus() == 2) {
              dealUserLogin(loginInfo);
            } else if (response.getData().getStatus() == 3) {
              // 停业弹框
              String tips;
              // applyStatus 1 labels the action button "去申诉" and 2 labels it "已提交申诉". Every other
              // value, 0 included, gives an empty label.
              if (response.getData().getApplyStatus() == 0) {
                tips = "";
              }else if (response.getData().getApplyStatus() == 1) {
                tips = "去申诉";
              } else if (response.getData().getApplyStatus() == 2) {
                tips = "已提交申诉";
              } else {
                tips = "";
              }
              MyDialog mydialog;
              mydialog = new MyDialog(LoginActivity.this, "商户已停止营业",
                  response.getData().getShutdownRemark(), tips, "关闭",
                  response.getData().getApplyStatus() != 2, true);
              mydialog.setListener(new MyDialog.OnButtonClickListener() {
                @Override public void onSubmit() {
                  mydialog.dismiss();
                  Intent intent = new Intent(LoginActivity.this, CommonWebViewActivity.class);
                  intent.putExtra("type", 63993);
                  // The complaint page URL carries both the vendor id and the logged-in user id
                  // taken from the login response.
                  intent.putExtra("url", String.format("https://www.paysite.example/complain/#/?vendorId=%s&loginUserId=%s", vendorId, loginInfo.getUserInfo().getUserId()));
                  startActivity(intent);
                }
                @Override public void onCancel() {
                  mydialog.dismiss();
                }
              });
              mydialog.show();
            }
          }

          @Override public void onError(BaseException exception) {
            super.onError(exception);
            CommonGrayDialog.closeDialog(dialog);
          }
        });
  }

  /**
   * 处理登录信息
   * @param data 后台返回的数据
   */
  private void dealUserLogin(LoginResponse data) {
    SharedPreferencesUtils.put(this, "USER_LOGIN_NAME", data.getUserInfo().getPhone()); // 保存已登录的账号名
    // Saves the logged-in phone and the whole login response as JSON under fixed preference keys,
    // then binds push to the user id.
    SharedPreferencesUtils.put(this, "USER_LOGIN_INFO", GsonUtil.getInstance().toJson(data));
    JPushInterface.setAlias(this, 0, data.getUserInfo().getUserId()); // 设置推送别名
    // 设置默认门店
    if (UserUtils.getLoginInfo().getUserAtStore() == null &&
        UserUtils.getLoginInfo().getStoreInfo() != null &&
        UserUtils.getLoginInfo().getStoreInfo().size() > 0) {
      UserUtils.saveUserAtStore(UserUtils.getLoginInfo().getStoreInfo().get(0));
    }

    // With stores present, login finishes on the home screen and this activity closes. Otherwise
    // the add-store screen opens in first-store mode and this screen stays in the back stack.
    if (data.getStoreInfo() != null && UserUtils.getLoginInfo().getStoreInfo().size() > 0) {
      startActivity(new Intent(this, HomeActivity.class));
      finish();
    } else {
      Intent intent = new Intent(this, AddStoreActivity.class);
      intent.putExtra("FIRST_ADD_STORE", true);
      startActivity(intent);
    }
  }
}
