/*
 * Shows and saves the account's default templates in four categories. DefaultTemplateLogic fills
 * the four text views from the server and reads them back when the submit button is pressed.
 * Refresh loads the data again.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.logic.user.mydomain.DefaultTemplateLogic;

//设置默认模板
public class DefaultModelActivity extends BaseActivity {

    private TextView tradeView;
    private TextView turnInView;
    private TextView pushView;
    private TextView registerView;

    private DefaultTemplateLogic logic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_default_model);
        setTitle(R.string.setdefult_title);
        showBackButton(true);
        logic = new DefaultTemplateLogic(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen once the login token is empty.
        if (UserInfo.TOKEN.equals("")) {
            finish();
        }
    }

    /**
     * A refresh loads the templates again into the same four views.
     */
    @Override
    protected void Refresh() {
        super.Refresh();
        initData();
    }

    private void initView() {
        pushView = (TextView)findViewById(R.id.setdefult_push_ch);
        registerView = (TextView)findViewById(R.id.setdefult_register_ch);
        tradeView = (TextView)findViewById(R.id.setdefult_trade_ch);
        turnInView = (TextView)findViewById(R.id.setdefult_turnin_ch);
        Button submit = (Button) findViewById(R.id.setdefalut_bt_submit);
        // Saving reads whatever the four views currently show, and the view passed in is not used.
        submit.setOnClickListener((v)-> submitDefaults(v));
    }

    private void initData() {
        logic.loadDefaultTemplates(pushView,registerView,tradeView,turnInView);
    }

    private void submitDefaults(View v) {
        logic.saveDefaultTemplate(pushView,registerView,tradeView,turnInView);
    }
}
