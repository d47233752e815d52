/*
 * Inflates activity_scan_file and looks up its four child views by id in the private constructor,
 * so inflate is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landetia.filemanager.android.R;

/**
 * Views of activity_scan_file (FileScanActivity).
 */
public final class ActivityScanFileBinding {
    public final ConstraintLayout root;
    public final FrameLayout nativeFrame;
    public final AppCompatImageView scanRotate;
    public final AppCompatTextView scanTextProgress;
    public final AppCompatTextView scanTitle;

    private ActivityScanFileBinding(View root) {
        // The layout's top view must be a ConstraintLayout or this cast throws; an id missing from
        // the layout leaves its field null.
        this.root = (ConstraintLayout) root;
        nativeFrame = root.findViewById(R.id.native_frame);
        scanRotate = root.findViewById(R.id.scan_rotate);
        scanTextProgress = root.findViewById(R.id.scan_text_progress);
        scanTitle = root.findViewById(R.id.scan_title);
    }

    public static ActivityScanFileBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false: the returned root hangs nowhere until the caller sets
        // it as content.
        return new ActivityScanFileBinding(inflater.inflate(R.layout.activity_scan_file, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
