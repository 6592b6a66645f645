package concurrent;

/** Resolves a future through the completer it is handed; returns a label for the future. */
public interface CompleterSource {
    Object attachCompleter(futures.CompleterCallback completer);
}
