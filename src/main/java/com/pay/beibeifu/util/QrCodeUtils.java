/*
 * Renders a string with ZXing as a black-and-white QR code Bitmap of exactly the requested size,
 * returning null if encoding fails.
 */
package com.pay.beibeifu.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * description：二维码工具
 */

public class QrCodeUtils {


    /**
     * 生成不带logo的二维码图片bitmap
     */
    public static Bitmap generateBitmap(String content, int w, int h) {
        QRCodeWriter writer = new QRCodeWriter();
        // 二维码编码参数
        Map<EncodeHintType, String> his = new HashMap<EncodeHintType, String>();
        his.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A margin of 0 removes the quiet zone ZXing would otherwise add, so the code fills the
        // whole w by h area.
        his.put(EncodeHintType.MARGIN, "0");
        // 生成二维码矩阵对象
        try {
            BitMatrix bm = writer.encode(content, BarcodeFormat.QR_CODE, w, h, his);
            // Pixels are stored row by row at index y * w + x; with w = 200, pixel (3, 2) sits at
            // index 403. Set modules become black and clear ones white.
            int data[] = new int[w * h];

            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (bm.get(x, y)) {
                        data[y * w + x] = 0x000000;
                    } else {
                        data[y * w + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(data, 0, w,
                    w, h, Bitmap.Config.RGB_565);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
