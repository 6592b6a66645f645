package loader;

/** Parses a loaded stream. */
public interface Parser {
    Object parse(android.net.Uri uri, LoadedInputStream input) throws java.io.IOException;
}
