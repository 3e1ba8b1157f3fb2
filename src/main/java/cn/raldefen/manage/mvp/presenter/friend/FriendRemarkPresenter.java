/*
 * Handles the friend remark screen: updateRemark sends the new remark through FriendMessageModel2
 * and gives the response to FriendRemarkView, and toggleButtonOnText ties a button's visibility to
 * an EditText's contents.
 */
package cn.raldefen.manage.mvp.presenter.friend;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.raldefen.manage.mvp.mvpmodel.FriendMessageModel2;
import cn.raldefen.manage.mvp.mvpview.friend.FriendRemarkView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class FriendRemarkPresenter extends BasePresenter<FriendRemarkView, FriendMessageModel2> {

    @Override
    public FriendMessageModel2 createModel() {
        return new FriendMessageModel2();
    }

    public void updateRemark(Dialog dialog, int index, String content) {
        model.setRemark2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                // The response is passed on whatever its code, so the view has to check the result
                // itself.
                getView().opeateSuccess(operationModel);
            }
        },index, content);
    }

    /**
     * Only text changes trigger the check, so the button's state before the first edit is left
     * unchanged.
     */
    public void toggleButtonOnText(EditText editText, final Button button) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String des = s.toString();
                // Empty text hides the button with GONE, which also removes it from layout; any
                // other text, even spaces, shows it.
                if (des.equals(""))
                    button.setVisibility(View.GONE);
                else
                    button.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
