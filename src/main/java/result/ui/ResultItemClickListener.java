/*
 * Click handler for one result row that reports the row's ResultData.type to the adapter's
 * resultClickListener.
 */
package result.ui;

import android.view.View;

import app.data.ResultData;

import kotlin.jvm.internal.Intrinsics;

public final class ResultItemClickListener implements View.OnClickListener {
 public final ResultAdapter adapter;
    public final ResultData item;
 public ResultItemClickListener(ResultAdapter adapter, int index, ResultData data) {
        this.adapter = adapter;
        this.item = data;
    }
  @Override
    public final void onClick(View view) {
        ResultAdapter adapter = this.adapter;
        ResultData item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        // The listener is read when the click happens, so it may be set after the row was bound;
        // clicking while none is set throws UninitializedPropertyAccessException.
        ResultAdapter.OnResultClickListener resultClickListener = adapter.resultClickListener;
        if (resultClickListener != null) {
            resultClickListener.onItemClick(item.type);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("resultClickListener");
            throw null;
        }
    }
}
