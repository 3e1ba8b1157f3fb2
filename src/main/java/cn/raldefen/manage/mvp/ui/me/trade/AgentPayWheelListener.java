/*
 * Writes a wheel pick back into the activity. It stores the index, shows the matching option text
 * and tags the view with the index plus one, so index 0 becomes tag 1.
 */
package cn.raldefen.manage.mvp.ui.me.trade;

import cn.raldefen.manage.rework.views.picker.WheelViewBuild;

class AgentPayWheelListener implements WheelViewBuild.OnWheelViewChangeListener {
    final AgentPayClickListener clickListener;

    AgentPayWheelListener(AgentPayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onChanged(int currentPos) {
        // Saving the index lets the next picker open at this position.
        clickListener.activity.selectedPayIndex = currentPos;
        clickListener.activity.tvAgentPayInquiry.setText(clickListener.options[currentPos]);
        // toAgent reads this tag through toString, so this Integer and the initial String "1" give
        // the same text.
        clickListener.activity.tvAgentPayInquiry.setTag(currentPos + 1);
    }
}
