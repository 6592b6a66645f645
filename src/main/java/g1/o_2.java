package g1;

public final class o_2 {
    public static final R1.e_2 E = new R1.e_2(2);

    private o_2() {
    }
}
