package interceptor;

import android.text.TextUtils;

import cn.raldefen.manage.app.UserInfo;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The booking API's calls pass no token of their own: this adds the signed-in user's token
 * (UserInfo.TOKEN) as "token", in the form of form-encoded requests and in the query otherwise,
 * when there is one and the call did not pass it.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserInfo.TOKEN;
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        RequestBody body = request.body();
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < form.size(); i++) {
                if ("token".equals(form.name(i))) {
                    return chain.proceed(request);
                }
                builder.addEncoded(form.encodedName(i), form.encodedValue(i));
            }
            builder.add("token", token);
            request = request.newBuilder().method(request.method(), builder.build()).build();
        } else if (body == null && request.url().queryParameter("token") == null) {
            HttpUrl url = request.url().newBuilder().addQueryParameter("token", token).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
