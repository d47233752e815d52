/*
 * Shows one news item with a native ad below it. initData requests the "Native_Complete" ad, loads
 * the news list inside runBlocking on the calling thread, and fills title, current time and
 * content from the entry picked by the "ExtraNotifyNewsType" extra. onResume repeats the ad
 * request when adPending is set, and paused follows onPause and onResume. Back tries the
 * "Inters_Out122" interstitial and reaches MainActivity through the dismiss listener or directly
 * when no ad shows.
 */
package com.landetia.filemanager.android.info;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.core.NewsLoader;
import app.data.DismissListener;
import app.data.NewsData;
import app.info.NativeCompleteFailureListener;
import app.info.NativeCompleteSuccessListener;
import app.info.ResultBackClickListener;

import base.BaseActivity;

import com.landetia.filemanager.android.main.MainActivity;

import databinding.NewsBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class NewsActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;
    /**
     * Filled by NewsLoader.load in initData and null before that.
     */
    public List<NewsData> newsList;
    public NewsBinding binding;
    public boolean paused;
    public boolean adPending;

    @Override
    public void initViews() {
        binding = NewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A second back press within backPressInterval of the last accepted one is ignored, so repeated
        // taps cannot start the exit flow twice.
        if ((currentTimeMillis - lastBackPressTime) > backPressInterval) {
            lastBackPressTime = currentTimeMillis;
        } else {
            return;
        }

        // Handed to showIntersByName; it opens MainActivity and finishes this screen, the same
        // steps as the no-ad path below.
        DismissListener listener = new DismissListener() {
            @Override
            public void dismiss() {
                Intent intent = new Intent(NewsActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        scope.launchWhenCreated((coroutineScope, continuation) -> {
            boolean result = adController.showIntersByName(NewsActivity.this,
                    "Inters_Out122", listener);
            // A false result means no ad was shown, so navigation happens here rather than in the
            // listener.
            if (!result) {
                        Intent intent = new Intent(NewsActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Repeats the native ad request when adPending was set, then clears the flag so it runs
        // once.
        if (adPending) {
            NativeCompleteSuccessListener adLoadSuccessListener =
                    new NativeCompleteSuccessListener(this);
            NativeCompleteFailureListener adLoadFailureListener =
                    new NativeCompleteFailureListener(this);
            adController.loadNative(this, "Native_Complete", adLoadSuccessListener, adLoadFailureListener);
            adPending = false;
        }
    }

    @Override
    public void initData() {
        // 请求广告
        NativeCompleteSuccessListener adLoadSuccessListener = new NativeCompleteSuccessListener(this);
        NativeCompleteFailureListener adLoadFailureListener = new NativeCompleteFailureListener(this);
        adController.loadNative(this, "Native_Complete", adLoadSuccessListener,
                adLoadFailureListener);

        // 处理新闻数据
        try {
            // runBlocking holds the calling thread until the list is loaded and the views are
            // filled, so initData does not go on before that; an InterruptedException from it
            // reaches the catch below.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (coroutineScope, continuation) -> {
                this.newsList = NewsLoader.load();
                // An empty list leaves title, time and content as the layout sets them.
                if (this.newsList.size() > 0) {
                    Bundle bundle = getIntent().getExtras();
                    // Stays null when the intent has no extras, which shows the first entry;
                    // extras without the key give 0, also the first.
                    Integer bundleNewsType = null;
                    if (bundle != null) {
                        bundleNewsType = bundle.getInt("ExtraNotifyNewsType", 0);
                    }

                    // 展示新闻
                    NewsData newsData = this.newsList.get(0);
                    if (bundleNewsType != null) {
                        // An index past the end falls back to 0: with 3 items and an extra of 5,
                        // item 0 is shown.
                        if (bundleNewsType >= this.newsList.size()) {
                            bundleNewsType = 0;
                        }
                        newsData = this.newsList.get(bundleNewsType);
                    }
                    binding.title.setText(newsData.title);
                    // The time shown is the device's current time at load, in the default time
                    // zone, not a time taken from newsData.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String time = format.format(new Date());
                    binding.time.setText(time);
                    binding.content.setText(newsData.content);
                }
                return Unit.INSTANCE;
            });
        } catch (InterruptedException e) {
            // rethrow throws e itself, so the original InterruptedException propagates unwrapped;
            // the outer throw is never reached.
            throw rethrow(e);
        }

        // The back button's clicks go to ResultBackClickListener holding this activity.
        binding.back.setOnClickListener(new ResultBackClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.nativeFrame.removeAllViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stays true until the next onResume sets it back to false.
        paused = true;
    }

    // 不包装，原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
