/*
 * Stores the scan screen's views as given: the root, the ad frame, and a rotating group made of
 * its own ConstraintLayout with three image views and the progress and title texts.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_scan_info, looked up by ScanInfoActivity.bindViews; its root is
 * layout_scan_rotate.
 */
public final class ScanInfoBinding {
    public final ConstraintLayout root;
    public final FrameLayout nativeFrame;
    public final ConstraintLayout layoutScanRotate;
    public final AppCompatImageView scanRotate;
    public final AppCompatImageView scanRotateBg;
    public final AppCompatImageView scanRotateIcon;
    public final AppCompatTextView scanTextProgress;
    public final AppCompatTextView scanTitle;

    /**
     * scanRotate, scanRotateBg and scanRotateIcon are all AppCompatImageView, as are
     * scanTextProgress and scanTitle among text views, so any swap among them compiles and wires
     * the wrong view; the order must match the caller's.
     */
    public ScanInfoBinding(ConstraintLayout root, FrameLayout nativeFrame, ConstraintLayout layoutScanRotate,
            AppCompatImageView scanRotate, AppCompatImageView scanRotateBg, AppCompatImageView scanRotateIcon,
            AppCompatTextView scanTextProgress, AppCompatTextView scanTitle) {
        this.root = root;
        this.nativeFrame = nativeFrame;
        this.layoutScanRotate = layoutScanRotate;
        this.scanRotate = scanRotate;
        this.scanRotateBg = scanRotateBg;
        this.scanRotateIcon = scanRotateIcon;
        this.scanTextProgress = scanTextProgress;
        this.scanTitle = scanTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
