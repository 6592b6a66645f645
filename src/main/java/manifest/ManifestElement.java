package manifest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A manifest element: its name, attributes and child elements. */
public final class ManifestElement {
    public final String name;
    public final Map<String, String> attributes = new HashMap<>();
    public final List<ManifestElement> children = new ArrayList<>();

    public ManifestElement(String name) {
        this.name = name;
    }
}
