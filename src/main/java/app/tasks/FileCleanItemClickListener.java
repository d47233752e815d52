/*
 * Click listener tied to one list row that passes its stored position to the FileAdapter's
 * itemClickListener.
 */
package app.tasks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FileCleanItemClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;

    public FileCleanItemClickListener(FileAdapter fileAdapter, int position) {
        this.adapter = fileAdapter;
        this.position = position;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        FileAdapter fileAdapter = this.adapter;
        // This is the position captured when the listener was created, not one read from the view
        // at click time.
        int position = this.position;
        Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
        FileAdapter.OnItemClickListener onItemClickListener = fileAdapter.itemClickListener;
        // If no listener was ever set, this throws an uninitialized-property exception naming
        // fileItemClickListener rather than ignoring the click.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fileItemClickListener");
            throw null;
        }
    }
}
