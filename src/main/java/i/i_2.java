package i;

/** A menu presenter: its own menu C and the callback E it forwards menu events to. */
public final class i_2 {
    public h.k_2 C;
    public h.r_2 E;
}
