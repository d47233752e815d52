package com.landetia.filemanager.android.setting;

import com.landetia.filemanager.android.R;

import base.BaseActivity;

/**
 * The menu opened from the home screen's menu button: its title and a back button that closes it.
 */
public final class MenuActivity extends BaseActivity {
    @Override
    public void initViews() {
        setContentView(R.layout.activity_menu);
    }

    @Override
    public void initData() {
        findViewById(R.id.menu_back).setOnClickListener(view -> finish());
    }
}
