/*
 * Returns a parameter's annotations as an unmodifiable copy, unaffected by later changes.
 */
package reflect;

import model.ParameterEntry;

import java.util.List;

public final class AnnotationSupport {
    private AnnotationSupport() {
    }

    public static List annotationsOf(ParameterEntry parameter) {
        return List.copyOf(parameter.annotations);
    }
}
