/*
 * Shows the user's message list (friend chats plus built-in notification channels) in a
 * pull-to-refresh RecyclerView, with rows loaded by FriendMessagePresenter, which reports back
 * through setFirend for the list and setNewFriend for the new-friend badge. initRootViewData has
 * to run first: it creates the presenter and time formatter, opens the message streams, wires the
 * views and registers with MainActivity so the host can call refresh. onStart, onVisible, refresh
 * and pull-to-refresh each work out userId ("-1" when there is no token) and ask the presenter to
 * reload. The adapter is built on the first result, and later results refill the same messages
 * list in place. Tapping a row opens a chat or a per-channel screen chosen by fromId, then clears
 * that row's unread count.
 */
package cn.raldefen.manage.rework.friend;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.Html5WebActivity;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.service.BidReminderActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.friend.FriendView;
import cn.raldefen.manage.mvp.presenter.friend.FriendMessagePresenter;
import cn.raldefen.manage.mvp.ui.friend.AnnouncementActivity;
import cn.raldefen.manage.mvp.ui.friend.ChatActivity;
import cn.raldefen.manage.mvp.ui.friend.ServiceChatWsActivity;
import cn.raldefen.manage.mvp.ui.message.MessageListActivity;
import cn.raldefen.manage.rework.base.BaseFragment;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.friend.activity.enameservice.DomainNewsActivity;
import cn.raldefen.manage.rework.friend.models.FriendMessageModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.MyAlertDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import app.database.FriendMessageDao;

/**
 * Implements FriendView to receive presenter results and MainActivity.onFriendMsgRefresh so the
 * host activity can trigger reloads through refresh().
 */
public class MessageFragment extends BaseFragment implements FriendView, MainActivity.onFriendMsgRefresh {

	RecyclerView recyclerView;
	SmartRefreshLayout refreshLayout;

	/**
	 * The adapter holds this exact list object, so after the adapter exists setFirend must clear
	 * and refill it instead of reassigning it; a new reference would leave the adapter showing
	 * stale rows.
	 */
	List<FriendMessageModel> messages = new ArrayList<>();
	private CommonAdapter<FriendMessageModel> adapter;

	/**
	 * Set to "-1" for a guest (empty UserInfo.TOKEN) or to UserInfo.EnameId otherwise, before
	 * every reload; the pin and delete click handlers reuse whatever value was set last.
	 */
	String userId;
	FriendMessagePresenter presenter;
	/**
	 * Built from this fragment and passed to the presenter in attachView, so the presenter's Rx
	 * work can be bound to lifecycle events.
	 */
	public final LifecycleProvider<ActivityEvent> lifecycleProvider = NaviLifecycle.createActivityLifecycleProvider(this);

	DateUtils2 timeFormatter;

	/**
	 * Paired in openAppSettings with a "package:" URI for this app, so the system opens this app's
	 * own details page, where notifications can be enabled.
	 */
	public static final String APP_DETAILS_SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

	private void openAppSettings() {
		Intent intent = new Intent().setAction(APP_DETAILS_SETTINGS_ACTION).setData(Uri
				.fromParts("package", mActivity.getApplicationContext().getPackageName(), null));
		startActivity(intent);
	}

	/**
	 * Not cancelable by back or outside touch; the positive button opens app settings, and the
	 * negative button has a null listener, so it only dismisses.
	 */
	private void showNotificationDialog() {
		new MyAlertDialog.Builder(mActivity)
				.setTitle("提示")
				.setMessage("为了更好的接收信息，请前往设置>通知管理>允许通知").setCancelable(false).setPositiveButton("去设置",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								openAppSettings();
							}
						}).setNegativeButton("取消", null).create().show();
	}

	/**
	 * Signature matches the SmartRefreshLayout OnRefreshListener; the passed layout is ignored,
	 * and the spinner is stopped later by setFirend when results arrive.
	 */
	private void reloadMessages(RefreshLayout refreshLayout){
		presenter.refreshMessages(userId);
	}

	/**
	 * Called each time row 0 is bound, so the banner reflects the current setting whenever the
	 * list is re-bound, for example after returning from settings.
	 */
	public boolean areNotificationsEnabled() {
		return NotificationManagerCompat.from(mActivity).areNotificationsEnabled();
	}

	/**
	 * The cast to MainActivity assumes this fragment is hosted there; any other host throws
	 * ClassCastException. initMessageStreams receives UserInfo.EnameId whether or not a token
	 * exists.
	 */
	@Override
	public void initRootViewData() {
		super.initRootViewData();
		setTitle(R.string.mymsg_title);
		setLayoutView(R.layout.activity_friend);
		presenter = new FriendMessagePresenter();
		presenter.attachView(this, lifecycleProvider);
		timeFormatter = new DateUtils2();
		FriendMessageDao.initMessageStreams(UserInfo.EnameId);
		initView();
		showFriendButton(true);
		((MainActivity) mActivity).setRefreshListener(this);
	}

	/**
	 * friendNum and content come from BaseFragment. Load-more is disabled, so only pull-down
	 * reloads; the swipe touch listener lets SwipeItemLayout rows react to horizontal drags.
	 */
	public void initView() {
		friendNum.setVisibility(View.GONE);
		recyclerView = content.findViewById(R.id.recycler_view);
		refreshLayout = content.findViewById(R.id.refreshLayout);
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setOnRefreshListener(this::reloadMessages);
		recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mActivity));
	}

	@Override
	public RxAppCompatActivity getmContext() {
		return null;
	}

	/**
	 * Login state may have changed while the fragment was stopped, so userId is recomputed before
	 * fetching.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if(TextUtils.isEmpty(UserInfo.TOKEN)){
			userId = "-1";
		}else {
			userId = UserInfo.EnameId;
		}
		presenter.refreshMessages(userId);
	}

	/**
	 * Same logic as onStart; when the fragment becomes visible while already started, this
	 * triggers a second fetch.
	 */
	@Override
	public void onVisible() {
		super.onVisible();
		if(TextUtils.isEmpty(UserInfo.TOKEN)){
			userId = "-1";
		}else {
			userId = UserInfo.EnameId;
		}
		presenter.refreshMessages(userId);
	}

	/**
	 * Called by MainActivity through the registered listener; it uses the same guest/user rule as
	 * the lifecycle hooks.
	 */
	@Override
	public void refresh() {
		if(TextUtils.isEmpty(UserInfo.TOKEN)){
			userId = "-1";
		}else {
			userId = UserInfo.EnameId;
		}
		presenter.refreshMessages(userId);
	}

	/**
	 * 消息列表
	 * @param list
	 */
	@Override
	public void setFirend(List<FriendMessageModel> list) {
		// Runs before any other work so the pull-to-refresh spinner stops even when the list is
		// unchanged.
		refreshLayout.finishRefresh();
		if(adapter == null){
			messages = new ArrayList<>();
			messages.addAll(list);
			adapter = new CommonAdapter<FriendMessageModel>(mActivity, R.layout.fragment_myfriend_adpter_view,
					messages) {
				@Override
				protected void convert(ViewHolder holder, FriendMessageModel model, int position,
									   boolean isSelect) {
					// The notification banner can appear only in the first row, and only while
					// notifications are disabled for the app.
					if(position == 0) {
						if(!areNotificationsEnabled()){
							holder.setVisible(R.id.cl_notification, true);
							holder.setOnClickListener(R.id.tv_goto_setting, new SingleClickListener() {
								@Override
								public void singleClick(View v) {
									showNotificationDialog();
								}
							});
						}else {
							holder.setVisible(R.id.cl_notification, false);
						}
					}else {
						holder.setVisible(R.id.cl_notification, false);
					}
					// A non-empty avatar marks a friend chat; only those rows show the delete
					// button.
					if(TextUtils.isEmpty(model.getAvatar())){
						holder.setVisible(R.id.delete, false);
					}else {
						holder.setVisible(R.id.delete, true);
					}
					// Example: no avatar with nickname "系统消息" shows "系统消息"; avatar with nickname
					// "Tom" and fromId "123" shows "Tom(123)"; a nickname equal to "经纪中介通知" keeps
					// this default label either way.
					String name = "知产顾问服务通知";
					if(TextUtils.isEmpty(model.getAvatar())){
						if(!model.getNickName().equals("经纪中介通知")){
							name = model.getNickName();
						}
					}else{
						if(!model.getNickName().equals("经纪中介通知")){
							name = model.getNickName() + "(" + model.getFromId() + ")";
						}
					}
					holder.setText(R.id.tilteName, name);
					holder.getView(R.id.tilteName).setTag(position);
					if (holder.getView(R.id.tilteName).getTag().toString().equals(position + "")) {
						holder.setVisible(R.id.message_icon, true);
						holder.setVisible(R.id.friend_icon, false);
						// fromId "1" to "11" are built-in channels with fixed drawables; any other
						// fromId is treated as a friend, so the channel icon is hidden and the
						// avatar is loaded, with no_avatar as the fallback.
						switch (model.getFromId()) {
							case "1":
								holder.setImageResource(R.id.message_icon, R.drawable.serviceicon_binginerguide);
								break;
							case "2":
								holder.setImageResource(R.id.message_icon, R.drawable.serviceicon_duereminder);
								break;
							case "3":
								holder.setImageResource(R.id.message_icon, R.drawable.serviceicon_tradecondirmation);
								break;
							case "4":
								holder.setImageResource(R.id.message_icon, R.drawable.serviceicon_bidreminder);
								break;
							case "5":
								holder.setImageResource(R.id.message_icon, R.drawable.serviceicon_systemmessages);
								break;
							case "6":
								holder.setImageResource(R.id.message_icon, R.drawable.icon_friend_list_do);
								break;
							case "7":
								holder.setImageResource(R.id.message_icon, R.drawable.serviceicon_enameservice);
								break;
							case "8":
								holder.setImageResource(R.id.message_icon, R.drawable.icon_friend_list_zj);
								break;
							case "9":
								holder.setImageResource(R.id.message_icon, R.drawable.serviceicon_enamenews);
								break;
							case "10":
								holder.setImageResource(R.id.message_icon, R.drawable.serviceicon_announcement);
								break;
							case "11":
								holder.setImageResource(R.id.message_icon, R.drawable.icon_friend_list_order);
								break;
							default:
								holder.setVisible(R.id.message_icon, false);
								holder.setVisible(R.id.friend_icon, true);
								ImageView imageView = (ImageView) holder.getView(R.id.friend_icon);
								if (holder.getView(R.id.tilteName).getTag().toString().equals(position + "")) {
									ImageLoadUtils.setImageOrBackground(mContext, model.getAvatar(), imageView, R.drawable.no_avatar);
								}
								break;
						}
					}
					// Time is left blank when creatTime is 100 or less or content is empty; for
					// example, creatTime 50 shows nothing, and a real timestamp gets relative-day
					// text.
					if (model.getCreatTime() == 0 || model.getCreatTime() <= 100 || TextUtils
							.isEmpty(model.getContent())) {
						holder.setText(R.id.server_time, "");
					} else {
						timeFormatter.setRelativeDayText((TextView) holder.getView(R.id.server_time),
								model.getCreatTime());
					}
					RelativeLayout layout = (RelativeLayout) holder.getView(R.id.friend_item);
					// topId 1 means pinned: the button offers to unpin and the row gets the grey
					// background; any other value offers pinning on white.
					if (model.getTopId() == 1) {
						holder.setText(R.id.setTop, "取消置顶");
						layout.setBackgroundResource(R.drawable.color_f5);
					} else {
						holder.setText(R.id.setTop, "置顶");
						layout.setBackgroundResource(R.drawable.textcolor_white);
					}
					// Content is URL-decoded, converted by KeyboardUtils2.toHtmlText and rendered
					// as HTML; if decoding throws (for example on a malformed %-escape), the raw
					// content is shown instead.
					String content = "";
					try {
						content = URLDecoder.decode(model.getContent(), "UTF-8");
						content = KeyboardUtils2.toHtmlText(content);
					} catch (Exception e) {
						e.printStackTrace();
						content = model.getContent();
					}
					holder.setText(R.id.server_content, Html.fromHtml(content));
					// Channel "9" shows only a plain dot; the others show the count capped at
					// "99+", so sum 7 shows "7" and sum 150 shows "99+".
					if (model.getSum() > 0) {
						if (model.getFromId().equals("9")) {
							holder.setVisible(R.id.friendMessage_messageCount, true);
							holder.setVisible(R.id.friendMessage_messageCountId, false);
						} else {
							String num = model.getSum() > 99 ? "99+" : model.getSum() + "";
							holder.setText(R.id.friendMessage_messageCountId, num);
							holder.setVisible(R.id.friendMessage_messageCountId, true);
							holder.setVisible(R.id.friendMessage_messageCount, false);
						}
					} else {
						holder.setVisible(R.id.friendMessage_messageCountId, false);
						holder.setVisible(R.id.friendMessage_messageCount, false);
					}
					// Unpinning sends topId 0 with the row's original CreatTime; pinning sends 1
					// with the current time in seconds, for example 1700000000123 ms becomes
					// 1700000000.
					holder.setOnClickListener(R.id.setTop, new SingleClickListener() {
						@Override
						public void singleClick(View view) {
							if (model.getTopId() == 1) {
								presenter.updateMessageTime(userId, model.id, 0, model.CreatTime);
							} else {
								presenter.updateMessageTime(userId, model.id, 1,
										System.currentTimeMillis() / 1000);
							}
						}
					});
					// Asks the presenter to hide this row by its id for the current userId; the
					// button is visible only on friend-chat rows.
					holder.setOnClickListener(R.id.delete, new SingleClickListener() {
						@Override
						public void singleClick(View view) {
							presenter.hideMessage(userId, model.id);
						}
					});
					holder.getView(R.id.friend_item).setOnClickListener(new SingleClickListener() {
						@Override
						public void singleClick(View view) {
							// Rows with an avatar open ChatActivity with the friend's id, nickname
							// and avatar; all other rows dispatch on fromId below.
							if (!TextUtils.isEmpty(model.getAvatar())) {
								//聊天
								Intent toFriend = new Intent(mContext, ChatActivity.class);
								toFriend.putExtra("enameId", model.getFromId());
								toFriend.putExtra("nickname", model.getNickName());
								toFriend.putExtra("avatar", model.getAvatar());
								mContext.startActivity(toFriend);
							} else {
								Intent intent;
								switch (model.getFromId()) {
									// Channels 6, 8, 11, 5 and 2 need a token: without one they
									// open LoginActivity and return, skipping the unread reset.
									// With a token they open MessageListActivity with operateid 1,
									// 3, 4, 5 and 2 respectively.
									case "6":
										if (UserInfo.TOKEN.isEmpty()) {
											mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
											return;
										}
										CommonFunction.recordEvent(mActivity, "main_operate");
										intent = new Intent(mActivity, MessageListActivity.class);
										intent.putExtra("operateid", 1);
										mActivity.startActivity(intent);
										break;
									case "8":
										if (UserInfo.TOKEN.isEmpty()) {
											mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
											return;
										}
										CommonFunction.recordEvent(mActivity, "main_agent");
										intent = new Intent(mActivity, MessageListActivity.class);
										intent.putExtra("operateid", 3);
										mActivity.startActivity(intent);
										break;
									case "11":
										if (UserInfo.TOKEN.isEmpty()) {
											mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
											return;
										}
										CommonFunction.recordEvent(mActivity, "main_book");
										intent = new Intent(mActivity, MessageListActivity.class);
										intent.putExtra("operateid", 4);
										mActivity.startActivity(intent);
										break;
									// Customer service, the beginner guide (case 1) and bid
									// reminders (case 4) open without any login check.
									case "7":
										//客服
										CommonFunction.recordEvent(mActivity, "customerTalk");
										intent = new Intent(mActivity, ServiceChatWsActivity.class);
										mActivity.startActivity(intent);
										break;
									case "5":
										//系统消息
										if (UserInfo.TOKEN.isEmpty()) {
											mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
											return;
										}
										CommonFunction.recordEvent(mActivity, "systemInfo");
										intent = new Intent(mActivity, MessageListActivity.class);
										intent.putExtra("operateid", 5);
										mActivity.startActivity(intent);
										break;
									case "2":
										//域名到期提醒
										if (UserInfo.TOKEN.isEmpty()) {
											mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
											return;
										}
										CommonFunction.recordEvent(mActivity, "domainExpireWarn");
										intent = new Intent(mActivity, MessageListActivity.class);
										intent.putExtra("operateid", 2);
										mActivity.startActivity(intent);
										break;
									case "1":
										//新手指引
										CommonFunction.recordEvent(mActivity, "newGuide");
										intent = new Intent(mActivity, Html5WebActivity.class);
										intent.putExtra("URL", AppConstants.helpFaqUrl);
										intent.putExtra("title", CommonFunction.getResourceString(R.string.beginerGuide));
										mActivity.startActivity(intent);
										break;
									// Channels 9 and 10 store the row's operateId under "newsId"
									// or "announceId" plus the user key, with "-1" for guests to
									// match the userId rule; commit() writes synchronously.
									case "9":
										CommonFunction.recordEvent(mActivity, "openNews");
										intent = new Intent(mActivity, DomainNewsActivity.class);
										intent.putExtra("url",
												"https://news.domainportal.example/category/list?cid=5");
										mActivity.startActivity(intent);
										if (UserInfo.TOKEN.isEmpty()) {
											CommonFunction.getPreferencesEditor().putString("newsId" + "-1", model.getOperateId())
													.commit();
										} else {
											CommonFunction.getPreferencesEditor().putString("newsId" + UserInfo.EnameId,
													model.getOperateId()).commit();
										}
										break;
									case "10":
										CommonFunction.recordEvent(mActivity, "announcement");
										intent = new Intent(mActivity, AnnouncementActivity.class);
										mActivity.startActivity(intent);
										if (UserInfo.TOKEN.isEmpty()) {
											CommonFunction.getPreferencesEditor().putString("announceId" + "-1",
													model.getOperateId()).commit();
										} else {
											CommonFunction.getPreferencesEditor().putString("announceId" + UserInfo.EnameId,
													model.getOperateId()).commit();
										}
										break;
									case "4":
										//竞价提醒
										CommonFunction.recordEvent(mActivity, "priceWarn");
										intent = new Intent(mActivity, BidReminderActivity.class);
										mActivity.startActivity(intent);
										break;
								}
							}
							// Reached after every branch except the login redirects; a fromId with
							// no case (for example "3") opens nothing but still has its count
							// cleared.
							FriendMessageDao.resetCountById(model.id);
						}
					});
				}
			};
			recyclerView.setAdapter(adapter);
		}else {
			messages.clear();
			messages.addAll(list);
			adapter.notifyDataSetChanged();
		}
		((MainActivity)mActivity).refreshBadge();
	}

	/**
	 * 新朋友问候
	 * @param num
	 */
	@Override
	public void setNewFriend(FriendMessageModel num) {
		// The badge shows the sum only when it is non-zero and topId is not 1; any exception, such
		// as a null model, hides the badge.
		try {
			if(num.getSum() != 0) {
				if(num.getTopId() == 1){
					friendNum.setVisibility(View.GONE);
				}else {
					friendNum.setText(num.getSum() + "");
					friendNum.setVisibility(View.VISIBLE);
				}
			}else {
				friendNum.setVisibility(View.GONE);
			}
		}catch (Exception e){
			friendNum.setVisibility(View.GONE);
		}
	}

	/**
	 * Presenter errors leave the list and badges as they are.
	 */
	@Override
	public void onError(String msg, int code) {

	}

}
