/*
 * Callbacks a screen implements to receive the loaded announcement list, or a signal to show its
 * error layout.
 */
package cn.raldefen.manage.mvp.mvpview.friend;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.AnnouncementModel;

/**
 * 公告列表
 */
public interface AnnounceView extends MVPView {
    void initList(AnnouncementModel announcementModel);

    void showErrorLayout();
}
