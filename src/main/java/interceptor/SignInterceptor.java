package interceptor;

import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.utils.Md5Util;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Signs DomainAPI requests the way SignedRequestBodies signs uploads: the values of all query
 * and form parameters, in ascending key order, concatenated, followed by the secret key; the
 * lower-hex MD5 of that goes out as "sign" (in the form for form-encoded requests, else in the
 * query). Requests that already carry a sign, and multipart uploads, are left alone.
 */
public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        RequestBody body = request.body();
        if (url.queryParameter("sign") != null || (body != null && !(body instanceof FormBody))) {
            return chain.proceed(request);
        }
        Map<String, String> params = new TreeMap<>();
        for (int i = 0; i < url.querySize(); i++) {
            String value = url.queryParameterValue(i);
            params.put(url.queryParameterName(i), value == null ? "" : value);
        }
        if (body != null) {
            FormBody form = (FormBody) body;
            for (int i = 0; i < form.size(); i++) {
                if ("sign".equals(form.name(i))) {
                    return chain.proceed(request);
                }
                params.put(form.name(i), form.value(i));
            }
        }
        String sign = Md5Util.md5(SignedRequestBodies.buildSignSource(params));
        if (body != null) {
            FormBody form = (FormBody) body;
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < form.size(); i++) {
                builder.addEncoded(form.encodedName(i), form.encodedValue(i));
            }
            builder.add("sign", sign);
            request = request.newBuilder().method(request.method(), builder.build()).build();
        } else {
            request = request.newBuilder().url(url.newBuilder().addQueryParameter("sign", sign).build()).build();
        }
        return chain.proceed(request);
    }
}
