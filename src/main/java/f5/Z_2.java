package f5;

/** Built over the session-data source a. */
public final class Z_2 {
    public final j0_2 a;

    public Z_2(j0_2 a) {
        this.a = a;
    }
}
