package cn.raldefen.manage.scancode.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for the device camera of the scan screen. The app runs on the JVM under Robolectric,
 * where there is no camera, so this class is a plain frame source: each preview frame is the
 * picture in the image file named by the system property {@code app.camera.frame} (for example a
 * photographed QR code), or a blank grey frame when the property is not set. Frames are handed
 * to the decoder as luminance bytes, upright, about ten times a second while the preview runs.
 * The torch is remembered but lights nothing.
 */
public final class CameraManager {
    /** System property naming the image file that the stand-in camera "sees". */
    public static final String FRAME_PROPERTY = "app.camera.frame";
    private static final long FRAME_INTERVAL_MS = 100;
    private static final int BLANK_WIDTH = 640;
    private static final int BLANK_HEIGHT = 480;

    private boolean open;
    private boolean previewing;
    private boolean torchOn;
    private byte[] frame;
    private int frameWidth;
    private int frameHeight;

    public CameraManager(Context context) {
        // The stand-in needs no system service; a real camera would be looked up from context.
    }

    /**
     * "Opens the camera": loads the frame picture. An unreadable frame file fails like a camera
     * that cannot be opened.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        String path = System.getProperty(FRAME_PROPERTY);
        Bitmap bitmap;
        if (path != null && !path.isEmpty()) {
            // Read through a stream: decodeFile's descriptor handling fails on the JVM host.
            try (FileInputStream in = new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Cannot read camera frame " + path);
            }
        } else {
            bitmap = Bitmap.createBitmap(BLANK_WIDTH, BLANK_HEIGHT, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
        }
        frameWidth = bitmap.getWidth();
        frameHeight = bitmap.getHeight();
        int[] pixels = new int[frameWidth * frameHeight];
        bitmap.getPixels(pixels, 0, frameWidth, 0, 0, frameWidth, frameHeight);
        frame = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            frame[i] = (byte) ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000);
        }
        open = true;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    public synchronized void closeDriver() {
        open = false;
        previewing = false;
        torchOn = false;
        frame = null;
    }

    public synchronized void startPreview() {
        if (open) {
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        previewing = false;
    }

    /**
     * Sends the next frame to handler as message {@code message}: arg1 is the width, arg2 the
     * height and obj the luminance bytes. Nothing is sent unless the preview runs.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (open && previewing && handler != null) {
            handler.sendMessageDelayed(handler.obtainMessage(message, frameWidth, frameHeight, frame),
                    FRAME_INTERVAL_MS);
        }
    }

    /**
     * Size of the camera picture in the camera's landscape orientation: x is the frame's height
     * and y its width, so the screen's portrait width matches y.
     */
    public synchronized Point getCameraResolution() {
        return new Point(frameHeight, frameWidth);
    }

    public synchronized void turnOnLight() {
        torchOn = true;
    }

    public synchronized void turnOffLight() {
        torchOn = false;
    }
}
