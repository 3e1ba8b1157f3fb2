/*
 * Requests one page of a domain's booking log through BookApi and hands the result to a
 * BookRecordView. The response's data field is a JSON string that is parsed a second time. Its
 * Reserves and IsLead values and a Gson-decoded list of BookBidLogModel go to setBookRecord.
 * Network failures, a non-true flag and malformed JSON all go to onError with code 133.
 */
package cn.raldefen.manage.mvp.presenter.book;

import cn.raldefen.manage.model.buydomain.BookBidLogModel;
import cn.raldefen.manage.mvp.mvpview.book.BookRecordView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.JsonCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.BookApi;

import org.json.JSONException;
import org.json.JSONObject;

public class BookRecordPresenter extends BasePresenter<BookRecordView, BookApi> {

    @Override
    public BookApi createModel() {
        return new BookApi();
    }

    /**
     * p is the page number and each page holds 10 entries (epage); type is fixed to "log".
     */
    public void loadBookRecord(int p, String id, String domain) {
        final Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", "log");
        params.put("domain", domain);
        params.put("page", p);
        params.put("epage", 10);
        model.getBookRecord(params, new JsonCallback() {
            @Override
            public void onError(Throwable error) {
                if (getView() != null) {
                    getView().onError("服务器异常,请稍后重试", 133);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // flag is compared as text, so only the string "true" counts as success; a
                    // missing flag gives an empty string and takes the error branch with the
                    // server's err_msg.
                    if (jsonObject.optString("flag").equals("true")) {
                        String dataStr = jsonObject.optString("data");
                        JSONObject data = new JSONObject(dataStr);
                        // optInt and optBoolean fall back to 0 and false when these keys are
                        // absent.
                        int reserves = data.optInt("Reserves");
                        boolean isLead = data.optBoolean("IsLead");
                        if (data.has("list")) {
                            String result = data.optString("list");
                            Gson gson = new Gson();
                            List<BookBidLogModel> taskList = gson.fromJson(result, new TypeToken<List<BookBidLogModel>>() {
                            }.getType());
                            if (getView() != null) {
                                getView().setBookRecord(reserves, isLead, taskList);
                            }
                        } else if (getView() != null) {
                            // A response without a list still reports Reserves and IsLead, with an
                            // empty list.
                            getView().setBookRecord(reserves, isLead, new ArrayList<BookBidLogModel>());
                        }
                    } else {
                        getView().onError(jsonObject.optString("err_msg"), 133);
                    }
                } catch (JSONException e) {
                    // A malformed body is logged and reported to the view with code 133.
                    e.printStackTrace();
                    if (getView() != null) {
                        getView().onError("服务器异常,请稍后重试", 133);
                    }
                }

            }
        });
    }
}
