package com.pay.beibeifu.constant;

import android.os.Environment;

import com.pay.beibeifu.base.App;

import java.io.File;

public class AppConfig {

    /**
     * Camera captures and compressed upload photos: the app's external cache (its internal cache
     * where there is no external storage), shared with the camera through "beibeifuProvider".
     */
    public static final String YINTU_EXTERNAL_CACHE_PATH_IMG = cacheDir() + File.separator + "img";

    /**
     * Saved screenshots, in the gallery's pictures folder.
     */
    public static final String EXTERNAL_IMAGE_PATH =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "beibeifu";

    private static String cacheDir() {
        File dir = App.getInstance().getExternalCacheDir();
        return (dir != null ? dir : App.getInstance().getCacheDir()).getAbsolutePath();
    }
}
