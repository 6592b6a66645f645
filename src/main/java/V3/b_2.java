package V3;

public interface b_2 {
    void a(Object value);

    void e(Throwable error);
}
