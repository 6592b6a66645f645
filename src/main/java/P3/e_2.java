package P3;

/** Called with a task's result. */
public interface e_2 {
    void a(Object result);
}
