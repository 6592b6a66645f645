/*
 * Receives an AuthResult that carries either a value or an error.
 */
package plugin.biometric;

public interface AuthResultCallback {
    void onResult(outcome.AuthResult result);
}
