/*
 * Routes a tap on a pushed notification to a screen, and logs clicks and dismissals with Umeng's
 * UTrack. The sender puts the message JSON under EXTRA_MSG and an action code under EXTRA_ACTION.
 * On a click, the "msgtype" value in the message extras picks the target. For most types, a
 * positive unread count from the application opens the target screen directly. A zero count sends
 * the same extras through SplashActivity, with a "toActivity" tag naming the destination.
 */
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
    /**
     * Both extra keys must match what the sender uses; the message is read as a string and the
     * action as an int.
     */
    public static final String EXTRA_MSG = "MSG";
    public static final String EXTRA_ACTION = "ACTION";
    public static final int ACTION_CLICK = 10; // 表示用户点击消息
    public static final int ACTION_DISMISS = 11; // 表示用户忽略消息
    /**
     * Used when the intent has no ACTION extra: the message is still parsed, but neither branch
     * below runs, so nothing is tracked or launched.
     */
    public static final int ACTION_NONE = -1;

    /**
     * True only for a count strictly above zero; zero or a negative count gives false, which sends
     * most cases through SplashActivity.
     */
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
            // A null or malformed JSON string throws here and is caught at the end, so nothing is
            // tracked or launched.
            UMessage msg = new UMessage(new JSONObject(msgJson));
            if (action == ACTION_CLICK) { // 消息被点击添加统计信息
                // The click is recorded before any routing, so it is still counted if building or
                // starting an intent later throws.
                UTrack.getInstance(context).trackMsgClick(msg);
                Map<String, String> extra = msg.extra;
                // A missing "msgtype" key makes String.valueOf return the text "null", which
                // matches no case and falls to default. Matching is exact string equality, so "01"
                // would not match "1".
                switch (String.valueOf(extra.get("msgtype"))) {
                    case "1":
                        // Written with commit, which stores it before the activity starts. Only
                        // the message-list cases and the friend case clear this flag; cases 6, 7,
                        // 8 and default leave it as it is.
                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        Intent domainIntent;
                        if (hasUnreadCount()) {
                            domainIntent = new Intent(context, MessageListActivity.class);
                        } else {
                            domainIntent = new Intent(context, SplashActivity.class);
                        }

                        // The operateid values do not follow the msgtype numbers: msgtype 9 sends
                        // 1, 1 sends 2, 10 sends 3, 11 sends 4, and 12 sends 5.
                        domainIntent.putExtra("operateid", 2);  //id, 1：运营消息 2：域名消息 3：经纪人消息  4：预定消息 5：系统通知
                        // Required because the context here belongs to a receiver, not an
                        // Activity, and Android refuses startActivity from such a context without
                        // a new task.
                        domainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The tag is set on both possible targets, so MessageListActivity receives
                        // it too, not only SplashActivity.
                        domainIntent.putExtra("toActivity", "domain");
                        context.startActivity(domainIntent);
                        break;
                    case "9":
                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        Intent operateIntent;
                        if (hasUnreadCount()) {
                            operateIntent = new Intent(context, MessageListActivity.class);
                        } else {
                            operateIntent = new Intent(context, SplashActivity.class);
                        }

                        operateIntent.putExtra("operateid", 1);
                        operateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        operateIntent.putExtra("toActivity", "operate");
                        context.startActivity(operateIntent);
                        break;

                    case "10"://经纪人通知
                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        Intent agentIntent;
                        if (hasUnreadCount()) {
                            agentIntent = new Intent(context, MessageListActivity.class);
                        } else {
                            agentIntent = new Intent(context, SplashActivity.class);
                        }
                        agentIntent.putExtra("operateid", 3);
                        agentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        agentIntent.putExtra("toActivity", "agent");
                        context.startActivity(agentIntent);
                        break;
                    case "11"://预订通知
                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        Intent bookIntent;
                        if (hasUnreadCount()) {
                            bookIntent = new Intent(context, MessageListActivity.class);
                        } else {
                            bookIntent = new Intent(context, SplashActivity.class);
                        }
                        bookIntent.putExtra("operateid", 4);
                        bookIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        bookIntent.putExtra("toActivity", "book");
                        context.startActivity(bookIntent);
                        break;

                    case "12"://系统通知
                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        Intent systemIntent;
                        if (hasUnreadCount()) {
                            systemIntent = new Intent(context, MessageListActivity.class);
                        } else {
                            systemIntent = new Intent(context, SplashActivity.class);
                        }
                        systemIntent.putExtra("operateid", 5);
                        systemIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        systemIntent.putExtra("toActivity", "system");
                        context.startActivity(systemIntent);
                        break;

                    case "3"://好友通知

                        CommonFunction.getPreferencesEditor().putBoolean("showCount", false).commit();
                        // 跳转到详情
                        if (hasUnreadCount()) {
                            // A chattype of exactly "1" opens a chat. Any other value, or no
                            // chattype key, opens the friend detail page instead.
                            if (extra.containsKey("chattype") && extra.get("chattype").equals("1")) {
                                Intent vipIntent = new Intent(context, ChatActivity.class);
                                vipIntent.putExtra("enameId", extra.get("enameid"));
                                // The nickname is the title up to the first "(": a title of
                                // "abc(12)" gives "abc", and a title with no "(" is passed whole.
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
                            // Same chattype test as above, but both targets go through
                            // SplashActivity, tagged "chat" or "newFriend". Only the chat path
                            // also carries nickname and avatar.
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
                        // This case ignores the unread count and always opens the activity page
                        // directly, passing only the message title.
                        Intent biaoqianIntent = new Intent(context, ActivitierDetailsActivity.class);
                        biaoqianIntent.putExtra("title", msg.title);
                        biaoqianIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(biaoqianIntent);
                        break;
                    case "7":
                        // Only the event name depends on whether the text contains 关注. The routing
                        // below is the same for both events.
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
                        // Tid and TransType go through as strings, exactly as they appear in the
                        // push extras.
                        notIntent.putExtra("DomainId", extra.get("Tid"));
                        notIntent.putExtra("type", extra.get("TransType"));
                        notIntent.putExtra("toActivity", "bidding");
                        notIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(notIntent);
                        break;

                    case "8":
                        // Logged on every click of this type, before the unread check.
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
                        // Any unmatched msgtype, including a missing one, opens MainActivity
                        // directly, whatever the unread count.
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
