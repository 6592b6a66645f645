package menus;

/** A menu presenter: its own menu and the callback it forwards menu events to. */
public final class MenuPresenter {
    public Menu menu;
    public MenuCallback callback;
}
