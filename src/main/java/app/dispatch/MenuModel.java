package app.dispatch;

/** A menu that can be closed. A top-level menu is its own root. */
public class MenuModel {
    public boolean closed;

    /**
     * Submenus override this to walk up to the top-level menu.
     */
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        // Only marks the menu; nothing is removed or detached.
        this.closed = true;
    }
}
