/*
 * Stores the file manage screen's views as given: the root, the back and clean buttons, a
 * select-all check box with its surrounding layout, the file list, the title and total texts, and
 * the ad container.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_file_manage, looked up by FileManageActivity.initViews.
 */
public final class FileManageBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final Button cleanButton;
    public final AppCompatCheckBox selectAll;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat selectAllLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView totalView;
    public final FrameLayout adContainer;

    /**
     * Arguments are stored in this order with no checks; titleView and totalView are both
     * AppCompatTextView, so swapping them compiles and shows each text in the other's place.
     */
    public FileManageBinding(ConstraintLayout root, AppCompatImageView backButton, Button cleanButton,
            AppCompatCheckBox selectAll, RecyclerView recyclerView, LinearLayoutCompat selectAllLayout,
            AppCompatTextView titleView, AppCompatTextView totalView, FrameLayout adContainer) {
        this.root = root;
        this.backButton = backButton;
        this.cleanButton = cleanButton;
        this.selectAll = selectAll;
        this.recyclerView = recyclerView;
        this.selectAllLayout = selectAllLayout;
        this.titleView = titleView;
        this.totalView = totalView;
        this.adContainer = adContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
