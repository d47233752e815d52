/*
 * Select-all toggle for the big-file list. If the checkbox is checked, it unchecks it, clears
 * every entry's check flag, empties selectedFiles and sets totalSize to zero. Otherwise it checks
 * it, marks every entry and rebuilds selectedFiles and totalSize from the whole list. Both
 * branches then write the total to totalView and the clean button, update the button's enabled
 * state and refresh the adapter so the rows redraw.
 */
package app.tasks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.BigFileData;

import kotlin.jvm.internal.Intrinsics;

import com.landetia.filemanager.android.file.FileManageActivity;

import java.util.ArrayList;

public final class FileManageSelectAllListener implements View.OnClickListener {
    public final FileManageActivity activity;

    public FileManageSelectAllListener(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        FileManageActivity activity = this.activity;
        int i = FileManageActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // binding, bigFilesList and fileAdapter are all required, and any of them being null
        // throws an uninitialized-property exception.
        if (activity.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (activity.binding.selectAll.isChecked()) {
            activity.binding.selectAll.setChecked(false);
            final ArrayList<BigFileData> list = activity.bigFilesList;
            if (list != null) {
                for (BigFileData bigFileData : list) {
                    bigFileData.check = false;
                }
                activity.selectedFiles.clear();
                activity.totalSize = 0L;
                TextView textView = activity.binding.totalView;
                long j10 = activity.totalSize;
                // The total is shown as whole MB, a dot, then the leftover KB from 0 to 1023
                // without padding, not a decimal fraction. Example: 1,572,864 bytes is 1536 KB,
                // which shows as "1.512".
                textView.setText((int) ((j10 / 1024) / 1024) + "." + (int) ((j10 / 1024) % 1024));
                // selectedFiles was just cleared, so this branch always disables the clean button.
                if (activity.selectedFiles.size() <= 0) {
                    activity.binding.cleanButton.setEnabled(false);
                }
                TextView textView2 = activity.binding.cleanButton;
                StringBuilder builder = new StringBuilder("Clean ");
                long j11 = activity.totalSize;
                // Same MB.KB format as totalView with "Clean " and " MB" around it; after a
                // deselect it reads "Clean 0.0 MB".
                builder.append((int) ((j11 / 1024) / 1024) + "." + (int) ((j11 / 1024) % 1024));
                builder.append(" MB");
                textView2.setText(builder.toString());
                RecyclerView.Adapter fileManageAdapter = activity.fileAdapter;
                if (fileManageAdapter != null) {
                    // Redraws every row so the check marks match the flags that just changed.
                    fileManageAdapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fileMangeAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bigFilesList");
                throw null;
            }
        } else {
            activity.binding.selectAll.setChecked(true);
            // The list and the total are cleared first, so a file already selected is not
            // counted twice.
            activity.selectedFiles.clear();
            activity.totalSize = 0L;
            ArrayList<BigFileData> list2 = activity.bigFilesList;
            if (list2 != null) {
                for (BigFileData bigFileData2 : list2) {
                    bigFileData2.check = true;
                    // Sizes add up in a long. Example: entries of 3 MB and 512 KB give 3,670,016
                    // bytes, which shows as "3.512".
                    activity.totalSize += bigFileData2.size;
                    activity.selectedFiles.add(bigFileData2);
                }
                TextView textView3 = activity.binding.totalView;
                long j12 = activity.totalSize;
                textView3.setText((int) ((j12 / 1024) / 1024) + "." + (int) ((j12 / 1024) % 1024));
                // The button is enabled only if the list had at least one entry; with an empty
                // list it keeps its earlier state.
                if (activity.selectedFiles.size() > 0) {
                    activity.binding.cleanButton.setEnabled(true);
                }
                TextView textView4 = activity.binding.cleanButton;
                StringBuilder builder2 = new StringBuilder("Clean ");
                long j13 = activity.totalSize;
                builder2.append((int) ((j13 / 1024) / 1024) + "." + (int) ((j13 / 1024) % 1024));
                builder2.append(" MB");
                textView4.setText(builder2.toString());
                RecyclerView.Adapter fileManageAdapter2 = activity.fileAdapter;
                if (fileManageAdapter2 != null) {
                    // A full refresh is needed because every row's check flag may have changed.
                    fileManageAdapter2.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fileMangeAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bigFilesList");
                throw null;
            }
        }
    }
}
