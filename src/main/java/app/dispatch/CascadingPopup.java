package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A popup that shows nested menus side by side, the deepest last. */
public class CascadingPopup {
    /**
     * Bound to the main looper, so delayed hover work runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Outermost first; the entry after a hovered menu is the deeper one.
     */
    public final List showingMenus = new ArrayList();
}
