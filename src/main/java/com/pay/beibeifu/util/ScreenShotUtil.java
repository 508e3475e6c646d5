/*
 * Saves the current drawing of a view as a PNG under the given name in
 * AppConfig.EXTERNAL_IMAGE_PATH. It then asks the media scanner to index the file so it shows in
 * the gallery, and shows a toast on success.
 */
package com.pay.beibeifu.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.pay.beibeifu.constant.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * description：截图工具
 */

public class ScreenShotUtil {


    public static void screenShot(Context context, View viewById, String alias) {
        viewById.setDrawingCacheEnabled(true);
        viewById.buildDrawingCache();
        Bitmap bitmap1 = viewById.getDrawingCache();
        FileOutputStream fos = null;
        try {
            File file = new File(AppConfig.EXTERNAL_IMAGE_PATH, alias);
            // Parent directories are created only when the file does not exist yet; an existing
            // file is overwritten.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }

            // 以覆盖的形式打开文件
            fos = new FileOutputStream(file);
            //处理后文件
            bitmap1.compress(Bitmap.CompressFormat.PNG, 100, fos);

            //保存图片后发送广播通知更新图库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            context.sendBroadcast(intent);
            ToastUtils.showShort("保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // The stream is still null here when the file could not be opened; in that case no toast
        // was shown and there is nothing to close.
        if (fos == null) {
            return;
        }
        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
