/*
 * Wraps the notice layout, a ScrollView root holding ten required CheckBox views, and gives
 * callers each of them as a public final field. inflate creates the tree from the layout resource
 * and passes it to bind, which can also be applied to a tree inflated elsewhere. bind looks the
 * ten boxes up one after another. It either returns a binding with all of them filled in or throws
 * naming the first one it could not find, so no partially bound object is returned.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Binds the `activity_notice` layout.
 */
public final class ActivityNoticeBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding root type to ScrollView
   * for callers.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final CheckBox actionReminderCheckBox;

  @NonNull
  public final CheckBox agentCheckBox;

  @NonNull
  public final CheckBox attentionCheckBox;

  @NonNull
  public final CheckBox bookCheckBox;

  @NonNull
  public final CheckBox operateCheckBox;

  @NonNull
  public final CheckBox priceCheckBox;

  @NonNull
  public final CheckBox setChatMsgIdCheckBox;

  @NonNull
  public final CheckBox setDetailIdCheckBox;

  @NonNull
  public final CheckBox setOutTimeMsgIdCheckBox;

  @NonNull
  public final CheckBox systemCheckBox;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and all ten
   * CheckBox arguments have already been null-checked when they arrive.
   */
  private ActivityNoticeBinding(@NonNull ScrollView rootScrollView,
      @NonNull CheckBox actionReminderCheckBox, @NonNull CheckBox agentCheckBox,
      @NonNull CheckBox attentionCheckBox, @NonNull CheckBox bookCheckBox,
      @NonNull CheckBox operateCheckBox, @NonNull CheckBox priceCheckBox,
      @NonNull CheckBox setChatMsgIdCheckBox, @NonNull CheckBox setDetailIdCheckBox,
      @NonNull CheckBox setOutTimeMsgIdCheckBox, @NonNull CheckBox systemCheckBox) {
    this.rootScrollView = rootScrollView;
    this.actionReminderCheckBox = actionReminderCheckBox;
    this.agentCheckBox = agentCheckBox;
    this.attentionCheckBox = attentionCheckBox;
    this.bookCheckBox = bookCheckBox;
    this.operateCheckBox = operateCheckBox;
    this.priceCheckBox = priceCheckBox;
    this.setChatMsgIdCheckBox = setChatMsgIdCheckBox;
    this.setDetailIdCheckBox = setDetailIdCheckBox;
    this.setOutTimeMsgIdCheckBox = setOutTimeMsgIdCheckBox;
    this.systemCheckBox = systemCheckBox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent only lends layout
    // parameters, and attachment happens in the addView below when asked for.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
      // id holds the ID of the lookup in progress, and a break leaves it there, so the exception
      // names the first missing box.
      int id;
      missingId: {
        // Lookups run in constructor-argument order. If the first five resolve but
        // R.id.notice_price does not, the remaining four are never searched and the message shows
        // the resource name of R.id.notice_price.
        id = R.id.notice_action_reminder_cb;
        CheckBox actionReminderCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (actionReminderCheckBox == null) {
          break missingId;
        }

        id = R.id.notice_agent;
        CheckBox agentCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (agentCheckBox == null) {
          break missingId;
        }

        id = R.id.notice_attention;
        CheckBox attentionCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (attentionCheckBox == null) {
          break missingId;
        }

        id = R.id.notice_book;
        CheckBox bookCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (bookCheckBox == null) {
          break missingId;
        }

        id = R.id.notice_operate;
        CheckBox operateCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (operateCheckBox == null) {
          break missingId;
        }

        id = R.id.notice_price;
        CheckBox priceCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (priceCheckBox == null) {
          break missingId;
        }

        id = R.id.notice_setChatMsgId;
        CheckBox setChatMsgIdCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (setChatMsgIdCheckBox == null) {
          break missingId;
        }

        id = R.id.notice_setDetailId;
        CheckBox setDetailIdCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (setDetailIdCheckBox == null) {
          break missingId;
        }

        id = R.id.notice_setOutTimeMsgId;
        CheckBox setOutTimeMsgIdCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (setOutTimeMsgIdCheckBox == null) {
          break missingId;
        }

        id = R.id.notice_system;
        CheckBox systemCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (systemCheckBox == null) {
          break missingId;
        }

        // The cast requires the layout root to be a ScrollView; any other root type throws
        // ClassCastException here.
        return new ActivityNoticeBinding((ScrollView) rootView, actionReminderCheckBox,
            agentCheckBox, attentionCheckBox, bookCheckBox, operateCheckBox, priceCheckBox,
            setChatMsgIdCheckBox, setDetailIdCheckBox, setOutTimeMsgIdCheckBox, systemCheckBox);
      }
      // getResourceName turns the numeric ID into a readable name of the form package:type/entry
      // for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
