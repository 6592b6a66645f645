package holders;

public final class LiveDataHolder {
    public final Object value;

    public LiveDataHolder(Object value) {
        this.value = value;
    }
}
