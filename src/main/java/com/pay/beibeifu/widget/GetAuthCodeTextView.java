/*
 * A button that requests a verification code and shows its progress through three states. NORMAL
 * enables it with the "获取验证码" label, SENDING disables it with "发送中...", and SENDED starts a
 * 60-second countdown that returns it to NORMAL when finished. The countdown's Disposable is kept
 * so that detaching the view from the window stops the timer.
 */
package com.pay.beibeifu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GetAuthCodeTextView extends TextView {

    public enum State {
        NORMAL, //可获取验证码
        SENDING, //正在发送
        SENDED //已发送
    }

    Disposable disposable;

    public GetAuthCodeTextView(Context context) {
        this(context, null);
    }

    public GetAuthCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calling SENDED again while a countdown is running starts a second timer and replaces the
     * stored Disposable, so only the newest timer is disposed on detach.
     */
    public void setState(State state) {
        switch (state) {
            case NORMAL:
                setEnabled(true);
                setText("获取验证码");
                break;
            case SENDED:
                sendSuccessfully();
                break;
            case SENDING:
                setEnabled(false);
                setText("发送中...");
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * interval(0, 1s) emits 0, 1, 2 and so on, starting immediately, and take(60) stops after 60
     * ticks. The map turns tick t into 60 - (t + 1), giving 59 down to 0, one per second. Values
     * are delivered on the main thread so that setText can be called.
     */
    private void sendSuccessfully() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(time -> 60 - (time + 1))
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the Disposable here makes it available to onDetachedFromWindow.
                        // The view is disabled for the whole countdown.
                        disposable = d;
                        setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                            setText(aLong + " 秒");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When the countdown completes, the button is re-enabled with its original
                        // label.
                        setState(State.NORMAL);
                    }
                });
    }
}
