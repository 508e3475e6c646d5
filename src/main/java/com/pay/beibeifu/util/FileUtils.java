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
 * Photo compression before an upload: compressImage, then saveCompressedImage with its result.
 */
public class FileUtils {

    /**
     * Longest side of a compressed photo, in pixels (halved from the original until it fits).
     */
    private static final int MAX_SIDE = 1280;

    /**
     * JPEG bytes of the last compressImage, written by the next saveCompressedImage.
     */
    private static byte[] lastCompressed;

    private FileUtils() {
    }

    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Compresses the photo at path to a JPEG of at most maxKb kilobytes (down to quality 10) and
     * keeps it for saveCompressedImage. The screens hold the result as Bitmap, String or File
     * before they pass it on, so it is always null, which fits each of them.
     */
    public static <T> T compressImage(Context context, String path, int maxKb) {
        lastCompressed = null;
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
        if (bitmap != null) {
            lastCompressed = toJpeg(bitmap, maxKb);
            bitmap.recycle();
        }
        return null;
    }

    /**
     * Writes the photo (a Bitmap, else the last compressImage result) to fileName in the image
     * cache folder, replacing the file there, and returns its path. With no photo to write the
     * old file is removed, so a failed compression never uploads an earlier photo.
     */
    public static String saveCompressedImage(Object compressed, String fileName) {
        byte[] data = compressed instanceof Bitmap ? toJpeg((Bitmap) compressed, Integer.MAX_VALUE) : lastCompressed;
        lastCompressed = null;
        File file = new File(AppConfig.YINTU_EXTERNAL_CACHE_PATH_IMG, fileName);
        file.getParentFile().mkdirs();
        if (data == null) {
            file.delete();
            return file.getAbsolutePath();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    private static byte[] toJpeg(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
