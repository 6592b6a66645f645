package b1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A manifest element: name a, attributes b, child elements c. */
public final class c_2 {
    public final String a;
    public final Map<String, String> b = new HashMap<>();
    public final List<c_2> c = new ArrayList<>();

    public c_2(String a) {
        this.a = a;
    }
}
