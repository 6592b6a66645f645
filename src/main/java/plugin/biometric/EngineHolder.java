package plugin.biometric;

import camera.proxy.ProxyApi;

/** Holds a binding together with the value taken from it. */
public final class EngineHolder {
  /**
   * Read once at construction, so later reassignment of binding.a.e is not seen.
   */
  public final engine.FlutterEngine flutterEngine;
  public final ProxyApi binding;

  public EngineHolder(ProxyApi binding) {
    this.flutterEngine = binding.a.e;
    this.binding = binding;
  }
}
