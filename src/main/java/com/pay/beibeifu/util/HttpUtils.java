/*
 * Launches the system installer on a downloaded apk file.
 */
package com.pay.beibeifu.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class HttpUtils {

    private HttpUtils() {
    }

    /**
     * Hands the downloaded apk to the system installer; from N on through the app's FileProvider.
     */
    public static void install(File apk, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed when context is not an Activity, since starting an activity from such a context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the provider declared in the manifest; from N on, a file
            // Uri handed to another app throws FileUriExposedException.
            uri = FileProvider.getUriForFile(context, "beibeifuProvider", apk);
            // Lets the installer read the content Uri without holding storage permission itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
