/*
 * Lists the user's operation protection questions through UseProtectionLogic, shows emptyImage
 * when there are none, and lets rows be swiped. The title bar's right button starts operation
 * validation with the setOperate tag when the list already has items, or otherwise goes straight
 * to setting a question. Results come back through onActivityResult: a RESULT_OK carrying a TAG
 * extra is dispatched to handlerProtectOperate, and request code 0 with result 1 reloads the list.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.logics.UseProtectionLogic;
import cn.raldefen.manage.rework.views.SwipeItemLayout;

public class UseProtectionActivity extends BaseActivity {

    private RecyclerView protectList;
    private ImageView  emptyImage;
    private UseProtectionLogic protectLogic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_useprotection);
        setTitle(R.string.useprotection_title);
        showBackButton(true);
        protectLogic = new UseProtectionLogic(this);
        initView();
        initData();
    }


    private void initData() {
        protectLogic.loadProtectionList(protectList,emptyImage);

    }

    private void initView() {

        protectList=findViewById(R.id.useprotect_rv);
        emptyImage=findViewById(R.id.useprotect_img);
        protectList.setLayoutManager(new LinearLayoutManager(this));
        // Adds SwipeItemLayout's touch listener so that swipe gestures on rows are handled.
        protectList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

    }

    @Override
    protected void Refresh() {
        super.Refresh();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen as soon as the static session token is empty.
        if (UserInfo.TOKEN.isEmpty()){
            this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result is expected to carry a TAG extra that names the operation to run.
        if (resultCode== Activity.RESULT_OK){
            String tag=data.getStringExtra("TAG");
            handlerProtectOperate(tag);
        }
        if (requestCode==0&&resultCode==1){
            initData();
        }
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        onOperateClick();
    }

    //已有保护问题时先校验操作保护，否则直接去设置
    private void onOperateClick(){
        // A missing adapter and an adapter with no items are treated the same, leading to the
        // direct setup path.
        if ((protectList.getAdapter()!=null)&&(protectList.getAdapter().getItemCount()>0))
            protectLogic.checkOperation(this,"U201","U201",
                    "operateProtecConfig","setOperate" );
        else
            protectLogic.checkUseProtection(this);
    }

    @Override
    public void handlerProtectOperate(String operType){
        super.handlerProtectOperate(operType);
        // Only "setOperate" opens the editor; every other value is passed to deleteProtection as
        // the protection to remove, so any new tag must be matched before this else.
        if (operType.equals("setOperate")){
           protectLogic.openEditor();
        }else {
            protectLogic.deleteProtection(operType,emptyImage);
        }
    }
}
