// Stand-in for androidx.recyclerview, whose served GridLayoutManager needs a Context: lays rows out in spanCount columns.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    final int spanCount;

    /**
     * Takes no Context, unlike the library's constructor.
     */
    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
