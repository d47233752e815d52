/*
 * Reacts to a native ad click callback. It clears MainActivity's ad container, then asks
 * AdController to show the native placement "Native_Home" in that activity.
 */
package app.home;

import android.widget.FrameLayout;

import app.data.NativeClickCallback;

import com.landetia.filemanager.android.main.MainActivity;

import ads.AdController;

import base.BaseActivity;

import databinding.MainBinding;

public final class HomeAdCallback implements NativeClickCallback {
   public final MainActivity activity;

   public HomeAdCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick() {
      MainBinding binding = this.activity.binding;
      ((FrameLayout) binding.container).removeAllViews();
      MainActivity activity = this.activity;
      BaseActivity baseActivity = activity;
      // The activity is passed as BaseActivity, the type showNative takes.
      AdController.showNative(baseActivity, "Native_Home");
   }
}
