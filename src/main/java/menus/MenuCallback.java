package menus;

/** Told when a menu closes or a submenu opens. */
public interface MenuCallback {
    void onCloseMenu(Menu menu, boolean closeAll);

    boolean onOpenSubMenu(Menu menu);
}
