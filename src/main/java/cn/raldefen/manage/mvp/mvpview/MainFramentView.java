package cn.raldefen.manage.mvp.mvpview;

/**
 * @desc MainFragment 控制接口
 */

public interface MainFramentView extends MVPView {
    /**
     * 请求数据前请调用此方法
     */
    void beforeGetData();

    /**
     * 请求数据结束后请调用此方法
     */
    void afterGetData();


}
