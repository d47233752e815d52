package result.ui;

import android.view.View;

import app.data.ResultData;

import app.util.i_2;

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
        i_2.e(adapter, "this$0");
        i_2.e(item, "$this_with");
        ResultAdapter.OnResultClickListener resultClickListener = adapter.resultClickListener;
        if (resultClickListener != null) {
            resultClickListener.onItemClick(item.type);
        } else {
            i_2.h("resultClickListener");
            throw null;
        }
    }
}
