/*
 * OkHttp calls onFailure or onResponse on its own thread. onResponse streams the body to disk in 8
 * KB chunks, then posts progress, success or failure to the main thread. Subclasses supply the
 * three abstract methods and receive every call on the main thread.
 */
package cn.raldefen.manage.update.callback;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp callback that saves the response body as fileName in the folder dir, reporting the
 * percentage written as it goes. Progress, success and failure are delivered on the main thread.
 * A failed request, an unsuccessful HTTP status or a write error ends in onDownloadFailed.
 */
public abstract class FileDownloadCallback implements Callback {
    private final String dir;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileDownloadCallback(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
    }

    /** Percentage downloaded so far, 0 to 100. */
    public abstract void onDownloadProgress(int current);

    public abstract void onDownloadSuccess(File file, Call call, Response response);

    public abstract void onDownloadFailed();

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // The IOException is dropped, so subclasses learn only that the download failed, not why.
        mainHandler.post(this::onDownloadFailed);
    }

    @Override
    public void onResponse(@NonNull final Call call, @NonNull final Response response) {
        ResponseBody body = response.body();
        // A non-2xx status or a missing body is closed at once so the connection is released
        // before failure is reported.
        if (!response.isSuccessful() || body == null) {
            response.close();
            mainHandler.post(this::onDownloadFailed);
            return;
        }
        final File file;
        try {
            File folder = new File(dir);
            // A folder that cannot be created is turned into an IOException, so it takes the same
            // failure path as write errors.
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            file = new File(folder, fileName);
            // contentLength is -1 when the length is unknown; the total > 0 check then skips
            // intermediate progress, leaving only the final 100.
            long total = body.contentLength();
            long written = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            // Try-with-resources closes both streams whether the loop ends normally or by an
            // exception.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    if (total > 0) {
                        // The arithmetic is done in long so written * 100 cannot overflow. For
                        // example, 24576 bytes of 2000000 give 2457600 / 2000000 = 1 percent.
                        final int percent = (int) (written * 100 / total);
                        // A post is made only when the whole percent changes, so there are at most
                        // about 101 posts instead of one per chunk.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            mainHandler.post(() -> onDownloadProgress(percent));
                        }
                    }
                }
                out.flush();
            }
        } catch (IOException e) {
            // Errors from creating the folder, opening the file, reading or writing end here; the
            // response is closed before failure is posted.
            response.close();
            mainHandler.post(this::onDownloadFailed);
            return;
        }
        response.close();
        // The final 100 is posted even when the length was unknown. The response passed to success
        // is already closed, so only its status and headers remain usable.
        mainHandler.post(() -> {
            onDownloadProgress(100);
            onDownloadSuccess(file, call, response);
        });
    }
}
