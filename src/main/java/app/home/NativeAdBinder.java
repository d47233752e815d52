package app.home;

import app.data.NativeBinding;

import app.util.f_2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.main.MainActivity;

public final class NativeAdBinder implements NativeBinding {
   public final MainActivity activity;

   public NativeAdBinder(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void bind(NativeAdView view) {
      // The view change runs in NativeAdBindTask, launched through f_2.k(activity), not in this
      // callback.
      f_2.k(this.activity).g(new NativeAdBindTask(this.activity, view, null));
   }
}
