/*
 * RecyclerView adapter that shows FileItemData rows, each made of a text and an icon resource.
 * onCreateViewHolder inflates adapter_file_manage and wraps its views in a FileManageItemBinding
 * held by FileManageViewHolder. onBindViewHolder fills a row and attaches a FileItemClickListener
 * that carries the row's position. That listener forwards clicks to itemClickListener.
 */
package app.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landetia.filemanager.android.R;

import java.util.List;

import app.data.FileItemData;

import kotlin.jvm.internal.Intrinsics;

import databinding.FileManageItemBinding;

public final class FileManageAdapter extends RecyclerView.Adapter {
    /**
     * Backing list. getItemCount and onBindViewHolder read it directly, so after it changes the
     * caller has to notify the adapter.
     */
    public List<FileItemData> items;

    /**
     * This must be set before any row is clicked, or FileItemClickListener throws.
     */
    public OnItemClickListener itemClickListener;

    public FileManageAdapter(List<FileItemData> list) {
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileManageAdapter.FileManageViewHolder viewHolder2 = (FileManageAdapter.FileManageViewHolder) viewHolder;
        FileItemData item = this.items.get(position);
        ((AppCompatTextView) viewHolder2.binding.text).setText(item.text);
        ((AppCompatImageView) viewHolder2.binding.icon).setImageResource(item.icon);
        ((ConstraintLayout) viewHolder2.binding.itemLayout).setOnClickListener(new FileItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_file_manage, recyclerView, false);
        // Tracks the first required view that was not found, for the error message; it starts as
        // the icon id.
        int missingId = R.id.adapter_file_icon;
        AppCompatImageView imageView = (AppCompatImageView) inflate.findViewById(R.id.adapter_file_icon);
        if (imageView != null) {
            // The inflated root is cast to ConstraintLayout and used both as the binding root and
            // as the clickable item layout.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            AppCompatTextView textView = (AppCompatTextView) inflate.findViewById(R.id.adapter_file_text);
            if (textView != null) {
                FileManageItemBinding binding = new FileManageItemBinding(constraintLayout, imageView, constraintLayout, textView);
                return new FileManageViewHolder(binding);
            }
            missingId = R.id.adapter_file_text;
        }
        // Reached only when the icon or the text view is missing; the exception names that view's
        // resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class FileManageViewHolder extends RecyclerView.ViewHolder {
        public final FileManageItemBinding binding;

        public FileManageViewHolder(FileManageItemBinding fileManageItemBinding) {
            super((ConstraintLayout) fileManageItemBinding.root);
            this.binding = fileManageItemBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
