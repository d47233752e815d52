/*
 * Holds the three loading-screen views it is handed; the constructor checks nothing, so a null
 * argument stays null until a caller uses that field.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_loading, looked up by LoadingActivity.bindLayout.
 */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView appName;
    public final ProgressBar progressBar;

    public ActivityBinding(ConstraintLayout root, AppCompatImageView appName, ProgressBar progressBar) {
        this.root = root;
        this.appName = appName;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
