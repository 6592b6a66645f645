/*
 * Callback completed either with a value or with a failure exception.
 */
package completion;

public interface ResultCompleter {
    void complete(Object value);

    void fail(Exception error);
}
