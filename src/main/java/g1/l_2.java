package g1;

/** A load a loader runs. */
public interface l_2 {
}
