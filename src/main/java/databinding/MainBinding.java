/*
 * Stores the home screen's views as given: the top layout with the title and menu button, the
 * battery and system layouts, an item layout, the list, and a container frame.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_main, looked up by MainActivity.initViews.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat batteryLayout;
    public final LinearLayoutCompat itemLayout;
    public final LinearLayoutCompat sysLayout;
    public final ConstraintLayout topLayout;
    public final AppCompatImageView menu;
    public final RecyclerView recycler;
    public final FrameLayout container;

    /**
     * batteryLayout, itemLayout and sysLayout are all LinearLayoutCompat and sit side by side in
     * the arguments; passing them out of order compiles but gives each field another view.
     */
    public MainBinding(ConstraintLayout root, AppCompatTextView titleView, LinearLayoutCompat batteryLayout,
            LinearLayoutCompat itemLayout, LinearLayoutCompat sysLayout, ConstraintLayout topLayout,
            AppCompatImageView menu, RecyclerView recycler, FrameLayout container) {
        this.root = root;
        this.titleView = titleView;
        this.batteryLayout = batteryLayout;
        this.itemLayout = itemLayout;
        this.sysLayout = sysLayout;
        this.topLayout = topLayout;
        this.menu = menu;
        this.recycler = recycler;
        this.container = container;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
