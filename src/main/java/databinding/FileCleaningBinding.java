/*
 * Stores the cleaning screen's views as given; unlike most bindings here, the root is the last
 * constructor argument, not the first.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_cleaning_file, looked up by FileCleaningActivity.initLayout.
 */
public final class FileCleaningBinding {
    public final FrameLayout adContainer;
    public final AppCompatImageView cleaningRotate;
    public final AppCompatTextView progressText;
    public final AppCompatTextView cleaningTitle;
    public final ConstraintLayout root;

    public FileCleaningBinding(FrameLayout adContainer, AppCompatImageView cleaningRotate,
            AppCompatTextView progressText, AppCompatTextView cleaningTitle, ConstraintLayout root) {
        this.adContainer = adContainer;
        this.cleaningRotate = cleaningRotate;
        this.progressText = progressText;
        this.cleaningTitle = cleaningTitle;
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
