/*
 * Shows the privacy protection intro screen with a back button. Its set button opens
 * SetPrivacyEmailActivity and then finishes this screen.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.rework.tools.SingleClickListener;

public class ToSetPrivacyEmailActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setLayoutWiewKnife(R.layout.activity_to_set_privacy);
        this.setTitle(R.string.set_privacy_protect);
        showBackButton(true);
        // Only the btn_to_set view gets a handler, and it is found by plain findViewById.
        findViewById(R.id.btn_to_set).setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                Intent intent = new Intent(ToSetPrivacyEmailActivity.this,SetPrivacyEmailActivity.class);
                ToSetPrivacyEmailActivity.this.startActivity(intent);
                // Finishing here removes this screen from the back stack, so going back from the
                // email screen skips past it.
                ToSetPrivacyEmailActivity.this.finish();
            }
        });
    }
}
