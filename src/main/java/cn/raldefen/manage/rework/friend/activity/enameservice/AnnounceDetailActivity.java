package cn.raldefen.manage.rework.friend.activity.enameservice;

import android.content.Intent;
import android.os.Bundle;

import cn.raldefen.manage.activity.Html5WebActivity;

/**
 * 公告详情: the announcement page in the in-app browser, opened with "URL" and "announceTitle".
 * It runs Html5WebActivity as an announcement (type "announcement"), so back always closes it.
 */
public class AnnounceDetailActivity extends Html5WebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("title", intent.getStringExtra("announceTitle"));
        intent.putExtra("type", "announcement");
        super.onCreate(savedInstanceState);
    }
}
