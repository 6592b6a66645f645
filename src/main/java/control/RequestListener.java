package control;

/** Listens to a monitored request. */
public interface RequestListener {
}
