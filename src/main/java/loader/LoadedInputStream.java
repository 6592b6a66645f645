package loader;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream of loaded data handed to a parser. */
public final class LoadedInputStream extends FilterInputStream {
    public LoadedInputStream(InputStream in) {
        super(in);
    }
}
