package menus;

/** A submenu of its parent menu, opened from an item. */
public final class SubMenu extends Menu {
    public final Menu parentMenu;
    public final Object item;

    public SubMenu(Menu parentMenu, Object item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public Menu getRootMenu() {
        return this.parentMenu.getRootMenu();
    }
}
