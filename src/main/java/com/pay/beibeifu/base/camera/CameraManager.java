package com.pay.beibeifu.base.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera, shows its preview in portrait and hands single preview frames to the
 * decoder. A frame goes to the handler given to requestPreviewFrame as a message whose obj is the
 * NV21 data and whose arg1/arg2 are the frame's width/height (landscape, as the camera delivers
 * it).
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;

    private Handler previewHandler;
    private int previewMessage;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler handler;
            int message;
            synchronized (CameraManager.this) {
                handler = previewHandler;
                message = previewMessage;
                // One frame per request: the decoder asks again when it wants the next one.
                previewHandler = null;
            }
            if (handler != null && cameraResolution != null) {
                handler.obtainMessage(message, cameraResolution.x, cameraResolution.y, data).sendToTarget();
            }
        }
    };

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Opens the camera, if not yet open, and shows its preview on the given surface.
     *
     * @throws IOException when the device has no back camera or the surface cannot be used
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            Camera theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("No back-facing camera");
            }
            camera = theCamera;
            configure(theCamera);
        }
        camera.setPreviewDisplay(holder);
    }

    /**
     * Picks the preview size whose shape comes closest to the screen's, lets the camera focus by
     * itself where it can, and turns the preview upright for the portrait screen.
     */
    private void configure(Camera theCamera) {
        Camera.Parameters parameters = theCamera.getParameters();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        int screenShort = Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
        float screenRatio = (float) screenLong / screenShort;
        long screenArea = (long) screenLong * screenShort;

        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            Camera.Size best = null;
            float bestDiff = Float.MAX_VALUE;
            for (Camera.Size size : sizes) {
                float diff = Math.abs((float) Math.max(size.width, size.height)
                        / Math.max(1, Math.min(size.width, size.height)) - screenRatio);
                // Of two equally shaped sizes the one nearer the screen's pixel count wins: enough
                // detail for the decoder without oversized frames.
                if (best == null || diff < bestDiff - 0.01f
                        || (diff < bestDiff + 0.01f && Math.abs((long) size.width * size.height - screenArea)
                        < Math.abs((long) best.width * best.height - screenArea))) {
                    best = size;
                    bestDiff = diff;
                }
            }
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
            }
        }

        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        theCamera.setParameters(parameters);
        theCamera.setDisplayOrientation(90);

        Camera.Size previewSize = theCamera.getParameters().getPreviewSize();
        cameraResolution = new Point(previewSize.width, previewSize.height);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    /**
     * The preview size in the camera's own (landscape) orientation: x is the long side.
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewHandler = null;
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to handler as message (see the class comment). Nothing is sent
     * while the preview is stopped.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = message;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }
}
