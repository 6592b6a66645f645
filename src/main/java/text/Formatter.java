/*
 * Appends a number and then a suffix to the builder and returns all of its text; "a" plus 5 plus
 * "ms" gives "a5ms".
 */
package text;

public final class Formatter {
    private Formatter() {
    }

    public static String appendAndBuild(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
