package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdController;

/**
 * Base of every screen: onCreate binds the layout (initViews) and then fills it (initData); holds
 * the shared AdController and the click and back-press debounce times.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public AdController adController = AdController.AdControllerHolder.instance;
    public long lastClickTime;
    public long clickInterval = 1000L;
    public long lastBackPressTime;
    public long backPressInterval = 1000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

    public abstract void initViews();

    public abstract void initData();
}
