package cn.raldefen.manage.websocket;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okio.ByteString;

/**
 * Callbacks of WebSocketClient. They arrive on the main thread.
 */
public interface WebSocketStatusListener {

    void onOpen(@Nullable Response response);

    void onMessage(@Nullable String text);

    void onMessage(@Nullable ByteString bytes);

    /**
     * A reconnect has been scheduled after the connection failed or closed.
     */
    void onReconnecting();

    /**
     * The number of reconnect attempts since the last successful open.
     */
    void onReConnectCount(int count);

    void onClosing(int code, @Nullable String reason);

    void onClosed(int code, @Nullable String reason);

    void onFailure(@Nullable Throwable t, @Nullable Response response);
}
