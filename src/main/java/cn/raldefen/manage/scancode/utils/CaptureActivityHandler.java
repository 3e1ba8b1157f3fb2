/*
 * Drives the scan loop across two threads: this handler runs on the main looper, and a
 * HandlerThread named decode owns the MultiFormatReader. The main side asks the CameraManager for
 * a frame addressed to the decode handler. The decode side tries the framing area, then the whole
 * frame, and posts success or failure back here. A failure requests the next frame, while a
 * success hands the result to the activity and waits for R.id.restart_preview. The state field
 * keeps one frame request in flight and, once DONE, drops late results.
 */
package cn.raldefen.manage.scancode.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.raldefen.manage.R;
import cn.raldefen.manage.scancode.activity.CaptureActivity;
import cn.raldefen.manage.scancode.camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the scan: preview frames from the CameraManager go to a background decode thread, which
 * reads them with zxing. A frame without a code asks for the next frame; a decoded code goes to
 * CaptureActivity.handleDecode on the main thread. Message R.id.restart_preview starts scanning
 * again after a result.
 *
 * decodeMode picks the code kinds: bit 0x100 one-dimensional barcodes, bit 0x200 QR codes
 * (0x300 = 768 for both).
 */
public final class CaptureActivityHandler extends Handler {
    public static final int BARCODE_MODE = 0x100;
    public static final int QRCODE_MODE = 0x200;

    /**
     * Private message codes passed between this handler and the decode handler.
     */
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;
    private static final int QUIT = 4;

    /**
     * PREVIEW means a frame request is out; SUCCESS means a result was delivered and scanning
     * waits for a restart; DONE means the handler has quit, so late results are dropped.
     */
    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        // Bound to the main looper, so results reach the activity on the UI thread whichever
        // thread builds the handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        // Only decode and decodeArea use the reader, and both run on the decode thread.
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hintsFor(decodeMode));
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == QUIT) {
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }
                }
            }
        };
        // Starting in SUCCESS lets restartPreviewAndDecode pass its check and request the first
        // frame.
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    /**
     * For example, 0x300 allows the nine one-dimensional formats and QR, while 0x200 allows QR
     * alone.
     */
    private static Map<DecodeHintType, Object> hintsFor(int decodeMode) {
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_93);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.ITF);
            formats.add(BarcodeFormat.CODABAR);
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER makes zxing spend more time per frame to find codes it would otherwise miss.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return hints;
    }

    /** On the decode thread: reads the framing area of the frame, then the whole frame. */
    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        Result result = null;
        if (data != null) {
            Rect rect = activity.getFramingRect();
            if (rect != null) {
                Rect crop = new Rect(rect);
                // intersect trims the crop to the frame and returns false when the two don't
                // overlap; in that case only the whole frame is tried.
                if (crop.intersect(0, 0, width, height) && crop.width() > 0 && crop.height() > 0) {
                    result = decodeArea(reader, data, width, height, crop);
                }
            }
            if (result == null) {
                result = decodeArea(reader, data, width, height, new Rect(0, 0, width, height));
            }
        }
        if (result != null) {
            // obtainMessage targets this handler, so the result crosses to the main thread; the
            // empty bundle is what handleDecode receives as its extras.
            Message message = obtainMessage(DECODE_SUCCEEDED, result);
            message.setData(new Bundle());
            message.sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    private static Result decodeArea(MultiFormatReader reader, byte[] data, int width, int height, Rect area) {
        // Reads the first width * height bytes as the luminance plane, which is the layout of the
        // frames CameraManager sends.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                area.left, area.top, area.width(), area.height(), false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // reset runs after each attempt, hit or miss, so state from one area does not carry
            // into the next.
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == DECODE_SUCCEEDED) {
            // Results that arrive after quitSynchronously are ignored.
            if (state == State.DONE) {
                return;
            }
            state = State.SUCCESS;
            activity.handleDecode((Result) message.obj, message.getData());
        } else if (message.what == DECODE_FAILED) {
            if (state == State.DONE) {
                return;
            }
            state = State.PREVIEW;
            // Each failure asks for exactly one more frame, which keeps the loop going one frame
            // at a time.
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    /** Stops the preview and the decode thread; waits briefly for the thread to end. */
    public void quitSynchronously() {
        state = State.DONE;
        // Stopping the preview first makes later frame requests send nothing; pending frames are
        // then removed before QUIT is queued.
        cameraManager.stopPreview();
        decodeHandler.removeMessages(DECODE);
        Message.obtain(decodeHandler, QUIT).sendToTarget();
        try {
            // Waits at most half a second; an interrupt is passed on by restoring the thread's
            // flag.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Messages the decode thread already posted back are removed, so none of them reaches the
        // activity.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(R.id.restart_preview);
    }

    private void restartPreviewAndDecode() {
        // A new frame request is made only from SUCCESS, the state set at start and after a
        // delivered result, so repeated restart messages cannot start a second frame loop.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }
}
