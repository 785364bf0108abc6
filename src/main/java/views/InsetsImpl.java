/*
 * Wraps WindowInsets to report consumed; its package-private constructor keeps creation inside
 * views.
 */
package views;

import android.view.WindowInsets;

public class InsetsImpl {
    private final WindowInsets insets;

    InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return this.insets.isConsumed();
    }
}
