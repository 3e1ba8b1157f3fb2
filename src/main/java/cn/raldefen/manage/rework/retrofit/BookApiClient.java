/*
 * Holds a single lazily built OkHttp client and Retrofit for BookApi, aimed at
 * AppConstants.qzAppUrl. Requests pass through the common-parameter, token, version and logging
 * interceptors in that order, replies are mapped with Gson, and Observable returns come from
 * RxJava2. getBookApi is the only public entry: it builds the singleton on first use and then
 * caches one proxy.
 */
package cn.raldefen.manage.rework.retrofit;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.rework.retrofit.interceptor.HttpLoggingInterceptor;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import interceptor.CommonParamInterceptor;
import interceptor.TokenInterceptor;
import interceptor.VersionInterceptor;

public class BookApiClient {

    /**
     * Proxy cached by getBookApi so later calls reuse it.
     */
    private static volatile BookApi bookApi;


    /**
     * Read only in the constructor, so changing it after the first getBookApi call has no effect.
     */
    public static int timeoutSeconds = 10;

    private static volatile BookApiClient instance;
    private final Retrofit retrofit;
    private final OkHttpClient httpClient;

    private BookApiClient() {

        // OkHttp runs application interceptors in the order added, so the logger sees the request
        // after the other three have altered it.
        httpClient = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new VersionInterceptor(true))
                .addInterceptor(new HttpLoggingInterceptor())
                .retryOnConnectionFailure(true)//内置处理重复请求连接问题
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)//添加超时时间
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)//添加连接超时
                .build();
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加RxJava支持
                .addConverterFactory(GsonConverterFactory.create())//添加Gson支持
                .baseUrl(AppConstants.qzAppUrl)
                // Call callbacks on the main thread, as Retrofit does on a device (not on a plain JVM).
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();

    }

    public static BookApi getBookApi() {
        if (bookApi == null) {
            bookApi = getInstance().retrofit.create(BookApi.class);
        }
        return bookApi;
    }


    /**
     * Double-checked locking on the volatile field builds at most one client.
     */
    private static BookApiClient getInstance() {
        if (null == instance) {
            synchronized (BookApiClient.class) {
                if (null == instance) {
                    instance = new BookApiClient();
                }
            }
        }
        return instance;

    }


}
