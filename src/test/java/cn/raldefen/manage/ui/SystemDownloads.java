package cn.raldefen.manage.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the device's download service (the system DownloadManager provider). Robolectric's
 * DownloadManager only records the requests the app enqueues; this does what the system would:
 * fetches each new request's URI over HTTP, writes the body to the request's destination file,
 * marks the request successful (or failed on an HTTP error) and broadcasts ACTION_DOWNLOAD_COMPLETE.
 */
final class SystemDownloads {

    private SystemDownloads() {
    }

    /** Runs every enqueued request that has not run yet. */
    static void runPending(Context context) {
        ShadowDownloadManager manager = Shadow.extract(context.getSystemService(DownloadManager.class));
        for (long id = 0; manager.getRequest(id) != null; id++) {
            ShadowDownloadManager.ShadowRequest request = Shadow.extract(manager.getRequest(id));
            if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL || request.getStatus() == DownloadManager.STATUS_FAILED) {
                continue;
            }
            try {
                long length = fetch(request.getUri().toString(), new File(request.getDestination().getPath()));
                request.setTotalSize(length);
                request.setBytesSoFar(length);
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                request.setStatus(DownloadManager.STATUS_FAILED);
            }
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }

    private static long fetch(String url, File destination) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            destination.getParentFile().mkdirs();
            long length = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; length += read) {
                    out.write(buffer, 0, read);
                }
            }
            return length;
        } finally {
            connection.disconnect();
        }
    }
}
