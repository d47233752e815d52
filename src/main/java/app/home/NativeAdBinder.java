package app.home;

import app.data.NativeBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.main.MainActivity;

public final class NativeAdBinder implements NativeBinding {
   public final MainActivity activity;

   public NativeAdBinder(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void bind(NativeAdView view) {
      // The view change runs in NativeAdBindTask, launched in the activity's lifecycle scope, not in this
      // callback.
      LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated(new NativeAdBindTask(this.activity, view, null));
   }
}
