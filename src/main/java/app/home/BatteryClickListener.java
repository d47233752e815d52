/*
 * Handles a click on the attached view from MainActivity. After a debounce check it starts loading
 * scan ads, sets the app-wide screen type to 9, and launches ScanInfoLaunchCoroutine in the
 * activity's lifecycle scope with a dismiss listener bound to the same activity.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.main.MainActivity;
import com.landetia.filemanager.android.main.ScanInfoDismissListener;
import com.landetia.filemanager.android.main.ScanInfoLaunchCoroutine;

public final class BatteryClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public BatteryClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      long now = System.currentTimeMillis();
      // Ignore clicks that follow the previous one too quickly
      if (now - activity.lastClickTime > activity.clickInterval) {
         // The time is stored before the work below, so a tap that comes within clickInterval ms
         // is dropped. For example, with an interval of 500, a tap 300 ms later is ignored.
         activity.lastClickTime = now;
         activity.loadScanAds();
         LifeApplication.screenType = 9;
         ScanInfoDismissListener dismissListener = new ScanInfoDismissListener(activity);
         // launchWhenCreated holds the block until the activity's lifecycle is at least CREATED.
         LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new ScanInfoLaunchCoroutine(activity, dismissListener, null));
      }
   }
}
