// Stand-in for an obfuscated androidx.appcompat member that no served package has.
package androidx.appcompat.widget;

import android.view.MenuItem;

import app.dispatch.MenuItemModel;
import app.dispatch.MenuModel;

/** Told when the pointer enters (e) or leaves (j) an item of a shown menu. */
public interface s1_2 {
    void e(MenuModel menu, MenuItemModel item);

    void j(MenuModel menu, MenuItem menuItem);
}
