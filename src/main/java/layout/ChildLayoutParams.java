package layout;

import android.view.ViewGroup;

/** Layout params of a CoordinatorLayout's child: behavior is what reacts for it, or null. */
public class ChildLayoutParams extends ViewGroup.LayoutParams {
    /**
     * Typed Object, so any behavior object fits; null means no behavior.
     */
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
