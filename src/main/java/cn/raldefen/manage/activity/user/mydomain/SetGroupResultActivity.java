/*
 * Shows the outcome of a group assignment as a list of domain and status rows. The list comes from
 * a serialized extra named "jsonInfo". One button closes this screen and returns to the previous
 * one. The other opens MainActivity with a marker extra and then closes this screen. The presenter
 * is a stub with no model, because no request is made here.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.model.user.mydomain.SetGroupResultModel;
import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;

import java.util.ArrayList;

public class SetGroupResultActivity extends BaseMVPActivity {


    @Override
    public BasePresenter createPresenter() {
        // An anonymous presenter is enough because this screen only displays data passed in
        // through the intent.
        return new BasePresenter() {
            @Override
            public MVPModel createModel() {
                return null;
            }
        };
    }
    @BindView(R.id.result)
    RecyclerView result;
    private ArrayList<SetGroupResultModel> models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置分组");
        showBackButton(true);
        // The layout is set before initData because initData uses the result list view bound from
        // it.
        setLayoutWiewKnife(R.layout.activity_set_group_result);
        initData();
    }

    private void initData() {

        // The unchecked cast assumes the sender put an ArrayList of SetGroupResultModel under
        // "jsonInfo".
        models = (ArrayList<SetGroupResultModel>) getIntent().getSerializableExtra("jsonInfo");
        CommonAdapter mAdapter = new CommonAdapter<SetGroupResultModel>
                (this, R.layout.adapter_publicresultlist, models) {
            @Override
            protected void convert(ViewHolder holder, SetGroupResultModel model, int position, boolean mark) {
                // Each row shows the domain on the left and its status text on the right.
                holder.setText(R.id.adapter_publicresult_tv_left,model.getDomain());
                holder.setText(R.id.adapter_publicresult_tv_right,model.getStatus());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // The item count never changes after the adapter is attached, so the list can skip
        // re-measuring on content updates.
        result.setHasFixedSize(true);
        result.setNestedScrollingEnabled(true);
        result.setLayoutManager(layoutManager);
        result.setAdapter(mAdapter);
    }

    @OnClick({R.id.setGroupResult_btn_lookmydomain, R.id.setGroupResult_btn_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setGroupResult_btn_lookmydomain:
                finish();
                break;
            case R.id.setGroupResult_btn_return:
                // The "toActivity" extra is the only data passed to MainActivity. This screen then
                // finishes, so it does not stay under the new one.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("toActivity","toActivity");
                startActivity(intent);
                finish();
                break;
        }
    }



}
