package appinfo;

/** A component holding the app. */
public final class AppComponent {
    public final AppInstance app;

    public AppComponent(AppInstance app) {
        this.app = app;
    }
}
