/*
 * Shows a timed "analyzing" screen. initData requests a native ad and picks the title and icon
 * from LifeApplication.screenType. Each onResume starts a countdown timer, an endless spin of
 * binding.rotate and a 0 to 95 progress animation. onPause cancels the timer and the progress
 * animation, and the next onResume rebuilds all three from zero. The screen moves on only through
 * progressHandler: a message whose what is 1 cancels the timer and progress animation, shows 100
 * percent, opens ResultActivity and finishes; back presses are swallowed, so that message is the
 * only exit in this class.
 */
package com.landetia.filemanager.android.info;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import app.audio.AdManager;

import app.util.ScanCallback;
import app.info.AdLoadFailureListener;
import app.info.AdLoadSuccessListener;
import app.info.AnalyzeProgressListener;
import app.info.ProgressCountDownTimer;

import base.BaseActivity;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.R;
import com.landetia.filemanager.android.common.ResultActivity;

import databinding.AnalyzeBinding;

public final class AnalyzeActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * This class only clears this flag; when it is true at onResume, a second native ad request is
     * made and the flag is reset to false.
     */
    public boolean adPending;
    /**
     * True from onPause until the next onResume, which sets it back to false after restarting the
     * animations.
     */
    public boolean pause;
    public ObjectAnimator rotateAnimator;
    public ValueAnimator progressAnimator;
    public ProgressCountDownTimer countDownTimer;
    public AnalyzeBinding binding;


    @Override
    public void initViews() {
        binding = AnalyzeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // 请求广告
        AdLoadSuccessListener adLoadSuccessListener = new AdLoadSuccessListener(this);
        AdLoadFailureListener adLoadFailureListener = new AdLoadFailureListener(this);
        // Native ad request for the "Native_Analyze" placement; the outcome goes to the two
        // listeners, each holding this activity.
        adController.loadNative(this, "Native_Analyze", adLoadSuccessListener, adLoadFailureListener);

        // Only screen types 8 and 9 change the title and icon; any other value keeps what the
        // layout defines.
        switch (LifeApplication.screenType) {
            case 8:
                binding.title.setText(getString(R.string.system_info));
                binding.icon.setImageResource(R.mipmap.analyze_sys_icon);
                break;
            case 9:
                binding.title.setText(getString(R.string.battery_info));
                binding.icon.setImageResource(R.mipmap.analyze_battrery_icon);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 阻止返回事件
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer and progress animation stop while hidden, and onResume replaces both with new
        // instances, so progress restarts at 0 instead of resuming; rotateAnimator is not
        // cancelled here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        pause = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 开始进度倒计时
        ScanCallback analyzeCompleteListener = new ScanCallback();
        // A new timer is built on every resume, carrying a ScanCallback and the interstitial
        // config for "Inters_Analyze".
        countDownTimer = new ProgressCountDownTimer(analyzeCompleteListener, this,
                AdManager.buildInterstitialConfig("Inters_Analyze"));
        countDownTimer.start();

        binding.textProgress.setText(getString(R.string.percentage_0));
        // 7200 degrees is 20 full turns in 20000 ms, one turn per second on average;
        // AccelerateInterpolator starts slow and speeds up, and INFINITE with RESTART jumps back
        // to 0 degrees at each cycle.
        rotateAnimator = ObjectAnimator.ofFloat(binding.rotate, "rotation", 0, 7200);
        if (rotateAnimator != null) {
            rotateAnimator.setDuration(20000);
        }
        if (rotateAnimator != null) {
            rotateAnimator.setInterpolator(new AccelerateInterpolator());
        }
        if (rotateAnimator != null) {
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (rotateAnimator != null) {
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        }
        if (rotateAnimator != null) {
            rotateAnimator.start();
        }

        // 创建ValueAnimator以控制进度和文本
        // 创建ValueAnimator，从0到95
        progressAnimator = ValueAnimator.ofInt(0, 95);
        if (progressAnimator != null) {
            progressAnimator.setDuration(6000); // 动画持续6秒
        }
        // 设置插值器
        if (progressAnimator != null) {
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        // 更新监听器
        if (progressAnimator != null) {
            progressAnimator.addUpdateListener(new AnalyzeProgressListener(this));
        }
        // 启动动画
        if (progressAnimator != null) {
            progressAnimator.start();
        }
        pause = false;

        // Repeats the native ad request when adPending was set, then clears the flag so the retry
        // happens once per setting.
        if (adPending) {
            // 请求广告
            AdLoadSuccessListener adLoadSuccessListener = new AdLoadSuccessListener(this);
            AdLoadFailureListener adLoadFailureListener = new AdLoadFailureListener(this);
            adController.loadNative(this, "Native_Analyze", adLoadSuccessListener, adLoadFailureListener);
            adPending = false;
        }
    }

    /**
     * Bound to the main looper, so the view update and startActivity below run on the UI thread;
     * messages with any other what value are ignored.
     */
    public final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Both are cancelled before leaving so neither keeps running against the finishing
                // activity.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                if (progressAnimator != null) {
                    progressAnimator.cancel();
                }
                binding.textProgress.setText(getString(R.string.percentage_100));
                Intent intent = new Intent(AnalyzeActivity.this, ResultActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the native ad container when the activity is destroyed.
        binding.nativeFrame.removeAllViews();
    }

}
