/*
 * Coroutine body, launched by FileManageAdBinder, that shows a loaded NativeAdView in the file
 * manage screen's ad container. It skips the work while the activity's paused flag is set.
 * Otherwise it clears the container, then adds the view, so only one ad view is shown at a time.
 * invoke builds a fresh instance through create and runs invokeSuspend on it, following the Kotlin
 * suspend-lambda contract.
 */
package app.tasks;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.file.FileManageActivity;

import databinding.FileManageBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.landetia.filemanager.android.file.FileManageActivity$getHappys$nativeBindingCallBack$1$onNativeBinding$1", f = "FileManageActivity.kt", l = {}, m = "invokeSuspend")
public final class FileManageAdBindJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileManageActivity activity;
    public final NativeAdView view;

    public FileManageAdBindJob(FileManageActivity fileManageActivity, NativeAdView nativeAdView, Continuation<? super FileManageAdBindJob> completion) {
        super(2, (Continuation) completion);
        this.activity = fileManageActivity;
        this.view = nativeAdView;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view changes.
        kotlin.ResultKt.throwOnFailure(obj);
        FileManageActivity fileManageActivity = this.activity;
        // While the activity is paused, the view is not attached and the container keeps its
        // current contents.
        if (!fileManageActivity.paused) {
            FileManageBinding binding = fileManageActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clearing first stops the new ad from being added alongside an older one.
            binding.adContainer.removeAllViews();
            FileManageActivity fileManageActivity2 = this.activity;
            FileManageBinding binding2 = fileManageActivity2.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.adContainer.addView(this.view);
        }
        return Unit.INSTANCE;
    }

    @Override // SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FileManageAdBindJob(this.activity, this.view, (Continuation) completion);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never used; the body always receives Unit.
        return ((FileManageAdBindJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
