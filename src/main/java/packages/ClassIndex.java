package packages;

import java.util.Map;

/** Class data of a package by class identifier, in insertion order. */
public final class ClassIndex {
    public final Map entries;

    public ClassIndex(Map entries) {
        this.entries = entries;
    }
}
