/*
 * Callback that receives the emoji entry the user picked.
 */
package cn.raldefen.manage.rework.friend.adapter;

import cn.raldefen.manage.rework.friend.models.YiEmoEntity;

public interface OnEmoListener {
    void onEmoClick(YiEmoEntity.DataBean.EmoBean bean);
}
