/*
 * Runs a one-to-one chat screen: it loads friend and shop details, keeps the message list current
 * by polling, and sends text, emoji, share and image messages. Each send first writes a local row
 * through FriendMessageDao and shows it at once. It then calls the server and rewrites that row's
 * send state from the response through onSendResult or onSendFailed. Image uploads reach the same
 * handlers through SendCallback. The autoRefresh flag links sending and polling: sending clears it
 * so timer ticks skip fetching, and only a finished loadMessages sets it back.
 */
package cn.raldefen.manage.mvp.presenter.friend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.friend.ChatView;
import cn.raldefen.manage.mvp.mvpmodel.FriendMessageModel2;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.friend.models.SendSuccessModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.views.EmoGallery;

import app.database.FriendMessageDao;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ChatPresenter extends BasePresenter<ChatView, FriendMessageModel2> {
    /**
     * Message type values written to each local message and passed to the server with it.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_EMOJI = 4;
    private static final int TYPE_SHARE = 5;

    /**
     * Timer ticks fetch messages only while this is true. The send methods clear it, and only a
     * loadMessages response or failure sets it again.
     */
    public boolean autoRefresh = true;

    /**
     * Holds only the most recent polling timer, so cancelPolling can dispose only the latest one
     * that startPolling created.
     */
    private Disposable subscription;

    @Override
    public FriendMessageModel2 createModel() {
        return new FriendMessageModel2();
    }

    public void loadFriendInfo(String query) {
        model.getFriendInfo2(new DialogObserver<GoFriendInfoModel>() {
            @Override
            protected void onSuccess(GoFriendInfoModel data) {
                // Only code 100000 updates the view; other codes on a successful response change
                // nothing.
                if (data.getData().getCodeX() == 100000) {
                    getView().initFriendInfo(data);
                }
            }

            @Override
            protected void onFail(String msg, int code) {
                super.onFail(msg, code);
                getView().initFriendInfo(null);
            }
        }, query);
    }

    public void loadMessages(String enameId, String minId, String maxId, String minCreateTime, String num) {
        model.getFriendMessage(new DialogObserver<GoFriendMsgModel>() {
            @Override
            protected void onSuccess(GoFriendMsgModel data) {
                // The flag is restored on success and on failure alike, so that polling resumes
                // either way.
                autoRefresh = true;
                getView().initMessageList(data);
            }

            @Override
            protected void onFail(String msg, int code) {
                autoRefresh = true;
                getView().initMessageList();
            }
        }, enameId, minId, maxId, minCreateTime, num);
    }

    public void reloadMessages(String enameId) {
        loadLocalMessages(enameId);
    }

    /**
     * Builds a new list in reverse order and leaves the input untouched, e.g. [a, b, c] gives [c,
     * b, a].
     */
    public List<GoFriendMsgModel.DataBeanX.DataBean> reverseMessages(List<GoFriendMsgModel.DataBeanX.DataBean> messages) {
        List<GoFriendMsgModel.DataBeanX.DataBean> reversed = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            reversed.add(messages.get(i));
        }
        return reversed;
    }

    public void loadShopInfo(String shopNo) {
        model.getShopInfo5(new DialogObserver<ShopInfoModel>() {
            @Override
            protected void onSuccess(ShopInfoModel data) {
                getView().getShopInfo(data);
            }
        }, shopNo);
    }

    public void bindTextWatcher(EditText editText, TextView emoji, Button send) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims before the check, so text made only of whitespace still shows the emoji
                // button and hides send.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    emoji.setVisibility(View.GONE);
                    send.setVisibility(View.VISIBLE);
                } else {
                    emoji.setVisibility(View.VISIBLE);
                    send.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows cached messages first, then starts polling the server for newer ones.
     */
    private void loadLocalMessages(String enameId) {
        List<GoFriendMsgModel.DataBeanX.DataBean> messages = FriendMessageDao.getRecentMessages(enameId);
        // An empty cache leaves the current adapter contents as they are.
        if (messages.size() > 0) {
            getView().setAdapter(messages);
        }
        // Polling starts even when nothing is cached locally.
        startPolling(enameId);
    }

    /**
     * The four save methods differ only in the state value written: 4 on the 310027 path, 0 for
     * failure, 3 on the 310002 path and 1 for success. Each also writes "-1" as the server ID.
     */
    private void saveDeletedStatus(String localId) {
        FriendMessageDao.updateMsgSendState(localId, "-1", null, null, 4);
    }

    private void saveFailedStatus(String localId) {
        FriendMessageDao.updateMsgSendState(localId, "-1", null, null, 0);
    }

    private void saveBlackStatus(String localId) {
        FriendMessageDao.updateMsgSendState(localId, "-1", null, null, 3);
    }

    /**
     * Replaces the placeholder row's server ID, create time and content with the values the server
     * returned.
     */
    private void saveSentMessage(String localId, SendSuccessModel data) {
        FriendMessageDao.updateMsgSendState(localId, data.getData().getData().getID() + "", data.getData().getData().getCreateTime(), data.getData().getData().getContent(), 1);
    }

    public void sendShare(String enameId, String json) {
        // Shares are sent with an empty title, typeId and name, so no TypeID is set on the local
        // row.
        sendMessage(enameId, "", json, TYPE_SHARE, "", "");
    }

    public void sendImage(String enameId, File file) {
        // Stops timer refreshes so that a poll does not reload the list while the local
        // placeholder is pending.
        autoRefresh = false;

        GoFriendMsgModel.DataBeanX.DataBean info = new GoFriendMsgModel.DataBeanX.DataBean();
        info.setID(-1);
        info.setEnameID(enameId);
        // Uses the creation time in seconds; e.g. 1700000000123 ms becomes "1700000000".
        info.setCreateTime((System.currentTimeMillis() / 1000) + "");
        info.setOperateID("");
        // The local row holds the original file path until the server's reply replaces the
        // content.
        info.setContent(file.getAbsolutePath());
        info.setTitle("");
        info.setMsgType(TYPE_IMAGE);
        info.setFromID(UserInfo.EnameId);
        // The local ID returned here keys every later state update for this message.
        String localId = FriendMessageDao.insertMsg(info);
        getView().setAdapter(info);

        // Compresses off the calling path and uploads only after compression, so the row is
        // already visible while the image is still processing.
        model.compressFileAsync(compressedFile -> uploadImage(localId, info, enameId, compressedFile), file);
    }

    public void sendEmoji(String enameId, String shopName, String emojiId, String typeId, String name) {
        // The shop name becomes the title and the URL-encoded emoji ID becomes the content. If
        // encoding throws, the raw emoji ID is sent.
        String title = shopName;
        String message = emojiId;
        try {
            message = URLEncoder.encode(message, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendMessage(enameId, title, message, TYPE_EMOJI, typeId, name);
    }

    public void sendText(String enameId, EditText editText) {
        String content = "";
        try {
            // If encoding throws, content stays empty, and an empty message is still sent.
            content = URLEncoder.encode(editText.getText().toString().trim(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the input before sending, so the box empties even if the send later fails.
        editText.setText("");
        sendMessage(enameId, "", content, TYPE_TEXT, "", "");
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindFocusListeners(EditText editText, TextView emoji, EmoGallery gallery, TableRow row) {
        // Both listeners hide the emoji panel so that it doesn't stay open alongside the keyboard.
        editText.setOnTouchListener((v, event) -> onTouchEmoji(gallery, row, v, event));

        editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(gallery, row, emoji, v, hasFocus));
    }

    public void markRead(String maxId) {
        // Sends the read marker and ignores the response; the view is not updated.
        model.setMsgRead2(new DialogObserver<OperationModel>() {
            @Override
            protected void onSuccess(OperationModel data) {
            }
        }, maxId);
    }

    public void startPolling(String enameId) {
        // Each timer tick polls with empty strings for every bound, and does so only while
        // autoRefresh is true.
        subscription = model.pollTimer(aLong -> {
            if (autoRefresh) {
                loadMessages(enameId, "", "", "", "");
            }
        });
    }

    public void cancelPolling() {
        // The null and isDisposed checks make it harmless to call before startPolling or more than
        // once.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void clearRecords() {
        // Sends the request and ignores the result; no view or local database change follows.
        model.chatLogout2(new DialogObserver<DomainBaseEntity>() {
            @Override
            protected void onSuccess(DomainBaseEntity data) {
            }
        });
    }

    public File takePhoto(Activity activity) {
        File imageFile;
        // From API 29 the file goes in the app's external "temp" folder with a friend_chat_
        // prefix; earlier versions use the root of external storage.
        if (Build.VERSION.SDK_INT >= 29) {
            imageFile = new File(activity.getExternalFilesDir("temp") + "/friend_chat_" + DateUtils2.currentSecondsString() + ".jpg");
        } else {
            imageFile = new File(Environment.getExternalStorageDirectory()
                    + "/" + DateUtils2.currentSecondsString() + ".jpg");
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the package name plus ".provider", so it must match a FileProvider
        // declared under that authority.
        Uri imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        try {
            // 0x000B is the request code the host activity receives in onActivityResult.
            activity.startActivityForResult(intent, 0x000B);
        } catch (ActivityNotFoundException e) {
            CommonFunction.showToast("摄像头尚未准备好");
        }
        // Returns the planned file even if no camera app was found, so the caller can't assume the
        // file exists.
        return imageFile;
    }

    // Keeps about 8 width units of the name (non-ASCII chars count as two) and appends the shop name
    public String truncateName(String shopName, String defaultName) {
        // An empty default name returns the shop name alone, without parentheses.
        char[] characters = defaultName.toCharArray();
        if (characters.length > 0) {
            StringBuilder truncated = new StringBuilder();
            int length = 0;
            for (char c : characters) {
                if (length < 8) {
                    // Characters above 128 count as two units. E.g. five such characters: four are
                    // appended (units 0, 2, 4, 6) and the fifth is dropped once the count reaches
                    // 8.
                    if (c > 128) {
                        length += 2;
                    } else {
                        length++;
                    }
                    truncated.append(c);
                } else {
                    length++;
                }
            }
            // Adds the ellipsis only if characters were dropped. E.g. "abcdefghij" with shop "S"
            // gives "abcdefgh…(S)", while "abc" gives "abc(S)".
            if (truncated.length() < characters.length) {
                return truncated + "…" + "(" + shopName + ")";
            } else {
                return truncated + "(" + shopName + ")";
            }
        }
        return shopName;
    }

    private boolean onTouchEmoji(EmoGallery emoticonsGallery, TableRow emoticonsRow, View v, MotionEvent event) {
        emoticonsGallery.setVisibility(View.GONE);
        emoticonsRow.setVisibility(View.GONE);
        getView().smoothDownNever();
        // Returning false lets the EditText still handle the touch normally after the panel is
        // hidden.
        return false;
    }

    private void onFocusChange(EmoGallery emoticonsGallery, TableRow emoticonsRow, TextView emoticonsCheckBox, View v, boolean hasFocus) {
        emoticonsGallery.setVisibility(View.GONE);
        emoticonsRow.setVisibility(View.GONE);
        getView().smoothDownNever();
        // Only on gaining focus is the emoji toggle's background reset; losing focus leaves it as
        // it is.
        if (hasFocus) {
            emoticonsCheckBox.setBackgroundResource(R.drawable.btn_expression_selector);
        }
    }

    /**
     * Routes the upload through SendCallback so images end in the same onSendResult and
     * onSendFailed handling as text.
     */
    private void uploadImage(String localId, GoFriendMsgModel.DataBeanX.DataBean info, String enameId, File compressedFile) throws Exception {
        SendCallback callback = new SendCallback(this, localId, info);
        model.sendChatPic(callback, enameId, compressedFile);
    }

    public void sendMessage(String enameId, String shopName, String content, int type, String typeId, String name) {
        // A typeId of "0" is treated as absent. typeId must not be null, because equals is called
        // on it.
        String processedTypeId = typeId.equals("0") ? "" : typeId;
        autoRefresh = false;

        GoFriendMsgModel.DataBeanX.DataBean info = new GoFriendMsgModel.DataBeanX.DataBean();
        info.setID(-1);
        info.setEnameID(enameId);
        info.setCreateTime((System.currentTimeMillis() / 1000) + "");
        DateUtils2 utils = new DateUtils2();
        utils.setMinuteMode(true);
        info.setOperateID(name);
        // A non-empty typeId must be numeric, or parseInt throws before anything is stored or
        // sent.
        if (!TextUtils.isEmpty(processedTypeId)) {
            info.setTypeID(Integer.parseInt(processedTypeId));
        }
        info.setContent(content);
        info.setTitle(shopName);
        info.setMsgType(type);
        info.setFromID(UserInfo.EnameId);

        // The row is stored and shown before the network call, so the message appears at once and
        // keeps a local ID for the later update.
        String localId = FriendMessageDao.insertMsg(info);
        getView().setAdapter(info);

        model.sendMsg2(new DialogObserver<SendSuccessModel>() {
            @Override
            protected void onSuccess(SendSuccessModel data) {
                onSendResult(data, localId, info);
            }

            @Override
            protected void onFail(String msg, int code) {
                onSendFailed(localId, info);
            }
        }, enameId, shopName, content, type, processedTypeId, name);
    }

    /**
     * Marks the local row as failed in every case, but tells the view only if one is attached when
     * the response arrives.
     */
    final void onSendFailed(String localId, GoFriendMsgModel.DataBeanX.DataBean info) {
        saveFailedStatus(localId);
        if (getView() != null) {
            getView().sendFail(localId, info);
        }
    }

    final void onSendResult(SendSuccessModel data, String localId, GoFriendMsgModel.DataBeanX.DataBean info) {
        // The code picks the outcome: 100000 stores the server's values, 310002 and 310027 store
        // their own states and call sendBlack and sendDelete, and any other code takes the failure
        // path.
        if (data.getData().getCodeX() == 100000) {
            saveSentMessage(localId, data);
            if (getView() != null) {
                getView().sendSuccess(data, localId, info);
            }
        } else if (data.getData().getCodeX() == 310002) {
            saveBlackStatus(localId);
            if (getView() != null) {
                getView().sendBlack(localId, info);
            }
        } else if (data.getData().getCodeX() == 310027) {
            saveDeletedStatus(localId);
            if (getView() != null) {
                getView().sendDelete(localId, info);
            }
        } else {
            onSendFailed(localId, info);
        }
    }
}
