/*
 * Holds a single lazily built OkHttp client and Retrofit for DomainAPI, aimed at
 * AppConstants.openApiUrl. It mirrors BookApiClient, but requests pass through SignInterceptor in
 * place of the token interceptor, and VersionInterceptor uses its no-argument form. No callback
 * executor is set, so Retrofit's default applies. getDomainApi builds the singleton on first use
 * and then caches one proxy.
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
import interceptor.SignInterceptor;
import interceptor.VersionInterceptor;

public class DomainApiClient {

    private static volatile DomainApiClient instance;

    /**
     * Proxy cached by getDomainApi so later calls reuse it.
     */
    private static volatile DomainAPI domainApi;
    /**
     * Assigned only in the constructor.
     */
    private Retrofit retrofit;
    private OkHttpClient httpClient;

    /**
     * Read only in the constructor, so later changes do not affect the already built client.
     */
    public static int timeoutSeconds = 10;

    private DomainApiClient() {

        // Interceptors run in the order added, so the logger records the request after common
        // parameters, signing and version have been applied.
        httpClient = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamInterceptor())
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new VersionInterceptor())
                .addInterceptor(new HttpLoggingInterceptor())
                .retryOnConnectionFailure(true)//内置处理重复请求连接问题
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)//添加超时时间
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)//添加连接超时
                .build();
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加RxJava支持
                .addConverterFactory(GsonConverterFactory.create())//添加Gson支持
                .baseUrl(AppConstants.openApiUrl)
                .build();


    }


    public static DomainAPI getDomainApi() {
        if (domainApi == null) {
            domainApi = getInstance().retrofit.create(DomainAPI.class);
        }
        return domainApi;
    }


    /**
     * Double-checked locking on the volatile field builds at most one client.
     */
    private static DomainApiClient getInstance() {
        if (null == instance) {
            synchronized (DomainApiClient.class) {
                if (null == instance) {
                    instance = new DomainApiClient();
                }
            }
        }
        return instance;

    }
}
