/*
 * Callbacks for a child selection with three indices and its item, a button's checked state, and
 * changed input text.
 */
package cn.raldefen.manage.rework.base.models;

import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;

/**
 * 检索页点击事件监听
 */
public interface ChildClickListener {
    void onChildClick(int one, int two, int three, GroupTwoItemModel oneItemModel, int parentPos);

    void onButtonClick(boolean isChecked, int position);
    void onInputChange(String input);

}
