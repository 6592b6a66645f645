package jobs;

import java.util.function.Consumer;

/** A job: runs a handler with its failure (null on success) once it completes. */
public interface Job {
    void invokeOnCompletion(Consumer<Throwable> handler);
}
