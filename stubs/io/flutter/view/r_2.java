// Stands in for Flutter's view callback with h() and i().
package io.flutter.view;

public interface r_2 {
    void h();

    void i();
}
