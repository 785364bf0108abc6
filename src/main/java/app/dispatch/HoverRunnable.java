package app.dispatch;

/** Runs once the pointer has rested on an item: the menu shown deeper than the hovered one closes. */
public class HoverRunnable implements Runnable {
    /**
     * Null when the hovered menu is the deepest; then nothing closes.
     */
    private final PopupEntry next;

    public HoverRunnable(TaggedDispatcher dispatcher, PopupEntry next, MenuItemModel item, MenuModel menu, int kind) {
        this.next = next;
    }

    @Override
    public void run() {
        if (this.next != null) {
            // false: only this menu closes, not the menus around it.
            this.next.menu.close(false);
        }
    }
}
