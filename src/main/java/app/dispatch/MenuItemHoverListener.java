package app.dispatch;

import android.view.MenuItem;

/** Told when the pointer enters or leaves an item of a shown menu. */
public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    /**
     * Takes the platform MenuItem, not a MenuItemModel; the test passes null.
     */
    void onItemHoverExit(MenuModel menu, MenuItem menuItem);
}
