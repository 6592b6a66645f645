package U5;

/** Receives Dart's reply to a message. */
public interface c_2 {
    void r(Object reply);
}
