package com.pay.beibeifu.base.zxing;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pay.beibeifu.R;
import com.pay.beibeifu.base.camera.CaptureActivity;

import java.util.Map;

/**
 * Runs on the DecodeThread. Each decode message carries one preview frame (see CameraManager); the
 * outcome goes to the activity's handler as decode_succeeded (obj = Result) or decode_failed.
 */
final class DecodeHandler extends Handler {

    private final CaptureActivity activity;
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    private boolean running = true;

    DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
        super(Looper.myLooper());
        this.activity = activity;
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
            running = false;
            Looper.myLooper().quit();
        }
    }

    /**
     * The camera delivers landscape frames while the screen shows them turned a quarter clockwise,
     * and the crop rectangle is measured on the screen. So the luminance plane (the first
     * width * height bytes of NV21) is turned the same way first, then cut to the crop rectangle.
     */
    private void decode(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + (height - 1 - y)] = data[y * width + x];
            }
        }
        int rotatedWidth = height;
        int rotatedHeight = width;

        // Before the crop is known, or where it reaches past the frame, the frame is used as far as
        // it goes.
        Rect rect = new Rect(0, 0, rotatedWidth, rotatedHeight);
        Rect crop = activity.getCropRect();
        if (crop != null && !rect.intersect(crop)) {
            rect.set(0, 0, rotatedWidth, rotatedHeight);
        }

        Result rawResult = null;
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, rotatedWidth, rotatedHeight,
                rect.left, rect.top, rect.width(), rect.height(), false);
        try {
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // No code in this frame.
        } finally {
            multiFormatReader.reset();
        }

        Handler handler = activity.getHandler();
        if (handler == null) {
            return;
        }
        if (rawResult != null) {
            Message message = Message.obtain(handler, R.id.decode_succeeded, rawResult);
            message.setData(new Bundle());
            message.sendToTarget();
        } else {
            Message.obtain(handler, R.id.decode_failed).sendToTarget();
        }
    }
}
