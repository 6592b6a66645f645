/*
 * Holds one androidx.lifecycle.z instance, set once at construction.
 */
package support;

public final class LiveDataHolder {
    public final androidx.lifecycle.z liveData;

    public LiveDataHolder(androidx.lifecycle.z liveData) {
        this.liveData = liveData;
    }
}
