/*
 * Deletes the reminder at the row position captured when the row was bound, then reloads the list
 * so every row is bound again with a current position.
 */
package cn.raldefen.manage.logic.buydomain;

import android.view.View;

import cn.raldefen.manage.rework.tools.SingleClickListener;

class DeleteClickListener extends SingleClickListener {
    final ReminderAdapter adapter;
    final int position;

    DeleteClickListener(ReminderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void singleClick(View v) {
        adapter.logic.deleteReminder(adapter.logic.reminderList.get(position));
        adapter.logic.refreshReminderList(adapter.recyclerView);
    }
}
