package V7;

import java.util.function.Consumer;

/** A job: runs a handler with its failure (null on success) once it completes. */
public interface d0_2 {
    void m(Consumer<Throwable> handler);
}
