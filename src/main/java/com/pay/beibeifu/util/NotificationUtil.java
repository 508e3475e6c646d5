/*
 * Registers three high-importance notification channels and posts notifications that open a
 * caller-supplied Intent when tapped. On Android 8.0 and later, createChannelId must run before
 * showNotification, because the system does not show a notification posted to a channel id it does
 * not know. On older releases the channel id is ignored and only the builder priority counts. Both
 * methods get NotificationManager from the given context and do nothing if it is null.
 */
package com.pay.beibeifu.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.pay.beibeifu.R;
import com.pay.beibeifu.base.App;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 通知工具类
 */

public class NotificationUtil {

    /**
     * Channel ids shared by createChannelId and the callers of showNotification; renaming one
     * leaves the channel already registered under the old id on installed devices.
     */
    public static final String CHANNEL_GET_MONEY = "GET_MONEY";
    public static final String CHANNEL_GET_RED_PACKAGE = "GET_RED_PACKAGE";
    public static final String CHANNEL_NOTICE = "GET_NOTICE";
    public static final int NOTIFICATION_REWARD = 0;
    public static final int NOTIFICATION_NOTICE = 1;
    public static final int NOTIFICATION_COLLECTION = 2;
    public static final int NOTIFICATION_SHARE_BENEFIT = 3;

    /**
     * Posting again with the same notityId replaces the earlier notification instead of adding
     * another. The builder is created on the App instance, while the PendingIntent and the manager
     * use the passed context.
     */
    public static void showNotification(Context context, String channelId, String title, String content, Intent intent, int notityId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getInstance(), channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // 设置图标
        builder.setSmallIcon(R.mipmap.ic_launcher);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }

        //点击通知时打开传入的Activity
        builder.setContentIntent(PendingIntent.getActivity(context, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT));

        // 通知管理者
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notityId, builder.build());
        }
    }

    public static void createChannelId(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<NotificationChannel> channelList = new ArrayList<>();
        // All three channels get the same settings except for id, name and description.
        // Registering an id that already exists is allowed and only updates its name and
        // description, so this can run on every start.
        NotificationChannel channel = new NotificationChannel(CHANNEL_GET_MONEY, "收款通知", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("关闭后将无法接收收款信息推送,请谨慎操作");
        channel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(0);

        NotificationChannel channel2 = new NotificationChannel(CHANNEL_GET_RED_PACKAGE, "红包通知", NotificationManager.IMPORTANCE_HIGH);
        channel2.setDescription("关闭后将无法接收红包信息推送,请谨慎操作");
        channel2.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
        channel2.setShowBadge(true);
        channel2.setLockscreenVisibility(0);

        NotificationChannel channel3 = new NotificationChannel(CHANNEL_NOTICE, "公告通知", NotificationManager.IMPORTANCE_HIGH);
        channel3.setDescription("关闭后将无法接收重要公告推送,请谨慎操作");
        channel3.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));
        channel3.setShowBadge(true);
        channel3.setLockscreenVisibility(0);

        channelList.add(channel);
        channelList.add(channel2);
        channelList.add(channel3);

        if (manager != null) {
            manager.createNotificationChannels(channelList);
        }
    }

}
