package cn.raldefen.manage.mvp.adapter;

/**
 * Lets a page tell its host screen how many items a list type has, so the host can show the count
 * in its title tabs.
 */
public interface TitleBtnListener {
    void getTitle(int type, int count);
}
