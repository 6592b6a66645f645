// Stand-in for androidx.lifecycle's factory of the saved-state handles view model.
package androidx.lifecycle;

public final class M_2 {
}
