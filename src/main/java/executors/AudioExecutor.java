package executors;

import java.util.concurrent.Executor;

/** A plain executor (audio callbacks, zoom). */
public interface AudioExecutor extends Executor {
}
