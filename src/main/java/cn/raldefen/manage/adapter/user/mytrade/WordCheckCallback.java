/*
 * Handles the reply to the description word check that EasySellAdapter.checkWord starts. When the
 * reply is flagged and names a word found in the submitted text, that word is removed with
 * PhoneUtils.removeWord, the result is written into the description field, and a toast explains
 * the change.
 */
package cn.raldefen.manage.adapter.user.mytrade;

import android.text.TextUtils;
import android.widget.EditText;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.WordCheckResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.PhoneUtils;

class WordCheckCallback extends DialogObserver<WordCheckResult> {
    final EasySellAdapter adapter;
    final String input;
    final EditText editText;

    WordCheckCallback(EasySellAdapter easySellAdapter, String content, EditText editText) {
        this.adapter = easySellAdapter;
        this.input = content;
        this.editText = editText;
    }

    @Override
    protected void onSuccess(WordCheckResult wordCheckResult) {
        if (wordCheckResult.getData().isFlag()) {
            String forbiddenWord = wordCheckResult.getData().getWord();
            // The rewrite starts from the text captured when the request was sent, so anything
            // typed after that is replaced when the field is set.
            if (!TextUtils.isEmpty(forbiddenWord) && input.contains(forbiddenWord)) {
                String result = PhoneUtils.removeWord(input, forbiddenWord);
                editText.setText(result);
                CommonFunction.showToast(AppConstants.partialDescriptionErrorMessage);
            }
        }
    }

}
