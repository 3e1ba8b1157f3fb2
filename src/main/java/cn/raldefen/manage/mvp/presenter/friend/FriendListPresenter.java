/*
 * Drives the friend list screen: it requests the friend list, new-friend requests and friend
 * actions through FriendMessageModel2 and reports each outcome to FriendListView. Network calls
 * return through DialogObserver callbacks, where a data code of 100000 selects the success branch
 * and other codes mostly end in a toast of the server message. The fetched friend list is written
 * to FriendMessageDao before display, and filterFriends and loadNewContent later read that local
 * store instead of the network. sortByPinyin turns names into toneless pinyin with toPinyin, sorts
 * by it and inserts a header entry before each initial letter.
 */
package cn.raldefen.manage.mvp.presenter.friend;

import android.app.Dialog;
import android.text.TextUtils;

import cn.raldefen.manage.mvp.mvpmodel.FriendMessageModel2;
import cn.raldefen.manage.mvp.mvpview.friend.FriendListView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.FriendMessageModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.GoNewFriendModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

import app.database.FriendMessageDao;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class FriendListPresenter extends BasePresenter<FriendListView, FriendMessageModel2> {

    @Override
    public FriendMessageModel2 createModel() {
        return new FriendMessageModel2();
    }

    public void loadFriendList(Dialog dialog) {
        // The list is stored locally before it is shown so that later searches in filterFriends
        // can find it; the true flag marks the full list, while filterFriends passes false.
        model.getFriendList2(new DialogObserver<GoFriendListModel>(dialog) {
            @Override
            protected void onSuccess(GoFriendListModel friendListModel) {
                GoFriendListModel.DataBeanX dataBeanX = friendListModel.getData();
                if (dataBeanX.getCodeX() == 100000) {
                    FriendMessageDao.saveFriendList(friendListModel.getData().getData());
                    getView().initFriend(friendListModel.getData().getData(), true);
                } else {
                    CommonFunction.showToast(dataBeanX.getMsgX());
                    getView().getInfoFail();
                }
            }
        });
    }

    public void loadNewFriends(Dialog dialog) {
        model.getNewFriendList2(new DialogObserver<GoNewFriendModel>(dialog) {
            @Override
            protected void onSuccess(GoNewFriendModel friendModel) {
                GoNewFriendModel.DataBeanX dataBeanX = friendModel.getData();
                if (dataBeanX.getCodeX() == 100000) {
                    getView().initNewFriend(dataBeanX.getData());
                } else {
                    CommonFunction.showToast(dataBeanX.getMsgX());
                    getView().getInfoFail();
                }
            }
        });
    }

    public void loadNewContent() {
        // Reads the system message summary synchronously from the local database; no network call
        // is made.
        FriendMessageModel m = FriendMessageDao.getSystemMsgSummary();
        getView().getNewContent(m);
    }

    /**
     * 将汉字转换为不带声调的拼音
     */
    public String toPinyin(String chines) {
        StringBuilder pinyin = new StringBuilder();
        char[] nameChar = chines.toCharArray();
        // 设置汉字拼音输出的格式  
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            for (char aNameChar : nameChar) {
                // Characters with codes up to 128 are copied unchanged. Higher ones go to
                // pinyin4j, which returns null for anything that is not a Chinese character, so
                // such characters are dropped. Where a character has several readings only the
                // first is used, e.g. 张三 gives zhangsan.
                if (aNameChar > 128) {
                    String[] strs = PinyinHelper.toHanyuPinyinStringArray(aNameChar, defaultFormat);
                    if (strs != null) {
                        pinyin.append(strs[0]);
                    }
                } else {
                    pinyin.append(aNameChar);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // A format error makes the whole result null rather than a partial string.
            e.printStackTrace();
            return null;
        }
        return pinyin.toString();
    }

    /**
     * 按拼音排序，并在每组首字母前插入分组标题
     */
    public void sortByPinyin(List<GoFriendListModel.DataBeanX.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            GoFriendListModel.DataBeanX.DataBean userInfo = data.get(i);
            String pinyin;
            // The remark wins over the nickname, and the pinyin is upper-cased so that the
            // first-letter check works on A–Z.
            if (TextUtils.isEmpty(userInfo.Remark)) {
                pinyin = toPinyin(userInfo.NickName).toUpperCase();
            } else {
                pinyin = toPinyin(userInfo.Remark).toUpperCase();
            }
            // Keys whose first character is not A–Z, such as 123 or an empty result, become |,
            // which sorts after Z (0x7C against 0x5A) and so puts them last.
            if (TextUtils.isEmpty(pinyin) || !String.valueOf(pinyin.charAt(0)).matches("[A-Z]"))
                pinyin = "|";
            userInfo.setPinyin(pinyin);
        }

        Collections.sort(data, new Comparator<GoFriendListModel.DataBeanX.DataBean>() {
            @Override
            public int compare(GoFriendListModel.DataBeanX.DataBean o1, GoFriendListModel.DataBeanX.DataBean o2) {
                // Compares keys character by character; when one key is a prefix of the other the
                // shorter comes first, so LI sorts before LIU.
                int o1_length = o1.pinyin.toUpperCase().length(),
                        o2_length = o2.pinyin.toUpperCase().length();
                int end = o1_length <= o2_length ? o1_length : o2_length;
                for (int i = 0; i < end; i++) {
                    char o1_c = o1.pinyin.charAt(i), o2_c = o2.pinyin.charAt(i);
                    if (o1_c > o2_c) {
                        return 1;
                    } else if (o1_c < o2_c) {
                        return -1;
                    }
                }
                if (o1_length > o2_length)
                    return 1;
                else if (o1_length < o2_length)
                    return -1;
                return 0;
            }
        });
        // Inserts a header bean wherever the first letter changes, e.g. LI, LIU, WANG becomes L,
        // LI, LIU, W, WANG. The | group gets a header labelled #, while index keeps | so the rest
        // of that group still matches.
        String index = "";
        for (int i = 0; i < data.size(); i++) {
            if (!index.equals("" + data.get(i).pinyin.charAt(0))) {
                index = data.get(i).pinyin.charAt(0) + "";
                GoFriendListModel.DataBeanX.DataBean user = new GoFriendListModel.DataBeanX.DataBean();
                if (index.equals("|"))
                    user.setPinyin("#");
                else
                    user.setPinyin(index);
                data.add(i, user);
                // Steps past the item that the insert shifted to position i, so it is not checked
                // a second time.
                i++;
            }
        }
    }

    public void filterFriends(String input) {
        List<GoFriendListModel.DataBeanX.DataBean> dataBeen = FriendMessageDao.searchFriends(input);
        getView().initFriend(dataBeen, false);
    }

    /**
     * 新的朋友（选择同意、拒绝等操作）
     */
    public void operateFriend(Dialog dialog, final GoNewFriendModel.DataBeanX.DataBean newInfo, int requestId, int status) {
        // The server message is always shown; operateSuccess gets the original request bean only
        // when the code is 100000.
        model.processRequest2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                OperationModel.DataBean dataBeanX = operationModel.getData();
                CommonFunction.showToast(dataBeanX.getMsgX());
                if (dataBeanX.getCodeX() == 100000) {
                    getView().operateSuccess(newInfo);
                }
            }
        }, requestId, status);
    }

    /**
     * 删除好友
     */
    public void deleteFriend(Dialog dialog, String userIndexId, final GoNewFriendModel.DataBeanX.DataBean newInfo) {
        // Same pattern as operateFriend: the message is always shown, and deleteSuccess fires only
        // on code 100000 with both the response and the request bean.
        model.deleteRequest2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                OperationModel.DataBean dataBeanX = operationModel.getData();
                CommonFunction.showToast(dataBeanX.getMsgX());
                //状态码为100000代表删除成功
                if (dataBeanX.getCodeX() == 100000) {
                    getView().deleteSuccess(operationModel,newInfo);
                }
            }
        }, userIndexId);
    }

    /**
     * 移动好友到分组
     * 联系人星标标记，选择分组
     */
    public void moveFriendToGroup(String userIndex, int star) {
        // Unlike the other calls, no dialog is passed to the observer, and the message is shown
        // only on failure; success hands the response to operateSuccess.
        model.setStar2(new DialogObserver<OperationModel>() {
            @Override
            protected void onSuccess(OperationModel operationModel) {
                if (operationModel.getData().getCodeX() == 100000) {
                    getView().operateSuccess(operationModel);
                }else {
                    CommonFunction.showToast(operationModel.getData().getMsgX());
                }
            }
        }, userIndex, star);
    }
}
