/*
 * Holds a table, filled once when the class loads, that turns ordinals of the values from
 * Ordinals.values(9) into switch labels; for example, ordinal 6 gives 3 and ordinal 2 gives 4.
 */
package app.runtime;

import support.Ordinals;

public abstract class StateMapping {

    // Switch lookup table indexed by ordinal.
    public static final int[] mapping;

    static {
        // The table is sized by the number of values, and any slot that is not set keeps 0.
        int[] table = new int[Ordinals.values(9).length];
        try {
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            table[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            table[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            table[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            table[8] = 9;
        } catch (NoSuchFieldError e) {}

        mapping = table;
    }
}
