/*
 * Opens MenuActivity from MainActivity when the attached view is clicked, using an explicit Intent
 * with the activity as context; unlike the scan listeners, it applies no debounce check.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.landetia.filemanager.android.main.MainActivity;
import com.landetia.filemanager.android.setting.MenuActivity;

public final class MenuClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public MenuClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MainActivity activity = this.activity;
      activity.startActivity(new Intent(activity, MenuActivity.class));
   }
}
