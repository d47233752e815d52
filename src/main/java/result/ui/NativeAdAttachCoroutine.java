/*
 * Coroutine body that puts a loaded NativeAdView into ResultActivity's ad container, replacing
 * whatever is there, unless the activity is paused. create makes a fresh copy for each run, and
 * invoke builds a copy and runs it straight away. The body has no suspension points, so one call
 * to invokeSuspend does all the work.
 */
package result.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.common.ResultActivity;

import databinding.ActivityResultBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.landetia.filemanager.android.common.ResultActivity$getHappys$nativeBindingCallBack$1$onNativeBinding$1", f = "ResultActivity.kt", l = {}, m = "invokeSuspend")
public final class NativeAdAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultActivity activity;
    public final NativeAdView view;

    public NativeAdAttachCoroutine(ResultActivity resultActivity, NativeAdView nativeAdView, kotlin.coroutines.Continuation<? super NativeAdAttachCoroutine> dVar) {
        // Arity 2 matches Function2; the continuation passed here is resumed when the body
        // completes.
        super(2, (kotlin.coroutines.Continuation) dVar);
        this.activity = resultActivity;
        this.view = nativeAdView;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        // The new instance keeps the captured activity and view but takes the new continuation;
        // the receiver obj is not stored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new NativeAdAttachCoroutine(this.activity, this.view, (kotlin.coroutines.Continuation) dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdAttachCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value the coroutine is resumed with is a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        ResultActivity resultActivity = this.activity;
        // While the activity is paused, this run adds nothing and the ad is not shown.
        if (!resultActivity.paused) {
            ActivityResultBinding binding = resultActivity.binding;
            if (binding != null) {
                // Clearing first leaves exactly one child in the container: this view.
                binding.adContainer.removeAllViews();
                ActivityResultBinding binding2 = resultActivity.binding;
                if (binding2 != null) {
                    binding2.adContainer.addView(this.view);
                } else {
                    // Reading binding before it is set throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
