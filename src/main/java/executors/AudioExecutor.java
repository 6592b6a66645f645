package executors;

public interface AudioExecutor extends java.util.concurrent.Executor {
}
