/*
 * A function that reports its name as an Identifier through getName.
 */
package descriptors;

import naming.Identifier;

public interface FunctionBase {
    Identifier getName();
}
