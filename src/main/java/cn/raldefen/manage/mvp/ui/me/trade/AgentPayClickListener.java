/*
 * Opens a wheel picker over the activity's agent-pay text view, seeded with the options array and
 * the activity's current selection. Each pick is handed to an AgentPayWheelListener, which reads
 * this listener's activity and options fields.
 */
package cn.raldefen.manage.mvp.ui.me.trade;

import android.view.View;

import cn.raldefen.manage.rework.views.picker.WheelViewBuild;

class AgentPayClickListener implements View.OnClickListener {
    final MyInquiryActivity activity;
    final String[] options;

    AgentPayClickListener(MyInquiryActivity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onClick(View view) {
        // The picker starts at activity.selectedPayIndex, so reopening it shows the last pick
        // rather than the first entry.
        new WheelViewBuild(activity)
                .setShowView(activity.tvAgentPayInquiry)
                .setSingleChoiceItems(options, activity.selectedPayIndex, new AgentPayWheelListener(this))
                .show();
    }
}
