/*
 * Callbacks that row delegates send to their adapter for title taps, child taps, text changes,
 * resets and checkbox changes.
 */
package cn.raldefen.manage.rework.base.models;

import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;

public interface TitleItemClickListener {
    void onTitleClick(int position);

    void onChildClick(int position, int two, int three, GroupTwoItemModel itemModel, int four);

    void onInputChange(String content);

    void resetClick();////重置搜索条件---->更新view

    void onButtonCheck(boolean isChecked, int position);
}
