/*
 * A Kotlin suspend lambda that places a given NativeAdView into MainActivity's ad container.
 * NativeAdBinder launches it in the activity's lifecycle scope. The coroutine runtime calls
 * invoke, which builds a fresh copy through create and runs invokeSuspend on it. That body never
 * suspends; it returns Unit straight away.
 */
package app.home;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

import databinding.MainBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.main.MainActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "com.landetia.filemanager.android.main.MainActivity$startHomeHappy$nativeBindingCallBack$1$onNativeBinding$1",f = "MainActivity.kt",l = {},m = "invokeSuspend"
)
public final class NativeAdBindTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;
   public final NativeAdView view;

   public NativeAdBindTask(MainActivity activity, NativeAdView view, Continuation<? super NativeAdBindTask> completion) {
      // Arity 2 matches Function2: the scope argument and the continuation.
      super(2, (Continuation) completion);
      this.activity = activity;
      this.view = view;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each run gets a new instance carrying the same activity and view.
      return (Continuation<Unit>) (Continuation) new NativeAdBindTask(this.activity, this.view, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The body runs on the new instance from create, with Unit passed as the result.
      return ((NativeAdBindTask) (Object) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // While exitRequested is set, nothing is changed and Unit is still returned.
      MainActivity activity = this.activity;
      // Replace the ad container's content with the bound native ad
      if (!activity.exitRequested) {
         // The container is emptied first, so it holds only this ad instead of stacking one view
         // per bind.
         MainBinding binding = activity.binding;
         ((FrameLayout) binding.container).removeAllViews();
         MainBinding currentBinding = this.activity.binding;
         ((FrameLayout) currentBinding.container).addView(this.view);
      }
      return Unit.INSTANCE;
   }
}
