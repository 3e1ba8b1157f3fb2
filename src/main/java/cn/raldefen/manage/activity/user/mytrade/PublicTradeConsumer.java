/*
 * An RxJava Consumer that keeps the arguments it was built with and hands them, together with each
 * emitted value, to the static PublicTradeActivity.handleTick. The arrays and the list are held by
 * reference, so any change the handler makes to them is still there on the next tick.
 */
package cn.raldefen.manage.activity.user.mytrade;

import android.app.Dialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

// Forwards each emitted tick to PublicTradeActivity together with the captured state.
public final class PublicTradeConsumer implements Consumer {
   public final PublicTradeActivity activity;
   public final String value;
   public final boolean[] flags;
   public final ArrayList list;
   public final int count;
   public final int[] indexes;
   public final String[] values;
   public final Dialog dialog;

   public PublicTradeConsumer(PublicTradeActivity activity, String value, boolean[] flags, ArrayList list, int count, int[] indexes, String[] values, Dialog dialog) {
      this.activity = activity;
      this.value = value;
      this.flags = flags;
      this.list = list;
      this.count = count;
      this.indexes = indexes;
      this.values = values;
      this.dialog = dialog;
   }

   @Override
   public final void accept(Object tick) {
      // The emitted value is cast to Long, so a source that emits any other type makes this throw
      // ClassCastException.
      PublicTradeActivity.handleTick(this.activity, this.value, this.flags, this.list, this.count, this.indexes, this.values, this.dialog, (Long)tick);
   }
}
