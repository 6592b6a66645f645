package h5;

/** A provider; get() comes from p6.a_2. */
public interface b_2 extends p6.a_2 {
}
