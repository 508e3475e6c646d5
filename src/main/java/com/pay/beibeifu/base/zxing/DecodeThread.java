/*
 * Decodes preview frames off the main thread: the constructor turns the mode bits into ZXing
 * hints, run gives the thread a looper and a DecodeHandler using those hints, and a latch makes
 * getHandler wait until that handler exists. CaptureActivityHandler starts the thread, then sends
 * it frames through getHandler until a quit message ends the loop.
 */
package com.pay.beibeifu.base.zxing;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.pay.beibeifu.base.camera.CaptureActivity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The thread the preview frames are decoded on, so the screen stays responsive. The decode mode
 * chooses the formats looked for: BARCODE_MODE the one-dimensional ones, QRCODE_MODE QR codes,
 * ALL_MODE both.
 */
public class DecodeThread extends Thread {

    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;
    /**
     * Both bits together: 0x100 | 0x200 = 0x300, so both tests in the constructor pass.
     */
    public static final int ALL_MODE = 0x300;

    private final CaptureActivity activity;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    public DecodeThread(CaptureActivity activity, int decodeMode) {
        this.activity = activity;
        Collection<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.addAll(EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODE_128, BarcodeFormat.ITF));
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    /**
     * Waits until the thread has made its handler.
     */
    public Handler getHandler() {
        try {
            // Blocks until run has counted down; the latch also makes the handler assigned in run
            // visible to this thread.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // Keeps the interrupt flag set; the returned handler may then still be null.
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Made after Looper.prepare, since DecodeHandler binds to this thread's looper, and before
        // countDown so waiters never get null.
        handler = new DecodeHandler(activity, hints);
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
