package core;

/** A result sink that a stored adapter stands for. */
public final class ResultAdapter implements app.dispatch.ResultSink {
}
