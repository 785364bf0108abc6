/*
 * A menu item known only by its integer id, fixed at construction.
 */
package app.dispatch;

public class MenuItemModel {
    public final int id;

    public MenuItemModel(int id) {
        this.id = id;
    }
}
