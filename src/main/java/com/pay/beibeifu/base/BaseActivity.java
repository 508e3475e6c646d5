/*
 * Base of the app's screens. A subclass supplies its content view through getContentView and its
 * setup through init. The base keeps a per-screen CompositeDisposable and an EventBus registration
 * that both last from onCreate to onDestroy. It also offers network helpers for the SMS code,
 * region data and the guest check, all built on RxRetrofit and BaseObserver, plus a Glide image
 * loader and static role gates that read dutyId from UserUtils.getLoginInfo().
 */
package com.pay.beibeifu.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.http.BaseException;
import com.pay.beibeifu.base.http.BaseObserver;
import com.pay.beibeifu.base.http.RxRetrofit;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.Event;
import com.pay.beibeifu.model.GuestRequest;
import com.pay.beibeifu.model.GuestResponse;
import com.pay.beibeifu.model.Province;
import com.pay.beibeifu.util.DensityUtils;
import com.pay.beibeifu.util.GlideApp;
import com.pay.beibeifu.util.GsonUtil;
import com.pay.beibeifu.util.SharedPreferencesUtils;
import com.pay.beibeifu.util.ToastUtils;
import com.pay.beibeifu.util.UIUtil;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.CommonGrayDialog;
import com.pay.beibeifu.widget.GetAuthCodeTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * onCreate runs initWindow, setContentView(getContentView()), initStatusBar, then
 * init(getIntent()). Each screen receives the EventBus events through handleEvent.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * dutyId of the boss and of a plain employee (the store manager is "5").
     */
    private static final String DUTY_BOSS = "3";
    /**
     * Used only by employeeDenied; any other dutyId, null included, passes that gate.
     */
    private static final String DUTY_EMPLOYEE = "6";

    /**
     * Requests and subscriptions of this screen; disposed when it is destroyed.
     */
    protected CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before init runs, so init and the requests it starts can add disposables at
        // once.
        compositeDisposable = new CompositeDisposable();
        // Subclass hook; no content view exists yet when it runs.
        initWindow();
        setContentView(getContentView());
        initStatusBar();
        // Registered before init, so events posted from the main thread during init already reach
        // handleEvent. Registering the same screen twice would throw, and onDestroy pairs this
        // call with unregister.
        EventBus.getDefault().register(this);
        init(getIntent());
    }

    @Override
    protected void onDestroy() {
        // Cancels everything added through addDisposable, so those results no longer reach a
        // destroyed screen.
        compositeDisposable.dispose();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called once from onCreate; the returned view becomes the content view.
     */
    protected abstract View getContentView();

    /**
     * Receives the Intent that started the screen, after the content view and status bar are set.
     */
    protected abstract void init(Intent intent);

    /**
     * Runs before the content view is set.
     */
    protected void initWindow() {
    }

    /**
     * Default light white status bar; subclasses override it to change the look.
     */
    protected void initStatusBar() {
        UIUtil.setLightStatusBar(this);
        UIUtil.setStatusBarColor(this, R.color.colorWhite);
    }

    /**
     * The subscriber of every screen. Overrides need no annotation of their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Event event) {
    }

    /**
     * Empty, so subclasses can call super.onClick and then handle their own ids.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * After onDestroy the container is disposed, and RxJava disposes any Disposable added to it
     * immediately.
     */
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Sends an SMS code request as given; the view shows sending, sent or again the normal state.
     */
    protected void getAuthCode(AuthCodeRequest request, GetAuthCodeTextView tvGetAuthCode) {
        // Each tap starts a new request. The view's state is the only feedback, and a failure puts
        // it back to NORMAL so the user can ask again.
        RxRetrofit.getInstance().getService().getAuthCode(request)
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<String>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Set on subscribe, before any answer arrives.
                        tvGetAuthCode.setState(GetAuthCodeTextView.State.SENDING);
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        // SENDED is set only once the server's answer reaches onNext.
                        tvGetAuthCode.setState(GetAuthCodeTextView.State.SENDED);
                    }

                    @Override
                    public void onError(BaseException e) {
                        super.onError(e);
                        tvGetAuthCode.setState(GetAuthCodeTextView.State.NORMAL);
                    }
                });
    }

    /**
     * Without an InputMethodManager nothing happens.
     */
    protected void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    protected void loadImg(String url, ImageView iv) {
        // Skips the memory and disk caches, so each call loads url afresh. The image is fitted
        // inside iv and given 4 dp corners, converted to pixels for this screen.
        GlideApp.with(this).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(new RequestOptions().transforms(new CenterInside(), new RoundedCorners(DensityUtils.dp2px(this, 4))))
                .into(iv);
    }

    /**
     * 获取省市区县数据: fetches the region tree into "PROVINCE_DATA" unless it is cached. Screens
     * with region pickers override it to fill them as well.
     */
    public void getProvinceData() {
        // Any non-empty stored string counts as cached, and nothing here refreshes it, so the tree
        // is fetched only while the stored value is empty.
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.get(this, "PROVINCE_DATA", ""))) {
            return;
        }
        RxRetrofit.getInstance().getService().getProvince()
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<List<Province>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<Province>> response) {
                        super.onNext(response);
                        List<Province> data = response.getData();
                        // A null or empty list leaves the cache empty, so the next call fetches
                        // again.
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        // Stored as Gson JSON; readers must parse the same List<Province> shape.
                        SharedPreferencesUtils.put(BaseActivity.this, "PROVINCE_DATA", GsonUtil.getInstance().toJson(data));
                    }
                });
    }

    /**
     * Carries the action to run once a permission check passes.
     */
    public interface PermissionAccessedCallback {
        void onAccess();
    }

    /**
     * Receives the raw dutyId string, which may be null.
     */
    public interface RoleCallback {
        void onRole(String role);
    }

    /**
     * Runs callback for the boss only.
     */
    public static void bossAccess(PermissionAccessedCallback callback) {
        // Exact match on "3"; a null or any other dutyId gets the no-permission toast.
        if (TextUtils.equals(currentDutyId(), DUTY_BOSS)) {
            callback.onAccess();
        } else {
            ToastUtils.showShort("您没有此项权限");
        }
    }

    /**
     * Runs callback for everybody but a plain employee.
     */
    public static void employeeDenied(PermissionAccessedCallback callback) {
        // Only "6" is turned away. For example, "3" and "5" pass, and so does a null dutyId.
        if (TextUtils.equals(currentDutyId(), DUTY_EMPLOYEE)) {
            ToastUtils.showShort("您没有此项权限");
        } else {
            callback.onAccess();
        }
    }

    /**
     * Asks the server whether the login is a guest (guestFlag "1"); runs callback only if not.
     */
    public static void guest(Context context, PermissionAccessedCallback callback) {
        // Asks the server on every call. The callback is invoked only from onNext, never from the
        // error path.
        RxRetrofit.getInstance().getService()
                .isGuest(new GuestRequest())
                .compose(new RxRetrofit.CommonTransformer<>())
                .subscribe(new BaseObserver<BaseResponse<GuestResponse>>(context) {
                    Dialog dialog;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // A loading dialog stays up while the guest check is pending.
                        dialog = CommonGrayDialog.createLoadingDialog(context, "");
                    }

                    @Override
                    public void onNext(BaseResponse<GuestResponse> response) {
                        super.onNext(response);
                        CommonGrayDialog.closeDialog(dialog);
                        // Any guestFlag other than "1", null included, counts as not a guest.
                        if (TextUtils.equals("1", response.getData().getGuestFlag())) {
                            ToastUtils.showShort("游客暂无此项权限");
                        } else {
                            callback.onAccess();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        CommonGrayDialog.closeDialog(dialog);
                    }
                });
    }

    /**
     * Hands the dutyId of the login to callback.
     */
    public static void checkRole(RoleCallback callback) {
        // Invokes the callback synchronously with the current dutyId.
        callback.onRole(currentDutyId());
    }

    private static String currentDutyId() {
        // Read anew on each call, so the stored login's current duty is always used.
        return UserUtils.getLoginInfo().getUserInfo().getDutyId();
    }
}
