// Stands in for Flutter's text-input plugin callback (no method used here).
package io.flutter.plugin.editing;

public interface a_2 {
}
