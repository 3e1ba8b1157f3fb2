/*
 * Fetches the follow count for a MyAttentionView and styles two-line labels, drawing the text from
 * the first line break onward at 14dp in opaque gray.
 */
package cn.raldefen.manage.mvp.presenter.shop;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.raldefen.manage.model.user.shop.FavNumModel;
import cn.raldefen.manage.mvp.mvpmodel.ShopModel;
import cn.raldefen.manage.mvp.mvpview.shop.MyAttentionView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class MyAttentionPresenter extends BasePresenter<MyAttentionView,ShopModel> {

    @Override
    public ShopModel createModel() {
        return new ShopModel();
    }

    public void loadFavNum() {
        model.getMyFavNum2(new DialogObserver<FavNumModel>() {
            @Override
            protected void onSuccess(FavNumModel data) {
                getView().initNum(data);
            }
        });
    }

    public void styleTextAfterNewline(TextView view, String letter) {
        SpannableStringBuilder sp = new SpannableStringBuilder(letter);
        // The spans run from the first "\n" through the end, newline included: for "ab\ncd" they
        // cover indices 2 to 5. The true argument makes 14 a dip size. Without a newline, indexOf
        // gives -1 and setSpan throws.
        int startIndex = letter.indexOf("\n");
        int endIndex = letter.length();
        sp.setSpan(new AbsoluteSizeSpan(14, true), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //设置指定位置文字的颜色
        sp.setSpan(new ForegroundColorSpan(0xff666666), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        view.setText(sp);
    }
}
