package menus;

/** A menu; getRootMenu() is the root of its submenu chain and close(...) closes it. */
public class Menu {
    public boolean closed;

    public Menu getRootMenu() {
        return this;
    }

    public final void close(boolean closeAll) {
        this.closed = true;
    }
}
