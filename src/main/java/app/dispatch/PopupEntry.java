package app.dispatch;

/** One menu that a cascading popup is showing. */
public class PopupEntry {
    /**
     * The same menu object, so closing it here closes the shown menu.
     */
    public final MenuModel menu;

    public PopupEntry(MenuModel menu) {
        this.menu = menu;
    }
}
