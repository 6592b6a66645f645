package flow;

/** The data a session record exposes. */
public interface DataStream {
}
