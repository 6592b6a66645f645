package K0;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream of loaded data handed to a parser. */
public final class j_2 extends FilterInputStream {
    public j_2(InputStream in) {
        super(in);
    }
}
