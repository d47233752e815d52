/*
 * RecyclerView adapter for the result screen's list of ResultData rows, each showing a name, an
 * icon and one of two buttons. onCreateViewHolder inflates the row layout and builds its binding
 * by hand. onBindViewHolder fills the row for a position and attaches a ResultItemClickListener,
 * which reports the row's type to resultClickListener. The first row gets a separate, pulsing
 * button.
 */
package result.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ResultData;

import kotlin.jvm.internal.Intrinsics;

import com.landetia.filemanager.android.R;

import databinding.AdapterResultItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class ResultAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before any row is clicked, because the click handler throws if it is still null.
     */
    public OnResultClickListener resultClickListener;

    /**
     * Rows in display order; the item count and every bind read this list directly, so changing it
     * needs a matching notify call on the adapter.
     */
    public List<ResultData> items;

    public interface OnResultClickListener {
        /**
         * Receives the clicked row's ResultData.type.
         */
        void onItemClick(int action);
    }

    public ResultAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
        // Both button visibilities are set in each branch because holders are reused: a holder
        // bound at row 0 may later show a different row.
        ResultData resultData = this.items.get(i);
        AppCompatTextView appCompatTextView = resultViewHolder.binding.adapterResultText;
        appCompatTextView.setText(resultData.name);
        resultViewHolder.binding.adapterResultIcon.setImageResource(resultData.icon);
        resultViewHolder.binding.itemLayout.setOnClickListener(new ResultItemClickListener(this, i, resultData));
        if (i == 0) {
            resultViewHolder.binding.adapterResultBtn.setVisibility(View.GONE);
            resultViewHolder.binding.adapterResultBtnFirst.setVisibility(View.VISIBLE);
            AppCompatTextView appCompatTextView2 = resultViewHolder.binding.adapterResultBtnFirst;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.adapterResultBtnFirst");
            // Pulse the first item's button endlessly
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setDuration(2000);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            appCompatTextView2.setAnimation(scaleAnimation);
            scaleAnimation.startNow();
            return;
        }
        resultViewHolder.binding.adapterResultBtn.setVisibility(View.VISIBLE);
        resultViewHolder.binding.adapterResultBtnFirst.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.adapter_result_item, recyclerView, false);
        // i holds the ID currently being looked up, so the error below names the first view that
        // was not found; for example, a missing icon leaves i at adapter_result_icon.
        int i = R.id.adapter_result_btn;
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.adapter_result_btn);
        if (appCompatTextView != null) {
            i = R.id.adapter_result_btn_first;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(R.id.adapter_result_btn_first);
            if (appCompatTextView2 != null) {
                i = R.id.adapter_result_icon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.adapter_result_icon);
                if (appCompatImageView != null) {
                    // The root layout serves both as the binding's root view and as the clickable
                    // itemLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.adapter_result_text;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) inflate.findViewById(R.id.adapter_result_text);
                    if (appCompatTextView3 != null) {
                        return new ResultViewHolder(new AdapterResultItemBinding(constraintLayout, appCompatTextView, appCompatTextView2, appCompatImageView, constraintLayout, appCompatTextView3));
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inner holder that keeps the row's binding, so binds do not look views up again.
     */
    public final class ResultViewHolder extends RecyclerView.ViewHolder {

        public final AdapterResultItemBinding binding;

        public ResultViewHolder(AdapterResultItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
