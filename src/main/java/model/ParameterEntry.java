/*
 * A parameter that holds its annotations as a raw list.
 */
package model;

import java.util.List;

public final class ParameterEntry {
    public final List annotations;

    public ParameterEntry(List annotations) {
        this.annotations = annotations;
    }
}
