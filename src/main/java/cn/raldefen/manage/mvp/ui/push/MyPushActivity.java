/*
 * Hosts a two-page pager of received and sent PUSH lists behind two radio tabs, and feeds a shared
 * search panel with a filter list for whichever tab is active. Tab clicks move the pager and swap
 * the filter list. A search from the panel is forwarded to the fragment on the current page
 * through applySearch, which reads the keyword at index 0 and the status at index 1 of the lists
 * built here. The pages report their totals back through getTitle, which relabels the tabs.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.adapter.PushAdapter;
import cn.raldefen.manage.mvp.adapter.TitleBtnListener;
import cn.raldefen.manage.mvp.presenter.push.MyPushPresenter;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.views.CustomViewPager;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MyPushActivity extends SearchActivity<MyPushPresenter> implements TitleBtnListener {

    @BindView(R.id.receiver)
    RadioButton receiver;
    @BindView(R.id.send)
    RadioButton send;

    @BindView(R.id.push_content)
    CustomViewPager pushContent;
    private PushAdapter pagerAdapter;
    /**
     * Filter lists are cached per tab: each is built on first use, so the same list instance is
     * handed back when the user switches tabs again.
     */
    private List<SearchModel> sendModels;
    private List<SearchModel> receiverModels;

    @Override
    public void initData2() {
        bindContentLayout(R.layout.mypush_activity);
        setTitle2("我的PUSH域名");
        pagerAdapter = new PushAdapter(getSupportFragmentManager(), "6", this);
        pushContent.setAdapter(pagerAdapter);
        pushContent.setCurrentItem(0);
        // A limit of 2 keeps both pages alive, so each list and its tab count stay loaded while
        // the other tab is shown.
        pushContent.setOffscreenPageLimit(2);
        // Page 0 is the received list, so its filters are shown first to match.
        showReceiverPush();
    }

    public void showReceiverPush() {
        if (receiverModels == null) {
            receiverModels = buildReceiverModels();
        }
        setSearchList(receiverModels);
    }


    /**
     * Builds the keyword input and then the PUSH status grid; the order matters because
     * PushFragment.applySearch reads index 0 as the keyword and index 1 as the status. The two
     * resource arrays are paired by index, so pushStatus must be at least as long as pushId, and
     * at least one entry is needed or get(0) fails.
     */
    private List<SearchModel> buildReceiverModels() {
        List<SearchModel> models = new ArrayList<>();
        models.add(createInputModel("域名关键字-", "关键字"));

        SearchModel model = createGridModel("PUSH状态-", 3, true);
        String[] pushStatus = getResources().getStringArray(R.array.push_domain_reciver);
        String[] pushId = getResources().getStringArray(R.array.push_domain_recivertype);
        List<SearchModel.ChildModel> modelList = new ArrayList<>();
        for (int i = 0; i < pushId.length; i++) {
            SearchModel.ChildModel model1 = new SearchModel.ChildModel();
            model1.tagId = pushId[i];
            model1.tagName = pushStatus[i];
            modelList.add(model1);
        }
        // The first status is preselected and its id becomes the submitted value until the user
        // picks another; with ids {"x","y"}, uploadValue starts as "x".
        modelList.get(0).isCheck = true;
        model.inputName = modelList.get(0).tagName;
        model.childs = modelList;
        model.uploadValue = modelList.get(0).tagId;
        models.add(model);

        return models;
    }


    public void showSendPush() {
        if (sendModels == null) {
            sendModels = buildSendModels();
        }
        setSearchList(sendModels);
    }


    /**
     * Same layout as buildReceiverModels but reads the sender arrays, so the sent tab offers its
     * own status options.
     */
    private List<SearchModel> buildSendModels() {
        List<SearchModel> models = new ArrayList<>();
        models.add(createInputModel("域名关键字-", "关键字"));


        SearchModel model = createGridModel("PUSH状态-", 3, true);
        String[] pushStatus = getResources().getStringArray(R.array.push_domain_send);
        String[] pushId = getResources().getStringArray(R.array.push_domain_sendtype);
        List<SearchModel.ChildModel> modelList = new ArrayList<>();
        for (int i = 0; i < pushId.length; i++) {
            SearchModel.ChildModel model1 = new SearchModel.ChildModel();
            model1.tagId = pushId[i];
            model1.tagName = pushStatus[i];
            modelList.add(model1);
        }
        modelList.get(0).isCheck = true;
        model.inputName = modelList.get(0).tagName;
        model.childs = modelList;
        model.uploadValue = modelList.get(0).tagId;
        models.add(model);
        return models;
    }

    @Override
    public RxAppCompatActivity getmContext() {
        return null;
    }

    @Override
    public MyPushPresenter createPresenter() {
        return new MyPushPresenter();
    }

    @Override
    public SearchListener createListener() {
        // A search reaches only the page currently shown; the other page keeps its previous
        // filters.
        return new SearchListener() {
            @Override
            public void onSearch(ArrayList<SearchModel> models) {
                ((PushFragment) pagerAdapter.getItem(pushContent.getCurrentItem())).applySearch(models);
            }

            @Override
            public void onReset() {

            }
        };
    }

    @OnClick({R.id.receiver, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The page index and the filter list must change together: receiver is page 0 and send
            // is page 1.
            case R.id.receiver:
                pushContent.setCurrentItem(0);
                showReceiverPush();
                break;
            case R.id.send:
                pushContent.setCurrentItem(1);
                showSendPush();

                break;
        }
    }

    /**
     * Called by a page with its type and total count. A count of 0 drops the suffix, so 3 received
     * records label the tab 我收到的PUSH(3).
     */
    @Override
    public void getTitle(int type, int count) {
        if (type == PushFragment.TYPE_RECEIVER) {
            if (count == 0) {
                receiver.setText("我收到的PUSH");
            } else {
                receiver.setText("我收到的PUSH(" + count + ")");
            }
        } else if (type == PushFragment.TYPE_SENDER) {
            if (count == 0) {
                send.setText("我发送的PUSH");
            } else {
                send.setText("我发送的PUSH(" + count + ")");
            }
        }
    }
}
