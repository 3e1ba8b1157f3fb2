/*
 * Retrofit callback that reads a raw ResponseBody, parses it into a JSONObject and passes that to
 * onSuccess. An optional Dialog is dismissed first for every outcome, and an optional Activity is
 * finished when the body is null. The showToast flag decides whether failures after a response
 * become toasts or onError calls. onFailure always calls onError and logs only when showToast is
 * true. parseObject and parseList let subclasses turn parts of the JSON into typed objects using
 * one shared Gson.
 */
package cn.raldefen.manage.rework.retrofit.callback;

import android.app.Activity;
import android.app.Dialog;

import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class JsonCallback implements Callback<ResponseBody> {

    private Activity activity;

    private Gson gson = new Gson();

    private Dialog dialog;

    /**
     * Set only by the constructors that take a Dialog, so dismissDialog does nothing otherwise.
     */
    private boolean hasDialog;

    /**
     * Defaults to true. Only the boolean constructor can turn it off.
     */
    private boolean showToast=true;

    public JsonCallback(){}

    public JsonCallback(boolean showToast){
        this.showToast=showToast;
    }

    public JsonCallback(Dialog dialog) {
        this.dialog = dialog;
        this.hasDialog = true;
    }

    public JsonCallback(Activity activity) {
        this.activity = activity;
    }

    public JsonCallback(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.hasDialog = true;
        this.activity = activity;
    }

    public void dismissDialog() {
        if (hasDialog && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public <T> T parseObject(JSONObject jsonObject, Class<T> t) {
        // The JSONObject is turned back into text, and Gson then maps that text onto the requested
        // class.
        String json = String.valueOf(jsonObject);
        return gson.fromJson(json, t);
    }

    public <T> List<T> parseList(String json, Class<T> cls) {
        // getParameterized builds the List<cls> type, so parseList(json, Foo.class) gives Foo
        // elements instead of Gson's generic maps.
        return gson.fromJson(json,
                TypeToken.getParameterized(List.class, cls).getType());
    }

    public void onParseError() {
    }

    public abstract void onError(Throwable t);

    public abstract void onSuccess(JSONObject json);

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        dismissDialog();
        onError(t);
        if (showToast){
            CommonFunction.logMessage("网络请求失败:Throwable="+t+"Call<ResponseBody>=="+call.toString());
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            dismissDialog();
            if (response.body() == null) {
                // The activity is finished and set to null, so a second null body through the same
                // callback won't finish it again.
                if (activity != null) {
                    activity.finish();
                    activity = null;
                }
                // A null body reaches onError only when showToast is false. Otherwise it only
                // shows a toast.
                if (!showToast){
                    onError(new Throwable("网络请求错误，请稍后尝试"));
                }
                if (showToast){
                    CommonFunction.showToast("网络请求错误，请稍后尝试");
                }
            } else {
                // string() reads the whole body and can throw the IOException caught below.
                String jsonResult = response.body().string();
                // Every occurrence of the first escaped sequence in the raw text is swapped for
                // the second before parsing.
                jsonResult = jsonResult.replace("\\u597d\\u53cb", "\\u670b\\u53cb");
                // Throws JSONException when the text is not a JSON object. That case is handled by
                // the second catch.
                JSONObject jsonObject = new JSONObject(jsonResult);
                onSuccess(jsonObject);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException reaches onError only when showToast is false, otherwise a toast is
            // shown for it.
            if (!showToast){
                onError(e);
            }
            if (showToast){
                CommonFunction.showToast("网络请求失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (!showToast){
                onError(e);
            }
            // onParseError runs for every JSONException, whatever showToast is set to.
            onParseError();
            if (showToast){
                CommonFunction.showToast("网络请求失败");
            }
        }
    }

}
