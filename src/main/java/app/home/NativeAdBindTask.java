package app.home;

import android.widget.FrameLayout;

import ba.p;

import databinding.MainBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.main.MainActivity;

import t9.i_2;

import v9.d_2;

import x9.e_2;
import x9.h_2;

@e_2(
   c = "com.landetia.filemanager.android.main.MainActivity$startHomeHappy$nativeBindingCallBack$1$onNativeBinding$1",f = "MainActivity.kt",l = {},m = "invokeSuspend"
)
public final class NativeAdBindTask extends h_2 implements p {
   public final MainActivity activity;
   public final NativeAdView view;

   public NativeAdBindTask(MainActivity activity, NativeAdView view, d_2<? super NativeAdBindTask> completion) {
      super(completion);
      this.activity = activity;
      this.view = view;
   }

   // Each call builds a new task carrying the same activity and view, tied to the given
   // completion.
   @Override
   public final d_2<i_2> b(Object value, d_2<?> completion) {
      return (d_2<i_2>) (d_2) new NativeAdBindTask(this.activity, this.view, (d_2) completion);
   }

   @Override
   public final Object d(Object scope, Object continuation) {
      // The body runs on the new instance from b, with i_2.a passed as the result.
      return ((NativeAdBindTask) (Object) this.b(scope, (d_2) continuation)).g(i_2.a);
   }

   @Override
   public final Object g(Object result) {
      MainActivity activity = this.activity;
      // Replace the ad container's content with the bound native ad
      if (!activity.nativeAdHidden) {
         MainBinding binding = activity.binding;
         ((FrameLayout) binding.container).removeAllViews();
         MainBinding currentBinding = this.activity.binding;
         ((FrameLayout) currentBinding.container).addView(this.view);
      }
      return i_2.a;
   }
}
