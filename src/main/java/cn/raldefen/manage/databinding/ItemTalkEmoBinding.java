/*
 * Gives typed access to the item_talk_emo layout: a LinearLayout root containing an ImageView and
 * a TextView. Both inflate overloads end in bind, which finds the two views by ID and constructs
 * the binding only when both exist.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemTalkEmoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTalkEmo;

  @NonNull
  public final TextView tvTalkEmo;

  private ItemTalkEmoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTalkEmo,
      @NonNull TextView tvTalkEmo) {
    this.rootView = rootView;
    this.ivTalkEmo = ivTalkEmo;
    this.tvTalkEmo = tvTalkEmo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkEmoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkEmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself, which bind needs; a parent, if
    // any, receives it through addView.
    View root = inflater.inflate(R.layout.item_talk_emo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkEmoBinding bind(@NonNull View rootView) {
    int id;
    // iv_talk_emo is checked first, so when both views are missing the error names iv_talk_emo.
    missingId: {
      id = R.id.iv_talk_emo;
      ImageView ivTalkEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkEmo == null) {
        break missingId;
      }

      id = R.id.tv_talk_emo;
      TextView tvTalkEmo = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkEmo == null) {
        break missingId;
      }

      return new ItemTalkEmoBinding((LinearLayout) rootView, ivTalkEmo, tvTalkEmo);
    }
    // The message carries the resource name of whichever ID was left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
