/*
 * Click listener for one FileManageAdapter row that hands the row's position, fixed when the
 * listener was built, to the adapter's itemClickListener.
 */
package app.tasks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemClickListener implements View.OnClickListener {
    public final FileManageAdapter adapter;
    public final int position;

    public FileItemClickListener(FileManageAdapter fileManageAdapter, int position) {
        this.adapter = fileManageAdapter;
        this.position = position;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        FileManageAdapter fileManageAdapter = this.adapter;
        int position = this.position;

        Intrinsics.checkNotNullParameter(fileManageAdapter, "this$0");
        // The listener is read at click time, so setting it after the rows are bound still takes
        // effect.
        FileManageAdapter.OnItemClickListener onItemClickListener = fileManageAdapter.itemClickListener;
        // A null listener throws an uninitialized-property exception instead of silently dropping
        // the click.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fileItemClickListener");
            throw null;
        }
    }
}
