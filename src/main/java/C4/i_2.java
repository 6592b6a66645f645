package C4;

/** Told whether Dart handled a key event. */
public interface i_2 {
    void e(boolean handled);
}
