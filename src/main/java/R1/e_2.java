package R1;

/** What a loader does after a load error; a is the action type (2: don't retry). */
public final class e_2 {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }
}
