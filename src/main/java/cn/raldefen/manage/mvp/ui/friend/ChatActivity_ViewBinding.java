/*
 * Binds ChatActivity's layout views to its fields and routes clicks on seven views to its single
 * onViewClicked handler, then undoes both in unbind. The constructor looks up each view by id in
 * the given root, and ButterKnife's Utils throws when a required view is missing or has the wrong
 * type. Clickable views are also kept in this object's own fields, so unbind can still detach
 * their listeners after the activity's fields are cleared. Binding must happen after the
 * activity's content view is set, and unbind may run only once.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.EmoGallery;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ChatActivity target;

  /**
   * Kept so unbind can remove the click listener; express, more and send are also stored on the
   * activity, but the other four clickable views exist only in these fields.
   */
  private View viewExpress;

  private View viewMore;

  private View viewSend;

  private View viewBid;

  private View viewAprice;

  private View viewMypush;

  private View viewPic;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error thrown when the view is missing or is not a
    // RecyclerView.
    target.chatContentView = Utils.findRequiredViewAsType(source, R.id.chat_content_view, "field 'chatContentView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.chatInput = Utils.findRequiredViewAsType(source, R.id.chat_input, "field 'chatInput'", EditText.class);
    // One lookup serves both the field and the click binding: the same view is cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.express, "field 'express' and method 'onViewClicked'");
    target.express = Utils.castView(view, R.id.express, "field 'express'", TextView.class);
    viewExpress = view;
    // The debouncing listener drops clicks that arrive right after another, so a double tap calls
    // onViewClicked once; the handler tells the views apart by the id of the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emoGallery = Utils.findRequiredViewAsType(source, R.id.emoGallery, "field 'emoGallery'", EmoGallery.class);
    target.sendContent = Utils.findRequiredViewAsType(source, R.id.send_content, "field 'sendContent'", TableRow.class);
    // bid, aprice, mypush and pic have no activity field; the fields of this class are the only
    // references unbind can use to reach them.
    view = Utils.findRequiredView(source, R.id.bid, "method 'onViewClicked'");
    viewBid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aprice, "method 'onViewClicked'");
    viewAprice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypush, "method 'onViewClicked'");
    viewMypush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic, "method 'onViewClicked'");
    viewPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second call fails at once instead of clearing an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatContentView = null;
    target.refreshLayout = null;
    target.chatInput = null;
    target.express = null;
    target.more = null;
    target.send = null;
    target.emoGallery = null;
    target.sendContent = null;

    // Each anonymous listener captures target, so removing it drops the view's reference to the
    // activity.
    viewExpress.setOnClickListener(null);
    viewExpress = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewBid.setOnClickListener(null);
    viewBid = null;
    viewAprice.setOnClickListener(null);
    viewAprice = null;
    viewMypush.setOnClickListener(null);
    viewMypush = null;
    viewPic.setOnClickListener(null);
    viewPic = null;
  }
}
