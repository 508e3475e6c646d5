package com.pay.beibeifu.base;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;
import com.pay.beibeifu.util.NotificationUtil;

import cn.jpush.android.api.JPushInterface;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before anything else: ToastUtils and UserUtils read it as soon as they load.
        instance = this;
        super.onCreate();
        NotificationUtil.createChannelId(this);
        JPushInterface.init(this);
        FileDownloader.setup(this);
    }
}
