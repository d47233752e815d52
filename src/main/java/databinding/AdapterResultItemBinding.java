/*
 * Stores the views of a result list row as given; the row's root is named rootView here, and
 * itemLayout is a second ConstraintLayout kept apart from it.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one adapter_result_item row, looked up by ResultAdapter.
 */
public final class AdapterResultItemBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView adapterResultBtn;
    public final AppCompatTextView adapterResultBtnFirst;
    public final AppCompatImageView adapterResultIcon;
    public final ConstraintLayout itemLayout;
    public final AppCompatTextView adapterResultText;

    /**
     * adapterResultBtn and adapterResultBtnFirst are both AppCompatTextView, so passing them in
     * the wrong order compiles and silently swaps the two buttons.
     */
    public AdapterResultItemBinding(ConstraintLayout rootView, AppCompatTextView adapterResultBtn,
            AppCompatTextView adapterResultBtnFirst, AppCompatImageView adapterResultIcon,
            ConstraintLayout itemLayout, AppCompatTextView adapterResultText) {
        this.rootView = rootView;
        this.adapterResultBtn = adapterResultBtn;
        this.adapterResultBtnFirst = adapterResultBtnFirst;
        this.adapterResultIcon = adapterResultIcon;
        this.itemLayout = itemLayout;
        this.adapterResultText = adapterResultText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
