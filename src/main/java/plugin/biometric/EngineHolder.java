package plugin.biometric;

import Z5.c_2;

/** Holds a binding together with the value taken from it. */
public final class EngineHolder {
  /**
   * Read once at construction, so later reassignment of binding.a.e is not seen.
   */
  public final n4.b_2 flutterEngine;
  public final c_2 binding;

  public EngineHolder(c_2 binding) {
    this.flutterEngine = binding.a.e;
    this.binding = binding;
  }
}
