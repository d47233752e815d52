/*
 * Shows a list of BigFileData rows built in code, not from a layout file: onCreateViewHolder makes
 * one horizontal row per holder, and onBindViewHolder fills it from the item at that position. The
 * adapter keeps the list it is given rather than a copy, so the count and row contents follow
 * whatever that list holds when a row is bound.
 */
package app.tasks;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.data.BigFileData;

/**
 * List adapter for the found files: name, size (whole MB "." leftover KB) and a check box showing
 * the file's check flag; a row tap is reported by position.
 */
public final class FileAdapter extends RecyclerView.Adapter {
    public List<BigFileData> items;

    /**
     * Null until assigned; each bind passes this adapter and the row position to a new
     * FileCleanItemClickListener.
     */
    public OnItemClickListener itemClickListener;

    public FileAdapter(List<BigFileData> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        BigFileData item = this.items.get(position);
        holder.name.setText(item.name);
        // Whole MB and leftover KB are joined by a dot with no padding: 1,572,864 bytes is 1536
        // KB, so 1 MB and 512 KB, shown as "1.512 MB".
        holder.size.setText((int) ((item.size / 1024) / 1024) + "." + (int) ((item.size / 1024) % 1024) + " MB");
        holder.check.setChecked(item.check);
        // A new listener on every bind, so a recycled row reports its current position, not the
        // one it had before.
        holder.itemView.setOnClickListener(new FileCleanItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayoutCompat row = new LinearLayoutCompat(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the name gets zero width with weight 1, so
        // it fills the space left after the size text and the check box.
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        row.setGravity(Gravity.CENTER_VERTICAL);
        AppCompatTextView name = new AppCompatTextView(context);
        row.addView(name, new LinearLayoutCompat.LayoutParams(0, -2, 1f));
        AppCompatTextView size = new AppCompatTextView(context);
        row.addView(size);
        AppCompatCheckBox check = new AppCompatCheckBox(context);
        // The row takes the tap; the box only shows the check flag.
        check.setClickable(false);
        row.addView(check);
        return new FileViewHolder(row, name, size, check);
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView name;
        public final AppCompatTextView size;
        public final AppCompatCheckBox check;

        public FileViewHolder(View root, AppCompatTextView name, AppCompatTextView size, AppCompatCheckBox check) {
            super(root);
            this.name = name;
            this.size = size;
            this.check = check;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
