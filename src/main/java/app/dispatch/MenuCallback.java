package app.dispatch;

/** Told when a menu closes or one of its submenus is chosen. */
public interface MenuCallback {
    /**
     * A submenu's close is reported with the submenu, not its root.
     */
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    /**
     * Returns whether the submenu was handled.
     */
    boolean onSubMenuSelected(MenuModel subMenu);
}
