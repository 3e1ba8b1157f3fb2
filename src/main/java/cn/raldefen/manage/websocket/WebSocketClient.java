/*
 * Keeps one live OkHttp WebSocket and its state. startConnect opens it, and the Listener
 * callbacks, which arrive on OkHttp threads, are each posted to the main thread, where they update
 * connected and reconnectCount and call the status listener. A failure or a close of the current
 * socket schedules connect again through reconnectTask, unless auto reconnect is off or
 * stopConnect was called. Events from a socket that has been replaced are dropped by comparing it
 * with the webSocket field.
 */
package cn.raldefen.manage.websocket;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * A websocket connection on OkHttp that reconnects by itself after a failure or a close it did not
 * ask for, until auto reconnect is switched off. Listener callbacks are posted to the main thread.
 */
public class WebSocketClient {

    /**
     * A fixed 3-second wait before each retry; reconnectCount is only reported and does not
     * lengthen the wait.
     */
    private static final long RECONNECT_DELAY_MILLIS = 3000;
    /**
     * 1000 is the standard WebSocket status code for a normal closure.
     */
    private static final int NORMAL_CLOSURE = 1000;

    private final String url;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebSocketStatusListener statusListener;
    private WebSocket webSocket;
    private boolean connected;
    private boolean autoReconnect = true;
    /**
     * Set by stopConnect, so the close that follows does not start a reconnect.
     */
    private boolean manualClose;
    /**
     * Attempts since the last successful open; onOpen resets it to 0.
     */
    private int reconnectCount;

    /**
     * Calls connect, not startConnect, so manualClose is left as it is.
     */
    private final Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    public WebSocketClient(String url) {
        this.url = url;
        // A read timeout of 0 disables it, so OkHttp does not drop a connection that stays quiet
        // for a long time.
        this.client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
    }

    public void setStatusListener(WebSocketStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        if (!autoReconnect) {
            // Removes a pending retry, so switching auto reconnect off also takes effect during
            // the 3-second wait.
            mainHandler.removeCallbacks(reconnectTask);
        }
    }

    public void startConnect() {
        manualClose = false;
        connect();
    }

    public void stopConnect() {
        manualClose = true;
        mainHandler.removeCallbacks(reconnectTask);
        if (webSocket != null) {
            webSocket.close(NORMAL_CLOSURE, "normal close");
            // Clearing the field makes this socket's onClosed fail isCurrent, so it is dropped,
            // with no listener call and no reconnect.
            webSocket = null;
        }
        connected = false;
    }

    /**
     * Returns false when there is no open connection or OkHttp did not queue the text.
     */
    public boolean sendMessage(String message) {
        if (webSocket == null || !connected) {
            return false;
        }
        return webSocket.send(message);
    }

    private void connect() {
        if (webSocket != null) {
            // Cancel drops the old socket at once without a close handshake. The field is replaced
            // before its callbacks arrive, so isCurrent discards them.
            webSocket.cancel();
        }
        Request request = new Request.Builder().url(url).build();
        webSocket = client.newWebSocket(request, new Listener());
    }

    private void tryReconnect() {
        if (!autoReconnect || manualClose) {
            return;
        }
        // Counted before the listener is told, so the first retry reports 1.
        reconnectCount++;
        if (statusListener != null) {
            statusListener.onReconnecting();
            statusListener.onReConnectCount(reconnectCount);
        }
        // The listener may have switched auto reconnect off in onReConnectCount.
        if (autoReconnect && !manualClose) {
            mainHandler.postDelayed(reconnectTask, RECONNECT_DELAY_MILLIS);
        }
    }

    private class Listener extends WebSocketListener {

        /**
         * Events of a socket that has since been replaced or stopped are dropped.
         */
        private boolean isCurrent(WebSocket socket) {
            return socket == WebSocketClient.this.webSocket;
        }

        @Override
        public void onOpen(@NonNull WebSocket socket, @NonNull Response response) {
            mainHandler.post(() -> {
                if (!isCurrent(socket)) return;
                connected = true;
                reconnectCount = 0;
                if (statusListener != null) statusListener.onOpen(response);
            });
        }

        @Override
        public void onMessage(@NonNull WebSocket socket, @NonNull String text) {
            mainHandler.post(() -> {
                if (isCurrent(socket) && statusListener != null) statusListener.onMessage(text);
            });
        }

        @Override
        public void onMessage(@NonNull WebSocket socket, @NonNull ByteString bytes) {
            mainHandler.post(() -> {
                if (isCurrent(socket) && statusListener != null) statusListener.onMessage(bytes);
            });
        }

        @Override
        public void onClosing(@NonNull WebSocket socket, int code, @NonNull String reason) {
            // Answers the peer's close frame so the closing handshake completes and onClosed
            // follows.
            socket.close(NORMAL_CLOSURE, null);
            mainHandler.post(() -> {
                if (isCurrent(socket) && statusListener != null) statusListener.onClosing(code, reason);
            });
        }

        @Override
        public void onClosed(@NonNull WebSocket socket, int code, @NonNull String reason) {
            mainHandler.post(() -> {
                if (!isCurrent(socket)) return;
                connected = false;
                if (statusListener != null) statusListener.onClosed(code, reason);
                tryReconnect();
            });
        }

        @Override
        public void onFailure(@NonNull WebSocket socket, @NonNull Throwable t, @Nullable Response response) {
            mainHandler.post(() -> {
                if (!isCurrent(socket)) return;
                connected = false;
                if (statusListener != null) statusListener.onFailure(t, response);
                tryReconnect();
            });
        }
    }
}
