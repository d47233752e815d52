/*
 * Handles a click on the attached view from MainActivity. Once the debounce interval has passed,
 * it starts loading scan ads, sets the shared screen type to 8, and launches ScanInfoItemCoroutine
 * in the activity's lifecycle scope with a dismiss listener tied to that activity.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.landetia.filemanager.android.LifeApplication;
import com.landetia.filemanager.android.main.MainActivity;
import com.landetia.filemanager.android.main.ScanInfoItemCoroutine;
import com.landetia.filemanager.android.main.ScanInfoItemDismissListener;

public final class SysClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public SysClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      long now = System.currentTimeMillis();
      // Ignore clicks that follow the previous one too quickly
      if (now - activity.lastClickTime > activity.clickInterval) {
         // The time is recorded before any work starts. Without this, a second tap inside
         // clickInterval would launch a second coroutine.
         activity.lastClickTime = now;
         activity.loadScanAds();
         LifeApplication.screenType = 8;
         ScanInfoItemDismissListener dismissListener = new ScanInfoItemDismissListener(activity);
         // The coroutine waits until the activity's lifecycle reaches at least CREATED.
         LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new ScanInfoItemCoroutine(activity, dismissListener, null));
      }
   }
}
