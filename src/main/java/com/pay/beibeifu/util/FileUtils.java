package com.pay.beibeifu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.pay.beibeifu.constant.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo compression before an upload: compressImage, then saveCompressedImage with the Bitmap it returns.
 */
public class FileUtils {

    /**
     * Longest side of a compressed photo, in pixels (halved from the original until it fits).
     */
    private static final int MAX_SIDE = 1280;

    /**
     * JPEG quality of the uploaded file.
     */
    private static final int QUALITY = 80;

    private FileUtils() {
    }

    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The photo at path, scaled down until its longest side is at most MAX_SIDE and further until
     * its JPEG (as saveCompressedImage writes it) takes at most maxKb kilobytes; null when path
     * holds no image.
     */
    public static Bitmap compressImage(Context context, String path, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        while (bitmap != null && bitmap.getWidth() > 16 && toJpeg(bitmap).length > maxKb * 1024) {
            Bitmap smaller = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 3 / 4, bitmap.getHeight() * 3 / 4, true);
            bitmap.recycle();
            bitmap = smaller;
        }
        return bitmap;
    }

    /**
     * Writes the compressed photo as a JPEG to fileName in the image cache folder, replacing the
     * file there, and returns its path. With no photo the old file is removed, so a failed
     * compression never uploads an earlier photo.
     */
    public static String saveCompressedImage(Bitmap bitmap, String fileName) {
        File file = new File(AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, fileName);
        file.getParentFile().mkdirs();
        if (bitmap == null) {
            file.delete();
            return file.getAbsolutePath();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(toJpeg(bitmap));
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file.getAbsolutePath();
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        return out.toByteArray();
    }
}
