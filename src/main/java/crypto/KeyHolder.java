/*
 * Holds one secret key, set at construction and returned unchanged by getKey.
 */
package crypto;

import javax.crypto.SecretKey;

public final class KeyHolder {
    private final SecretKey key;

    public KeyHolder(SecretKey key) {
        this.key = key;
    }

    public final SecretKey getKey() {
        return this.key;
    }
}
