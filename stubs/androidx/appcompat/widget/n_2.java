// Stand-in for an obfuscated androidx.appcompat member that no served package has.
package androidx.appcompat.widget;

import app.dispatch.MenuCallback;
import app.dispatch.MenuModel;

/** A menu presenter: d is its own menu, f its callback, z the id of the item whose submenu was opened. */
public class n_2 {
    public MenuModel d;
    public MenuCallback f;
    public int z;
}
