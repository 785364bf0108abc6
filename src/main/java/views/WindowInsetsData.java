/*
 * Pairs platform WindowInsets with an InsetsImpl over the same object; ViewHelper hands the
 * package-private insets field back to Android.
 */
package views;

import android.view.WindowInsets;

/** Android's WindowInsets; two are equal when their insets are. */
public class WindowInsetsData {
    final WindowInsets insets;
    public final InsetsImpl impl;

    public WindowInsetsData(WindowInsets insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(insets);
    }

    public int getTopInset() {
        return this.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsData && this.insets.equals(((WindowInsetsData) other).insets);
    }

    @Override
    public int hashCode() {
        // Hashing the wrapped insets keeps equal wrappers in the same hash bucket.
        return this.insets.hashCode();
    }
}
