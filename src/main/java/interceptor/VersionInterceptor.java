package interceptor;

import com.blankj.utilcode.util.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the server which app build is calling: the app's version name goes out in the header
 * "appVersion" and the platform in "platform" ("android"). With asQueryParameter (the booking
 * API) the version name is also put in the query as "appVersion".
 */
public class VersionInterceptor implements Interceptor {

    private final boolean asQueryParameter;

    public VersionInterceptor() {
        this(false);
    }

    public VersionInterceptor(boolean asQueryParameter) {
        this.asQueryParameter = asQueryParameter;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String versionName = AppUtils.getAppVersionName();
        Request.Builder builder = request.newBuilder()
                .header("appVersion", versionName)
                .header("platform", "android");
        if (asQueryParameter && request.url().queryParameter("appVersion") == null) {
            builder.url(request.url().newBuilder().addQueryParameter("appVersion", versionName).build());
        }
        return chain.proceed(builder.build());
    }
}
