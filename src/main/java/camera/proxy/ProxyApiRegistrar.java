package camera.proxy;

import android.view.View;

/** What the camera proxy APIs share: instances c, engine e, and view g, whose display is null until attached. */
public final class ProxyApiRegistrar {
    public final InstanceManager c = new InstanceManager();
    public engine.FlutterEngine e;
    public final View g;

    public ProxyApiRegistrar(engine.FlutterEngine e, View g) {
        this.e = e;
        this.g = g;
    }
}
