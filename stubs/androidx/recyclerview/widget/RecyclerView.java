// Stand-in for androidx.recyclerview, whose served GridLayoutManager needs a Context: a grid that shows one view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;

public class RecyclerView extends GridLayout {
    public RecyclerView(Context context) {
        super(context);
    }

    public void setLayoutManager(GridLayoutManager layout) {
        setColumnCount(layout.spanCount);
    }

    /**
     * Builds no rows until notifyDataSetChanged, unlike the library's RecyclerView.
     */
    public void setAdapter(Adapter adapter) {
        adapter.view = this;
    }

    public abstract static class Adapter {
        RecyclerView view;

        public abstract int getItemCount();

        public abstract View createRow(Context context, int position);

        /** Rebuilds the rows from the adapter's items. */
        public final void notifyDataSetChanged() {
            view.removeAllViews();
            for (int i = 0; i < getItemCount(); i++) {
                view.addView(createRow(view.getContext(), i));
            }
        }
    }
}
