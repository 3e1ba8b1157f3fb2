package interceptor;

import cn.raldefen.manage.utils.CommonFunction;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds the parameters every request carries: timestamp (server-time epoch seconds) and version
 * (the API version, "Y50404"), unless the call already passed them. They go into the form of a
 * form-encoded request and into the query of any other request without a body. Multipart
 * uploads already carry them (SignedRequestBodies) and are left alone.
 */
public class CommonParamInterceptor implements Interceptor {

    /**
     * API version sent as "version".
     */
    static final String API_VERSION = "Y50404";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String timestamp = CommonFunction.getServerTimeSeconds();
        RequestBody body = request.body();
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            FormBody.Builder builder = new FormBody.Builder();
            boolean hasTimestamp = false;
            boolean hasVersion = false;
            for (int i = 0; i < form.size(); i++) {
                builder.addEncoded(form.encodedName(i), form.encodedValue(i));
                hasTimestamp |= "timestamp".equals(form.name(i));
                hasVersion |= "version".equals(form.name(i));
            }
            if (!hasTimestamp) builder.add("timestamp", timestamp);
            if (!hasVersion) builder.add("version", API_VERSION);
            request = request.newBuilder().method(request.method(), builder.build()).build();
        } else if (body == null) {
            HttpUrl url = request.url();
            HttpUrl.Builder builder = url.newBuilder();
            if (url.queryParameter("timestamp") == null) builder.addQueryParameter("timestamp", timestamp);
            if (url.queryParameter("version") == null) builder.addQueryParameter("version", API_VERSION);
            request = request.newBuilder().url(builder.build()).build();
        }
        return chain.proceed(request);
    }
}
