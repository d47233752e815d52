package com.landetia.filemanager.android.file;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.audio.AdManager;
import app.util.ScanCallback;

import kotlin.jvm.internal.Intrinsics;

import com.landetia.filemanager.android.R;
import com.landetia.filemanager.android.common.ResultActivity;

import databinding.FileCleaningBinding;

import base.BaseActivity;

import app.tasks.CleaningAdDismissCallback;
import app.tasks.CleaningNativeAdBinder;
import app.tasks.CleaningProgressListener;
import app.tasks.CleaningProgressTimer;

import ads.AdController;

public final class FileCleaningActivity extends BaseActivity {
    public static final int START_PROGRESS;
    public FileCleaningBinding binding;
    public final Handler handler;
    public boolean paused;
    public boolean pendingNativeAd;
    public ValueAnimator progressAnimator;
    public ObjectAnimator rotateAnimator;
    public CleaningProgressTimer timer;

    public FileCleaningActivity() {
        Looper mainLooper = Looper.getMainLooper();
        handler = new Handler(mainLooper) {

            @Override
            public final void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                super.handleMessage(msg);
                // Message 1 means the cleaning countdown has finished.
                if (msg.what == 1) {
                    CountDownTimer countDownTimer = timer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    ValueAnimator valueAnimator = progressAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.cancel();
                    }
                    FileCleaningBinding fileCleaningBinding = binding;
                    if (fileCleaningBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) fileCleaningBinding.progressText).setText(getString(R.string.percentage_100));
                    Intent intent = new Intent(FileCleaningActivity.this, (Class<?>) ResultActivity.class);
                    FileCleaningActivity.this.startActivity(intent);
                    FileCleaningActivity.this.finish();
                }
            }
        };
    }

    @Override
    public final void onPause() {
        super.onPause();
        CleaningProgressTimer fileCleaningCountDownTimer = timer;
        if (fileCleaningCountDownTimer != null) {
            fileCleaningCountDownTimer.cancel();
        }
        ValueAnimator valueAnimator = progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        CleaningProgressTimer progressTimer = new CleaningProgressTimer(new ScanCallback(), this, AdManager.buildInterstitialConfig("Inters_File_Clean"));
        timer = progressTimer;
        progressTimer.start();
        FileCleaningBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AppCompatTextView) currentBinding.progressText).setText(this.getString(R.string.percentage_0));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        rotateAnimator = ObjectAnimator.ofFloat((AppCompatImageView) currentBinding.cleaningRotate, "rotation", new float[]{0.0F, 7200.0F});

        Animator animator = rotateAnimator;
        if (animator != null) {
            animator.setDuration(20000L);
        }

        Animator rotationAnimator = rotateAnimator;
        if (rotationAnimator != null) {
            rotationAnimator.setInterpolator(new AccelerateInterpolator());
        }

        ValueAnimator valueAnimator = rotateAnimator;
        if (valueAnimator != null) {
            valueAnimator.setRepeatCount(-1);
        }

        valueAnimator = rotateAnimator;
        if (valueAnimator != null) {
            valueAnimator.setRepeatMode(1);
        }

        animator = rotateAnimator;
        if (animator != null) {
            animator.start();
        }

        valueAnimator = ValueAnimator.ofInt(0, 95).setDuration(6000L);

        progressAnimator = valueAnimator;
        valueAnimator = progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        valueAnimator = progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.addUpdateListener(new CleaningProgressListener(this));
        }

        valueAnimator = progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }

        paused = false;
        if (pendingNativeAd) {
            CleaningNativeAdBinder nativeBinder = new CleaningNativeAdBinder(this);
            CleaningAdDismissCallback adDismissCallback = new CleaningAdDismissCallback(this);
            adController.getClass();
            AdController.loadNative(this, "Native_Analyze", nativeBinder, adDismissCallback);
            pendingNativeAd = false;
        }
    }

    @Override
    public final void initViews() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_cleaning_file, null, false);
        int id = R.id.cleaning_rotate;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.cleaning_rotate);
        if (appCompatImageView != null) {
            id = R.id.cleaning_text_progress;
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.cleaning_text_progress);
            if (appCompatTextView != null) {
                id = R.id.cleaning_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(R.id.cleaning_title);
                if (appCompatTextView2 != null) {
                    id = R.id.native_frame;
                    FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.native_frame);
                    if (frameLayout != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        binding = new FileCleaningBinding(frameLayout, appCompatImageView, appCompatTextView, appCompatTextView2, constraintLayout);
                        setContentView(constraintLayout);
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initData() {
        FileCleaningBinding fileCleaningBinding = binding;
        if (fileCleaningBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) fileCleaningBinding.cleaningTitle).setText(getString(R.string.file_manage));
        CleaningNativeAdBinder nativeBinder = new CleaningNativeAdBinder(this);
        CleaningAdDismissCallback adDismissCallback = new CleaningAdDismissCallback(this);
        adController.getClass();
        AdController.loadNative(this, "Native_Analyze", nativeBinder, adDismissCallback);
    }

    // Back navigation is ignored while cleaning runs.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FileCleaningBinding fileCleaningBinding = binding;
        if (fileCleaningBinding != null) {
            ((FrameLayout) fileCleaningBinding.adContainer).removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static {
        START_PROGRESS = 0;
    }
}
