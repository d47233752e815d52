/*
 * Stores one file manage row's views as given: an outer root and a separate itemLayout, both
 * ConstraintLayout, plus the icon and text.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one adapter_file_manage row, looked up by FileManageAdapter.
 */
public final class FileManageItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final ConstraintLayout itemLayout;
    public final AppCompatTextView text;

    public FileManageItemBinding(ConstraintLayout root, AppCompatImageView icon, ConstraintLayout itemLayout,
            AppCompatTextView text) {
        this.root = root;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.text = text;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
