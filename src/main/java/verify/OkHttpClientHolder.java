package verify;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * One shared OkHttpClient for plain downloads (the APK update). It carries none of the API
 * interceptors, since the download URL is not an API endpoint.
 */
public class OkHttpClientHolder {

    private static volatile OkHttpClient client;

    private OkHttpClientHolder() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpClientHolder.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                }
            }
        }
        return client;
    }
}
