/*
 * Inflates activity_analyze and fills its five child fields by id lookup; the private constructor
 * leaves inflate as the only way in.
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
 * Views of activity_analyze (AnalyzeActivity).
 */
public final class AnalyzeBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final FrameLayout nativeFrame;
    public final AppCompatImageView rotate;
    public final AppCompatTextView textProgress;
    public final AppCompatTextView title;

    private AnalyzeBinding(View root) {
        // Throws ClassCastException if the layout's top view is not a ConstraintLayout; a missing
        // id gives a null field rather than an error.
        this.root = (ConstraintLayout) root;
        icon = root.findViewById(R.id.icon);
        nativeFrame = root.findViewById(R.id.native_frame);
        rotate = root.findViewById(R.id.rotate);
        textProgress = root.findViewById(R.id.text_progress);
        title = root.findViewById(R.id.title);
    }

    public static AnalyzeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root is only shown once the caller sets
        // it as content.
        return new AnalyzeBinding(inflater.inflate(R.layout.activity_analyze, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
