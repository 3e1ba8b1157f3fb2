/*
 * Shows one customer FAQ entry in a full-screen bottom popup over EnameQuestionActivity, built in
 * the constructor from the entry's title and content. When the content holds an anchor tag, the
 * popup splits it into body text, an action button carrying the href, and a trailing warning line.
 * Tapping the button closes the popup and branches on the href: some portal links first pass
 * through withLogin, others open a native screen or the call callback, and any other link opens in
 * ActivitierDetailsActivity. show() displays the popup and records an analytics event keyed by the
 * title.
 */
package cn.raldefen.manage.rework.views;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.activity.user.userinfo.ProvingUserAccountActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.friend.activity.enameservice.EnameQuestionActivity;
import cn.raldefen.manage.rework.friend.models.CustomerQuestionModel;
import cn.raldefen.manage.utils.CommonFunction;

import java.util.HashMap;

/**
 * 底部弹出,客户问题常见问题详情
 *
 */

public class DetialPopuwindowBuilder implements View.OnClickListener {
    //链接
    public static final String withDraw="http://www.portal.example/withdrawal/applywithdrawal";//提现
    public static final String addModel="http://www.portal.example/template/chinatemp";//添加模板
    public static final String customer="https://help.support.example/talk/index?openChat=true";//联系客服
    public static final String domainList="http://www.portal.example/manage/domainlist";//域名列表
    public static final String myBook="http://qz.booking.example/book/mybooked";//域名预定
    public static final String callPhone="http://www.portal.example/call";//拨打电话
    public static final String findPassword="https://www.portal.example/user/findpassword";//找回密码
    /**
     * Callback for the call-phone link. It must be set through setCall before a button carrying
     * that link can be tapped.
     */
    ShowCallDiloag callDiloag;
    public interface ShowCallDiloag{
        public void show();
    }
    CustomerQuestionModel.DataBeanX.DataBean model;
    TextView detatilTitle,detatilWarn,detailOperate;
    private Button btnOperate;
    private ImageView close;
    private View view;
    private PopupWindow popupWindow;
    EnameQuestionActivity context;
    private HashMap<String, String> hashMap;
    /**
     * Builds the whole popup right away. The view argument is only the anchor whose window show()
     * attaches to.
     */
    public DetialPopuwindowBuilder(CustomerQuestionModel.DataBeanX.DataBean model, EnameQuestionActivity context, View view){
        this.model=model;
        this.context=context;
        this.view=view;
        initPopuwindow();
    }
    private void initPopuwindow() {
        View parentView= LayoutInflater.from(context).inflate(R.layout.popu_detail,null);
        detatilTitle= ((TextView) parentView.findViewById(R.id.detatil_title));
        detailOperate= ((TextView) parentView.findViewById(R.id.detail_operate));
        detatilWarn= ((TextView) parentView.findViewById(R.id.detatil_warn));
        //错误图标-关闭
        close = ((ImageView) parentView.findViewById(R.id.detail_close));
        btnOperate = ((Button) parentView.findViewById(R.id.btn_operation));
        //阻止底部穿透点击
        parentView.findViewById(R.id.detatil_content).setOnClickListener(this);
        close.setOnClickListener(this);
        // The popup is full-screen and focusable, so its translucent background covers the
        // activity.
        popupWindow=new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        //加入背景色可以点击外部取消(不拦截外部点击)
        ColorDrawable colorDrawable=new ColorDrawable(0x50000000);
        popupWindow.setBackgroundDrawable(colorDrawable);
        detatilTitle.setText(model.getTitle());
        if (!model.getContent().contains("<a")) {
            detailOperate.setText(model.getContent());
        } else {
            // Keeps only the first anchor: the lazy prefix stops at the earliest "<a ", and "."
            // cannot cross a newline. For 去<a href="U">提现</a>完成, temp is the anchor and indexOfA
            // is 1. The body is then 去, the button reads 提现 with tag U, and the warning is 完成. If
            // no anchor matches, replaceAll returns the content unchanged, so temp is the whole
            // content and indexOfA is 0.
            String temp=model.getContent().replaceAll("^[\\s\\S]*?(<a .*?</a>)[\\s\\S]*?\\z","$1");
            int indexOfA = model.getContent().indexOf(temp);
            detailOperate.setText(model.getContent().substring(0, indexOfA));
            String btnName = temp.replaceAll("^<a .*?>(.*?)</a>$", "$1");
            // This matches only when href is the first attribute and uses double quotes. Otherwise
            // the whole anchor string becomes the tag.
            String btnHref = temp.replaceAll("^<a href=\"(.*?)\".*?$", "$1");

            if (!TextUtils.isEmpty(btnName)) {
                btnOperate.setVisibility(View.VISIBLE);
                btnOperate.setText(btnName);
                btnOperate.setTag(btnHref);
                btnOperate.setOnClickListener(this);
            }
            // Any text after the first anchor goes into the warning line.
            if (!model.getContent().endsWith("</a>")){
                detatilWarn.setVisibility(View.VISIBLE);
                detatilWarn.setText(model.getContent().substring(indexOfA + temp.length()));
            }
        }
    }
    @Override
    public void onClick(View v) {
        // Every click that reaches here, including taps on the content area, closes the popup
        // before any action runs.
        popupWindow.dismiss();
        if(v.getId()==R.id.btn_operation&&btnOperate.getTag()!=null){
            String urlTag=btnOperate.getTag().toString();
            switch (urlTag){
                // withLogin returns true once it has sent the user to log in. The redirect
                // therefore runs here only when a token exists.
                case withDraw:
                    if(!withLogin(urlTag,btnOperate.getText().toString()))context.handleRedirect(urlTag,btnOperate.getText().toString());
                    break;
                case addModel:
                    if(!withLogin(urlTag,btnOperate.getText().toString()))context.handleRedirect(urlTag,btnOperate.getText().toString());
                    break;
                case customer:
                    context.handleRedirect(urlTag,btnOperate.getText().toString());
                    break;
                case findPassword:
                    CommonFunction.recordEvent(context, "customerGetPassword");
                    context.startActivity(new Intent(context, ProvingUserAccountActivity.class));
                    break;
                case domainList:
                    if(!withLogin(urlTag,btnOperate.getText().toString()))context.handleRedirect(urlTag,btnOperate.getText().toString());
                    break;
                case callPhone:
                    callDiloag.show();
                    break;
                case myBook:
                    if(!withLogin(urlTag,btnOperate.getText().toString()))context.handleRedirect(urlTag,btnOperate.getText().toString());
                    break;
                // Any href that matches none of the constants opens in the in-app detail page
                // under the "url" extra.
                default:
                    Intent intent= new Intent(context, ActivitierDetailsActivity.class);
                    intent.putExtra("url",urlTag);
                    context.startActivity(intent);
                    break;

            }

        }
    }
    public  DetialPopuwindowBuilder setCall(ShowCallDiloag callDiloag){
        this.callDiloag=callDiloag;
        return this;
    }
    public void show(){
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The title-to-label map is built on the first show and reused afterwards.
        if (hashMap==null)hashMap=addMapInfo();
        // A title missing from the map yields a null label, which is passed to recordEvent as is.
        String label = hashMap.get(model.getTitle());
        CommonFunction.recordEvent(context, label);
    }

    /**
     * When UserInfo.TOKEN is empty, this starts LoginActivity, saves the URL and button name as
     * the activity's pending action, and returns true. Otherwise it clears the pending action and
     * returns false.
     */
    public boolean withLogin(String urlTag, String btnName) {
        if (TextUtils.isEmpty(UserInfo.TOKEN)){
            Intent intent=new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            context.setPendingAction(urlTag,btnName);
            return true;
        }
        context.setPendingAction(null,"");
        return false;
    }
    /**
     * Maps the eight known question titles to event names. Lookups must match the title text
     * exactly.
     */
    private HashMap<String,String> addMapInfo(){
        HashMap<String, String> hashMap=new HashMap<>();
        hashMap.put("域名如何续费", "cQuestionOne");
        hashMap.put("如何发布域名交易", "cQuestionTwo");
        hashMap.put("如何查询预订结果", "cQuestionThree");
        hashMap.put("身份认证审核情况", "cQuestionFour");
        hashMap.put("如何添加模板", "cQuestionFive");
        hashMap.put("如何提现", "cQuestionSix");
        hashMap.put("忘记账号怎么办", "cQuestionSeven");
        hashMap.put("如何找回密码", "cQuestionEight");
        return hashMap;
    }

}
