/*
 * Wraps a byte array and returns that same array, not a copy.
 */
package keys;

public final class EncryptedPayload {
    private final byte[] data;

    public EncryptedPayload(byte[] data) {
        this.data = data;
    }

    public final byte[] getData() {
        return this.data;
    }
}
