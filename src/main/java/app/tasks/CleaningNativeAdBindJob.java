/*
 * Coroutine body, launched by CleaningNativeAdBinder, that puts a loaded NativeAdView into the
 * cleaning screen's ad container. While the activity's paused flag is set it does nothing, and the
 * view is dropped. Otherwise it clears the container and then adds the view, so only one ad view
 * sits there at a time. create and invoke follow the Kotlin suspend-lambda contract: invoke builds
 * a fresh instance with the given continuation and runs invokeSuspend on it.
 */
package app.tasks;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.file.FileCleaningActivity;

import databinding.FileCleaningBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.landetia.filemanager.android.file.FileCleaningActivity$getHappys$nativeBindingCallBack$1$onNativeBinding$1", f = "FileCleaningActivity.kt", l = {}, m = "invokeSuspend")
public final class CleaningNativeAdBindJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileCleaningActivity activity;
    public final NativeAdView view;

    public CleaningNativeAdBindJob(FileCleaningActivity fileCleaningActivity, NativeAdView nativeAdView, Continuation<? super CleaningNativeAdBindJob> completion) {
        super(2, (Continuation) completion);
        this.activity = fileCleaningActivity;
        this.view = nativeAdView;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A coroutine resumed with a failure result rethrows here, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        FileCleaningActivity fileCleaningActivity = this.activity;
        if (!fileCleaningActivity.paused) {
            FileCleaningBinding binding = fileCleaningActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FrameLayout) binding.adContainer).removeAllViews();
            FileCleaningActivity fileCleaningActivity2 = this.activity;
            FileCleaningBinding binding2 = fileCleaningActivity2.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FrameLayout) binding2.adContainer).addView(this.view);
        }
        return Unit.INSTANCE;
    }

    @Override // SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CleaningNativeAdBindJob(this.activity, this.view, (Continuation) completion);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body ignores it and always receives Unit as its
        // input.
        return ((CleaningNativeAdBindJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
