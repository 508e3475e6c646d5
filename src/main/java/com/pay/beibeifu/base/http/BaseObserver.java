package com.pay.beibeifu.base.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.pay.beibeifu.activity.LoginActivity;
import com.pay.beibeifu.base.App;
import com.pay.beibeifu.base.BaseActivity;
import com.pay.beibeifu.util.ErrorMessageFactory;
import com.pay.beibeifu.util.ToastUtils;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer for the service calls. Subclasses override what they need and call super. onFinish
 * runs after either outcome.
 */
public class BaseObserver<T> implements Observer<T> {

    /**
     * Code of an unknown or expired login token.
     */
    public static final String CODE_TOKEN_INVALID = "1001";

    private final Context context;

    public BaseObserver(Context context) {
        this.context = context;
    }

    /**
     * A call made from a BaseActivity is disposed together with that screen.
     */
    @Override
    public void onSubscribe(Disposable d) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addDisposable(d);
        }
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        BaseException exception;
        if (e instanceof BaseException) {
            exception = (BaseException) e;
        } else {
            exception = new BaseException();
            // ConnectException is a SocketException, so it is tested first.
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
            exception.setDisplayMessage(ErrorMessageFactory.create(exception.getCode()));
        }
        if (TextUtils.equals(exception.getCode(), CODE_TOKEN_INVALID)) {
            // The login screen shows the message and clears the stored login.
            Intent intent = new Intent(App.getInstance(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("LOGOUT", "logoutWithDialog");
            intent.putExtra("msg", exception.getDisplayMessage());
            App.getInstance().startActivity(intent);
        } else {
            onError(exception);
        }
        onFinish();
    }

    /**
     * Shows the error's message. Overrides that skip super stay silent.
     */
    public void onError(BaseException e) {
        if (TextUtils.isEmpty(e.getDisplayMessage())) {
            ToastUtils.showLong(ErrorMessageFactory.create(e.getCode()));
        } else {
            ToastUtils.showLong(e.getDisplayMessage());
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected void onFinish() {
    }
}
