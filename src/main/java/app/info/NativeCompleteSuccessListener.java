package app.info;

import androidx.lifecycle.LifecycleOwnerKt;

import app.data.NativeBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.info.NewsActivity;

import kotlin.Unit;

/**
 * Puts a ready native ad view into the news screen's frame, on its lifecycle scope; an ad
 * arriving while the screen is paused is dropped.
 */
public final class NativeCompleteSuccessListener implements NativeBinding {
    public final NewsActivity activity;

    public NativeCompleteSuccessListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bind(NativeAdView view) {
        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated((scope, continuation) -> {
            if (!this.activity.paused) {
                this.activity.binding.nativeFrame.removeAllViews();
                this.activity.binding.nativeFrame.addView(view);
            }
            return Unit.INSTANCE;
        });
    }
}
