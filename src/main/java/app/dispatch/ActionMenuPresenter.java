package app.dispatch;

/** A menu presenter: its own menu, its callback, and the id of the item whose submenu was opened. */
public class ActionMenuPresenter {
    /**
     * The menu this presenter shows; a submenu's close reaches it through the submenu's root.
     */
    public MenuModel menu;
    public MenuCallback callback;
    /**
     * Holds the item id of the submenu last chosen; 42 in the test.
     */
    public int openSubMenuId;
}
