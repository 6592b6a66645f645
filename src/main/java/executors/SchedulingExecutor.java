package executors;

/** Throwaway for DispatchTask 25. */
public interface SchedulingExecutor extends java.util.concurrent.ScheduledExecutorService {
}
