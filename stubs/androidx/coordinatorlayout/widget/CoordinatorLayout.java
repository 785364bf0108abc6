// Stand-in for androidx.coordinatorlayout, whose served class keeps these fields private: keeps the
// window insets that reach it (lastInsets, and drawStatusBarBackground for a top inset) through a
// TaggedDispatcher, and lays no child out.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import app.dispatch.TaggedDispatcher;

import layout.ChildLayoutParams;

import views.ViewHelper;
import views.WindowInsetsData;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsData lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
        ViewHelper.setOnApplyWindowInsetsListener(this, new TaggedDispatcher(0, this));
    }

    /**
     * Lays out no child, unlike the library's CoordinatorLayout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof ChildLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new ChildLayoutParams(params.width, params.height);
    }
}
