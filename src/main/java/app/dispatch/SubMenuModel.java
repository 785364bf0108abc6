package app.dispatch;

/** A menu opened from item of parent; its root menu is the root of the menu that holds it. */
public class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuItemModel item;

    public SubMenuModel(MenuModel parent, MenuItemModel item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        // Recurses through each parent until a plain MenuModel returns itself.
        return this.parent.getRootMenu();
    }
}
