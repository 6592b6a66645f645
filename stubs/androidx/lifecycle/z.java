// Stand-in for androidx LiveData: observeForever (f), removeObserver (j) and setValue (k).
package androidx.lifecycle;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public class z {
    private final Set<Consumer> observers = new CopyOnWriteArraySet<>();
    private boolean set;
    private Object value;

    /** Adds the observer and hands it the current value, if there is one. */
    public void f(Consumer observer) {
        if (this.observers.add(observer) && this.set) {
            observer.accept(this.value);
        }
    }

    public void j(Consumer observer) {
        this.observers.remove(observer);
    }

    public void k(Object value) {
        this.set = true;
        this.value = value;
        for (Consumer observer : this.observers) {
            observer.accept(value);
        }
    }
}
