/*
 * Shows each auto-reply option string in tv_kefu. ServiceChatWsAdapter creates one per auto-reply
 * row and attaches the item-click listener that sends the tapped option.
 */
package cn.raldefen.manage.rework.friend.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.manage.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceChatWsAutoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ServiceChatWsAutoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_kefu, item);
    }
}
