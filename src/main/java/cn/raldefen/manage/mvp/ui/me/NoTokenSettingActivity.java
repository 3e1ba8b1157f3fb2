/*
 * Settings screen with a title and one row that opens AboutActivity. Its presenter is an anonymous
 * BasePresenter whose createModel returns null, and nothing in this screen calls the presenter.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.activities.setting.AboutActivity;

public class NoTokenSettingActivity extends BaseMVPActivity<BasePresenter> {

    @BindView(R.id.ll_about_ename)
    LinearLayout llAboutEname;

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public MVPModel createModel() {
                return null;
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set before the layout; the layout call binds llAboutEname and its click.
        setTitle(R.string.mine_setting);
        setLayoutWiewKnife(R.layout.activity_no_token_setting);

    }

    /**
     * Wired by the binding class through a debouncing listener; it opens AboutActivity.
     */
    @OnClick(R.id.ll_about_ename)
    public void onViewClicked() {
        startActivity(new Intent(this,AboutActivity.class));
    }
}
