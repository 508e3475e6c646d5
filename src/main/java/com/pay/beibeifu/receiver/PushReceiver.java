package com.pay.beibeifu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pay.beibeifu.activity.HomeActivity;
import com.pay.beibeifu.util.GsonUtil;
import com.pay.beibeifu.util.NotificationUtil;
import com.pay.beibeifu.util.VoiceUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * 收款推送: the payment notice is shown on the collection channel and its amount ("money" in the
 * extras) is announced; VoiceUtil keeps quiet when the voice switch is off.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationUtil.showNotification(context, NotificationUtil.CHANNEL_GET_MONEY,
                intent.getStringExtra(JPushInterface.EXTRA_TITLE), intent.getStringExtra(JPushInterface.EXTRA_MESSAGE),
                new Intent(context, HomeActivity.class), NotificationUtil.NOTIFICATION_COLLECTION);
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        JsonObject extra = TextUtils.isEmpty(extras) ? null : GsonUtil.getInstance().fromJson(extras, JsonObject.class);
        if (extra != null && extra.has("money")) {
            VoiceUtil.playMoney(context, extra.get("money").getAsString());
        }
    }
}
