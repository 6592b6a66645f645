package k7;

/** Visits the arguments of an annotation. */
public interface k_2 {
    void l(r7.f_2 name, Object value);

    k_2 m(r7.b_2 classId, r7.f_2 name);

    l_2 o(r7.f_2 name);

    void u(r7.f_2 name, w7.f_2 literal);

    void w(r7.f_2 name, r7.b_2 enumClassId, r7.f_2 entryName);

    void k();
}
