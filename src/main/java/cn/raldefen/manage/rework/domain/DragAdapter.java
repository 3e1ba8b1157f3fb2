/*
 * Backs a reorderable grid of shortcut entries, either the main grid (isMore false) or the extra
 * grid (isMore true), and turns a tapped label into the matching screen launch. The drag flow runs
 * through setHoldPosition, setShowDropItem, setReset and exchange. exchange reorders channelList
 * and saves it to DomainGridStore, and getView then redraws each cell from the shared hold, reset
 * and change flags. remove(int) moves an entry to the opposite grid through DomainGridStore, while
 * setRemove followed by remove() blanks and then drops an entry locally. onItemClick compares the
 * label with resource strings and opens an activity, gating many entries on a login token and some
 * on a cached offline notice.
 */
package cn.raldefen.manage.rework.domain;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.Html5WebActivity;
import cn.raldefen.manage.activity.OfflineNoticeActivity;
import cn.raldefen.manage.activity.user.mytrade.PublicTradeActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.book.BookBidActivity;
import cn.raldefen.manage.mvp.ui.book.BookDomainActivity;
import cn.raldefen.manage.mvp.ui.domain.CouponActivity;
import cn.raldefen.manage.mvp.ui.domain.TaoActivity;
import cn.raldefen.manage.mvp.ui.domain.TreasureActivity;
import cn.raldefen.manage.mvp.ui.friend.ServiceChatWsActivity;
import cn.raldefen.manage.mvp.ui.shop.MyAttentStoreActivity;
import cn.raldefen.manage.mvp.ui.shop.MyAttentionActivity;
import cn.raldefen.manage.mvp.ui.shop.MyShopActivity;
import cn.raldefen.manage.mvp.ui.templates.TemplateManageActivity;
import cn.raldefen.manage.rework.domain.activity.agentapply.AgentApplyActivity;
import cn.raldefen.manage.rework.domain.models.OfflineEntity;
import cn.raldefen.manage.rework.me.activities.account.AccountSurplusActivity;
import cn.raldefen.manage.rework.me.activities.bookingmanager.BookingManagerActivity;
import cn.raldefen.manage.rework.me.activities.mytrade.TradeIndexActivity;
import cn.raldefen.manage.utils.CommonFunction;

import com.google.gson.Gson;

import java.util.List;

public class DragAdapter extends BaseAdapter {

    private final static String TAG = "DragAdapter";
    /**
     * When true, getView marks the cell at holdPosition as held, giving it a highlighted
     * background and a visible corner icon.
     */
    private boolean isItemShow = false;
    private Context context;
    /**
     * This is null when the adapter is built with the three-argument isMore constructor.
     * startActivity then falls back to the context.
     */
    private DomainFragment baseFragment;
    /**
     * The list is held by reference, so exchange and both remove methods change the very list
     * passed to the constructor or to refreshData.
     */
    public List<DomainGridModel> channelList;

    //DomainItem所在位置
    private int holdPosition = -1;
    //拖拽状态
    private boolean isChanged = false;
    //是否可见
    boolean isVisible = true;
    //要删除的position,删除后这个item消失not change
    public int remove_position = -1;
    /**
     * These three view fields are overwritten on every getView call and only refer to the most
     * recently built cell.
     */
    private RelativeLayout dragRl;
    private TextView item_text;
    private ImageView item_image;
    //选中item position
    public static int selectedPos = -1;
    //重置
    public boolean isReset = false;
    /**
     * Chooses the grid mode: false for the main grid, true for the extra grid. It decides which
     * DomainGridStore list is saved and which corner icon is shown.
     */
    public boolean isMore = false;

    public DragAdapter(Context context, DomainFragment baseFragment, List<DomainGridModel> channelList) {
        this.context = context;
        this.baseFragment = baseFragment;
        this.channelList = channelList;
        // selectedPos is static, so every adapter instance shares it. Constructing any adapter
        // clears it for all of them.
        selectedPos = -1;
    }

    /**
     * Launches through the fragment when one was supplied, otherwise through the context.
     */
    private void startActivity(Intent intent) {
        if (baseFragment == null) {
            context.startActivity(intent);
        } else {
            baseFragment.startActivity(intent);
        }
    }

    public DragAdapter(Context context, List<DomainGridModel> channelList, boolean isMore) {
        this.context = context;
        this.channelList = channelList;
        selectedPos = -1;
        this.isMore = isMore;
    }

    @Override
    public DomainGridModel getItem(int position) {
        // Returns null for an empty or null list. getCount is 0 in that case, so getView is not
        // asked for a cell.
        if (channelList != null && !channelList.isEmpty()) {
            return channelList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return channelList == null ? 0 : channelList.size();
    }

    /**
     * 移除某一个Item
     *
     * @param position
     */
    public void remove(int position) {
        // The entry is read before removal so it can be handed to the other grid. An out-of-range
        // position throws from get.
        DomainGridModel bean = channelList.get(position);
        channelList.remove(position);
        // In main mode the shortened list is saved as the index grid and the entry is added to the
        // more grid. In more mode it is the reverse, with insertIndexGrid putting the entry back
        // into the index grid.
        if (!isMore) {
            DomainGridStore.getInstance().setIndexGrids(channelList);
            DomainGridStore.getInstance().addMoreGrid(bean);
        } else {
            DomainGridStore.getInstance().setMoreGrids(channelList);
            DomainGridStore.getInstance().insertIndexGrid(bean);
        }
        notifyDataSetChanged();
    }

    /**
     * 交换item,用于拖拽过程
     *
     * @param startPostion
     * @param endPosition
     */
    public void exchange(int startPostion, int endPosition) {
        // Storing the target as holdPosition lets getView treat the dropped cell specially on the
        // next redraw.
        this.holdPosition = endPosition;
        DomainGridModel channel = getItem(startPostion);

        // Inserting before removing shifts indices, so the removal index must allow for that.
        // Moving forward, e.g. start 1 to end 3 in [A,B,C,D,E]: adding B at 4 gives [A,B,C,D,B,E],
        // and removing index 1 gives [A,C,D,B,E], with B at 3.
        if (startPostion < endPosition) {
            channelList.add(endPosition + 1, channel);
            channelList.remove(startPostion);
        } else {
            // Moving backward, e.g. start 3 to end 1: adding D at 1 gives [A,D,B,C,D,E]. The old D
            // is now at 4, so removing start + 1 yields [A,D,B,C,E].
            channelList.add(endPosition, channel);
            channelList.remove(startPostion + 1);
        }
        isChanged = true;

        // Every swap is written to the store at once, so the saved order follows each step of a
        // drag, not just the final drop.
        if (isMore) {
            DomainGridStore.getInstance().setMoreGrids(channelList);
        } else {
            DomainGridStore.getInstance().setIndexGrids(channelList);
        }
        notifyDataSetChanged();
    }


    /**
     * 获取频道列表
     *
     * @return
     */
    public List<DomainGridModel> getChannnelLst() {
        return channelList;
    }

    /**
     * 设置删除的position
     *
     * @param position
     */
    public void setRemove(int position) {
        // This only marks the position. getView blanks its label, and remove() later deletes it.
        remove_position = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so no per-row state
        // carries over between redraws.
        View view = LayoutInflater.from(context).inflate(R.layout.griditem_domain_custom, parent, false);
        dragRl = (RelativeLayout) view.findViewById(R.id.rl_grid_custom);
        item_text = (TextView) view.findViewById(R.id.text_item);
        item_image = (ImageView) view.findViewById(R.id.iv_item);

        DomainGridModel item = getItem(position);
        item_text.setText(item.getName());
        // The model stores the drawable by name. getIdentifier resolves that name within this
        // app's package to a resource id at draw time.
        item_image.setBackgroundResource(context.getResources().getIdentifier(item.getImage(), "drawable", context.getPackageName()));
        ImageView delete;
        // The corner icon differs by mode: add_icon in the extra grid, delete_icon in the main
        // grid. It starts hidden for every cell.
        if (isMore) {
            delete = (ImageView) view.findViewById(R.id.add_icon);
        } else {
            delete = (ImageView) view.findViewById(R.id.delete_icon);
        }
        delete.setVisibility(View.GONE);
        // Only the held cell, and only while the drop item is shown, gets the icon and the
        // highlight and becomes selectedPos.
        if (position == holdPosition && isItemShow) {
            delete.setVisibility(View.VISIBLE);
            dragRl.setBackgroundResource(R.color.gridbackground);
            selectedPos = position;
            // With isReset set, the highlight is undone at once and both holdPosition and
            // selectedPos are cleared, so no later cell in this pass matches and the hold ends.
            if (isReset) {
                dragRl.setBackgroundResource(R.color.TextColorWhite);
                delete.setVisibility(View.GONE);
                selectedPos = -1;
                holdPosition = -1;
            }
        }
        // After an exchange, while the drop item is not shown, the landing cell is drawn once with
        // an empty label. Clearing isChanged makes the next redraw show its name again.
        if (isChanged && (position == holdPosition) && !isItemShow) {
            item_text.setText("");
            item_text.setSelected(true);
            item_text.setEnabled(true);
            isChanged = false;
        }
        // A cell marked by setRemove keeps its icon but loses its label until it is removed.
        if (remove_position == position) {
            item_text.setText("");
        }
        return view;
    }

    /**
     * 设置holdPosition
     *
     * @param holdPosition
     */
    public void setHoldPosition(int holdPosition) {
        this.holdPosition = holdPosition;
    }

    /**
     * 显示放下的ITEM
     *
     * @param show
     */
    public void setShowDropItem(boolean show) {
        isItemShow = show;
    }

    /**
     * 设置刷新后的channelList
     *
     * @param channelList
     */
    public void refreshData(List<DomainGridModel> channelList) {
        // Only the list reference is replaced. holdPosition and remove_position are kept, so they
        // still point into the new list by index.
        this.channelList = channelList;
        notifyDataSetChanged();
    }

    /**
     * 按钮移除
     */
    public void remove() {
        // setRemove must be called first, because with remove_position at -1 List.remove throws.
        // Unlike remove(int), this does not write to DomainGridStore.
        channelList.remove(remove_position);
        remove_position = -1;
        notifyDataSetChanged();
    }

    /**
     * 点击首页和更多中的标签触发事件
     */
    public void onItemClick(String labelName) {
        // Labels are matched by text against string resources or literal strings. Each check is a
        // separate if rather than an else-chain, so every block whose label matches runs.
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_service))) {
            CommonFunction.recordEvent(context, "mainEnameService");
            startActivity(new Intent(context, ServiceChatWsActivity.class));
        }
        if (labelName.equals("帮助中心")) {
            Intent intent = new Intent(context, Html5WebActivity.class);
            intent.putExtra("URL", AppConstants.helpFaqUrl);
            intent.putExtra("title", "帮助中心");
            startActivity(intent);
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_modelmanager))) {
            // An empty token means no login: a toast is shown and the login screen opens instead
            // of the target. The same gate repeats in the blocks below.
            if (UserInfo.TOKEN.isEmpty()) {
                CommonFunction.showToast("请先登录");
                startActivity(new Intent(context, LoginActivity.class));

            } else {
                startActivity(new Intent(context, TemplateManageActivity.class));
                CommonFunction.recordEvent(context, "mainModelManager");
            }
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_public))) {
            if (UserInfo.TOKEN.isEmpty()) {
                CommonFunction.showToast("请先登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                Intent intent = new Intent(context, PublicTradeActivity.class);
                intent.putExtra("domain", "");
                startActivity(intent);
                CommonFunction.recordEvent(context, "mainPublicTrade");
            }
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_recevied))) {
            if (UserInfo.TOKEN.isEmpty()) {
                CommonFunction.showToast("请先登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                Intent intent = new Intent(context, TradeIndexActivity.class);
                intent.putExtra("status", "1");
                intent.putExtra("role", "1");
                intent.putExtra("defaultIndex", 2);
                startActivity(intent);
                CommonFunction.recordEvent(context, "mainReceviedAskPrice");
            }
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_myshop))) {
            if (UserInfo.TOKEN.isEmpty()) {
                CommonFunction.showToast("请先登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, MyShopActivity.class));
                CommonFunction.recordEvent(context, "mainMyShop");
            }
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_followeddomain))) {
            if (UserInfo.TOKEN.isEmpty()) {
                CommonFunction.showToast("请先登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, MyAttentionActivity.class));
                CommonFunction.recordEvent(context, "mainAttentDomain");
            }
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_followedshop))) {
            // TextUtils.isEmpty here also counts a null token as empty.
            if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                CommonFunction.showToast("请先登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, MyAttentStoreActivity.class));
                CommonFunction.recordEvent(context, "mainAttentionShop");
            }
        }
        // This entry opens without any login check.
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_measure))) {
            startActivity(new Intent(context, TreasureActivity.class));
            CommonFunction.recordEvent(context, "mainTreasureDomain");
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_askprice))) {
            if (UserInfo.TOKEN.isEmpty()) {
                CommonFunction.showToast("请先登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                Intent intent = new Intent(context, TradeIndexActivity.class);
                intent.putExtra("status", "1");
                intent.putExtra("role", "2");
                intent.putExtra("defaultIndex", 2);
                startActivity(intent);
                CommonFunction.recordEvent(context, "mainAskPriceDomain");
            }
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_balance))) {
            if (UserInfo.TOKEN.isEmpty()) {
                CommonFunction.showToast("请先登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, AccountSurplusActivity.class));
                CommonFunction.recordEvent(context, "mainAccountBalance");
            }
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_coupon))) {
            if (UserInfo.TOKEN.isEmpty()) {
                CommonFunction.showToast("请先登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                startActivity(new Intent(context, CouponActivity.class));
                CommonFunction.recordEvent(context, "mainCoupon");
            }
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_more))) {
            // Sets the static DomainFragment.toMoreFlag before opening the extra grid screen.
            DomainFragment.toMoreFlag = true;
            startActivity(new Intent(context, MoreActivity.class));
        }

        // The three booking blocks below share this variable. It stays null unless a cached
        // offline record is found and parsed.
        OfflineEntity offlineEntity = null;
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_bookingdomain))) {

            // The offline record is read as JSON from preferences. A missing key gives null, and a
            // parse failure is caught and logged. Both cases leave offlineEntity null, so the
            // booking screen opens as usual.
            String jsonStr = CommonFunction.getPreferences().getString(AppConstants.offlineEntityKey, null);
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    offlineEntity = new Gson().fromJson(jsonStr, OfflineEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only a parsed record with data whose code is anything other than 100000 redirects to
            // the offline notice, titled for this entry.
            if (offlineEntity != null && offlineEntity.getData() != null && offlineEntity.getData().getCode() != 100000) {
                Intent intent = new Intent(context, OfflineNoticeActivity.class);
                intent.putExtra("title", "预订域名");
                startActivity(intent);
            } else {
                CommonFunction.recordEvent(context, "mainSchedule");
                startActivity(new Intent(context, BookDomainActivity.class));
            }
        }
        // Same offline check as the block above, opening the bid booking screen when no notice
        // applies.
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_bookingbid))) {

            String jsonStr = CommonFunction.getPreferences().getString(AppConstants.offlineEntityKey, null);
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    offlineEntity = new Gson().fromJson(jsonStr, OfflineEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (offlineEntity != null && offlineEntity.getData() != null && offlineEntity.getData().getCode() != 100000) {
                Intent intent = new Intent(context, OfflineNoticeActivity.class);
                intent.putExtra("title", "预订竞价的域名");
                startActivity(intent);
            } else {
                CommonFunction.recordEvent(context, "mainScheduleBid");
                startActivity(new Intent(context, BookBidActivity.class));
            }
        }
        // Here the login gate comes first, and the offline check runs only for a logged-in user.
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_bookingmanager))) {
            if (UserInfo.TOKEN.isEmpty()) {
                CommonFunction.showToast("请先登录");
                startActivity(new Intent(context, LoginActivity.class));
            } else {

                String jsonStr = CommonFunction.getPreferences().getString(AppConstants.offlineEntityKey, null);
                if (!TextUtils.isEmpty(jsonStr)) {
                    try {
                        offlineEntity = new Gson().fromJson(jsonStr, OfflineEntity.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (offlineEntity != null && offlineEntity.getData() != null && offlineEntity.getData().getCode() != 100000) {
                    Intent intent = new Intent(context, OfflineNoticeActivity.class);
                    intent.putExtra("title", "预订管理");
                    startActivity(intent);
                } else {
                    CommonFunction.recordEvent(context, "mainScheduleManager");
                    startActivity(new Intent(context, BookingManagerActivity.class));
                }
            }
        }
        // Opens the same list screen as the next block with every filter empty or zero. Only type
        // and which differ: 12 and 4 here, 11 and 5 below.
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_packagebidding))) {
            Intent intent = new Intent(context, TaoActivity.class);
            intent.putExtra("type", "12");
            intent.putExtra("suffix", "");
            intent.putExtra("classification", "");
            intent.putExtra("keyword", "");
            intent.putExtra("skipword1", "");
            intent.putExtra("skipstart1", "0");
            intent.putExtra("skipend1", "0");
            intent.putExtra("domainlenstart", "");
            intent.putExtra("domainlenend", "");
            intent.putExtra("bidpricestart", "");
            intent.putExtra("bidpriceend", "");
            intent.putExtra("keyWordStart", false);
            intent.putExtra("keyWordEnd", false);
            intent.putExtra("exptime", 0);
            intent.putExtra("which", "4");
            intent.putExtra("isNeedTypeItem", false);
            startActivity(intent);
            CommonFunction.recordEvent(context, "mainPackageBidding");
        }
        if (labelName.equals(CommonFunction.getResourceString(R.string.domain_packageoneprice))) {
            Intent intent = new Intent(context, TaoActivity.class);
            intent.putExtra("type", "11");
            intent.putExtra("suffix", "");
            intent.putExtra("classification", "");
            intent.putExtra("keyword", "");
            intent.putExtra("skipword1", "");
            intent.putExtra("skipstart1", "0");
            intent.putExtra("skipend1", "0");
            intent.putExtra("domainlenstart", "");
            intent.putExtra("domainlenend", "");
            intent.putExtra("bidpricestart", "");
            intent.putExtra("bidpriceend", "");
            intent.putExtra("which", "5");
            intent.putExtra("keyWordStart", false);
            intent.putExtra("keyWordEnd", false);
            intent.putExtra("exptime", 0);
            intent.putExtra("isNeedTypeItem", false);
            startActivity(intent);
            CommonFunction.recordEvent(context, "mainPackageOnePrice");
        }
        // Like the help-center entry, this one is matched against a literal label rather than a
        // string resource.
        if (labelName.equals("知产顾问服务")) {
            startActivity(new Intent(context, AgentApplyActivity.class));
            CommonFunction.recordEvent(context, "mainBrokerage");
        }
    }

    /**
     * 获取是否可见
     */
    public boolean isVisible() {
        return isVisible;
    }

    /**
     * 设置是否可见
     *
     * @param isVisible
     */
    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean isReset() {
        return isReset;
    }

    /**
     * getView reads this flag each time the held cell is redrawn and never clears it. While it is
     * true, every new hold is undone as soon as it is drawn.
     */
    public void setReset(boolean isReset) {
        this.isReset = isReset;
    }

}
