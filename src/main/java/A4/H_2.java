package A4;

/** A key event waiting for Dart's answer; B is told whether it was handled. */
public final class H_2 {
    public final C4.i_2 B;

    public H_2(C4.i_2 B) {
        this.B = B;
    }
}
