package cn.raldefen.manage.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.SplashActivity;
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.mvp.ui.friend.ChatActivity;
import cn.raldefen.manage.mvp.ui.friend.MyFriendDetailActivity;
import cn.raldefen.manage.mvp.ui.message.MessageListActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.utils.CommonFunction;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcast extends BroadcastReceiver {
    public static final String EXTRA_MSG = "MSG";
    public static final String EXTRA_ACTION = "ACTION";
    public static final int ACTION_CLICK = 10; // 表示用户点击消息
    public static final int ACTION_DISMISS = 11; // 表示用户忽略消息
    public static final int ACTION_NONE = -1;

    private boolean hasUnreadCount() {
        ENameApplication application = ENameApplication.getInstance();
        int count = application.getIsHaveCount();
        if (count > 0)
            return true;
        else
            return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String msgJson = intent.getStringExtra(EXTRA_MSG);
        int action = intent.getIntExtra(EXTRA_ACTION, ACTION_NONE);
        try {
            UMessage msg = new UMessage(new JSONObject(msgJson));
            if (action == ACTION_CLICK) { // 消息被点击添加统计信息
                UTrack.getInstance(context).trackMsgClick(msg);
                Map<String, String> extra = msg.extra;
                switch (String.valueOf(extra.get("msgtype"))) {
                    case "1":
                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        Intent ff;
                        if (hasUnreadCount()) {
                            ff = new Intent(context, MessageListActivity.class);
                        } else {
                            ff = new Intent(context, SplashActivity.class);
                        }

                        ff.putExtra("operateid", 2);  //id, 1：运营消息 2：域名消息 3：经纪人消息  4：预定消息 5：系统通知
                        ff.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ff.putExtra("toActivity", "domain");
                        context.startActivity(ff);
                        break;
                    case "9":
                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        Intent n90;
                        if (hasUnreadCount()) {
                            n90 = new Intent(context, MessageListActivity.class);
                        } else {
                            n90 = new Intent(context, SplashActivity.class);
                        }

                        n90.putExtra("operateid", 1);
                        n90.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        n90.putExtra("toActivity", "operate");
                        context.startActivity(n90);
                        break;

                    case "10"://经纪人通知
                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        Intent broke;
                        if (hasUnreadCount()) {
                            broke = new Intent(context, MessageListActivity.class);
                        } else {
                            broke = new Intent(context, SplashActivity.class);
                        }
                        broke.putExtra("operateid", 3);
                        broke.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        broke.putExtra("toActivity", "agent");
                        context.startActivity(broke);
                        break;
                    case "11"://预订通知
                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        Intent n11;
                        if (hasUnreadCount()) {
                            n11 = new Intent(context, MessageListActivity.class);
                        } else {
                            n11 = new Intent(context, SplashActivity.class);
                        }
                        n11.putExtra("operateid", 4);
                        n11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        n11.putExtra("toActivity", "book");
                        context.startActivity(n11);
                        break;

                    case "12"://系统通知
                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        Intent n9;
                        if (hasUnreadCount()) {
                            n9 = new Intent(context, MessageListActivity.class);
                        } else {
                            n9 = new Intent(context, SplashActivity.class);
                        }
                        n9.putExtra("operateid", 5);
                        n9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        n9.putExtra("toActivity", "system");
                        context.startActivity(n9);
                        break;

                    case "3"://好友通知

                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        // 跳转到详情
                        if (hasUnreadCount()) {
                            if (extra.containsKey("chattype") && extra.get("chattype").equals("1")) {
                                Intent vipIntent = new Intent(context, ChatActivity.class);
                                vipIntent.putExtra("enameId", extra.get("enameid"));
                                vipIntent.putExtra("nickname", msg.title.split("\\(")[0]);
                                vipIntent.putExtra("avatar", extra.get("avatar"));
                                vipIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(vipIntent);
                            } else {
                                Intent frIntent = new Intent(context, MyFriendDetailActivity.class);
                                frIntent.putExtra("enameId", extra.get("enameid"));
                                frIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(frIntent);
                            }
                        } else {
                            if (extra.containsKey("chattype") && extra.get("chattype").equals("1")) {
                                // 跳转到聊天
                                Intent ChatIntent = new Intent(context, SplashActivity.class);
                                ChatIntent.putExtra("enameId", extra.get("enameid"));
                                ChatIntent.putExtra("nickname", msg.title.split("\\(")[0]);
                                ChatIntent.putExtra("avatar", extra.get("avatar"));
                                ChatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ChatIntent.putExtra("toActivity", "chat");
                                context.startActivity(ChatIntent);
                            } else {
                                // 跳转到新好友页面
                                Intent chaIntent = new Intent(context, SplashActivity.class);
                                chaIntent.putExtra("enameId", extra.get("enameid"));
                                chaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                chaIntent.putExtra("toActivity", "newFriend");
                                context.startActivity(chaIntent);
                            }
                        }
                        break;
                    case "6"://活动通知
                        Intent biaoqianIntent = new Intent(context, ActivitierDetailsActivity.class);
                        biaoqianIntent.putExtra("title", msg.title);
                        biaoqianIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(biaoqianIntent);
                        break;
                    case "7":
                        if (msg.text.contains("关注")) {
                            CommonFunction.recordEvent(context, "attentionBidding");
                        } else {
                            CommonFunction.recordEvent(context, "biddingPrice");
                        }

                        Intent notIntent;
                        if (hasUnreadCount()) {
                            notIntent = new Intent(context, BidDetailActivity.class);
                        } else {
                            notIntent = new Intent(context, SplashActivity.class);
                        }
                        notIntent.putExtra("DomainId", extra.get("Tid"));
                        notIntent.putExtra("type", extra.get("TransType"));
                        notIntent.putExtra("toActivity", "bidding");
                        notIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(notIntent);
                        break;

                    case "8":
                        CommonFunction.recordEvent(context, "attentionAprice");

                        Intent apIntent;
                        if (hasUnreadCount()) {
                            apIntent = new Intent(context, ApriceDetailsActivity.class);
                        } else {
                            apIntent = new Intent(context, SplashActivity.class);
                        }
                        apIntent.putExtra("DomainId", extra.get("Tid"));
                        apIntent.putExtra("toActivity", "aprice");
                        apIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(apIntent);
                        break;

                    default:
                        Intent toIntent = new Intent(context, MainActivity.class);
                        toIntent.putExtra("toActivity", "toActivity");
                        toIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(toIntent);
                        break;
                }
            } else if (action == ACTION_DISMISS) {
                UTrack.getInstance(context).trackMsgDismissed(msg); // 消息被忽略添加统计信息
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
