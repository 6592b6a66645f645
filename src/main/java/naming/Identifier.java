package naming;

/** A simple name; equal when the text is equal. */
public record Identifier(String value) {
}
