package com.pay.beibeifu.base.http;

import android.text.TextUtils;

import com.pay.beibeifu.BuildConfig;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.util.GsonUtil;
import com.pay.beibeifu.util.UserUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit service of the app.
 */
public class RxRetrofit {

    /**
     * Envelope code of a successful call.
     */
    public static final String SUCCESS_CODE = "0000";

    private static RxRetrofit instance;

    private final String baseUrl;
    private final ApiService service;

    private RxRetrofit(String baseUrl) {
        this.baseUrl = baseUrl;
        // Every call carries the stored login's token; before login there is none to send.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    LoginResponse loginInfo = UserUtils.getLoginInfo();
                    if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getToken())) {
                        request = request.newBuilder().header("token", loginInfo.getToken()).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The host is the system property "beibeifu.host" when set, else BuildConfig.HOST. A changed
     * setting gives a new instance on the next call.
     */
    public static synchronized RxRetrofit getInstance() {
        String host = System.getProperty("beibeifu.host", BuildConfig.HOST);
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        if (instance == null || !instance.baseUrl.equals(host)) {
            instance = new RxRetrofit(host);
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }

    /**
     * Runs the call on the io scheduler, delivers on the main thread and turns an envelope whose
     * code is not SUCCESS_CODE into a BaseException with that code and message.
     */
    public static class CommonTransformer<T> implements ObservableTransformer<T, T> {

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream
                    .map(t -> {
                        if (t instanceof BaseResponse) {
                            BaseResponse<?> response = (BaseResponse<?>) t;
                            if (response.getCode() == null) {
                                throw new NetworkErrorException("no code in the response");
                            }
                            if (!SUCCESS_CODE.equals(response.getCode())) {
                                throw new BaseException(response.getCode(), response.getMessage());
                            }
                        }
                        return t;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
