/*
 * Pairs the name table that resolves ids with the shared decoding components, such as the
 * annotation loader.
 */
package serialization;

import metadata.NameTable;

public final class DecodingContext {
    public final NameTable nameResolver;
    public final DecodingComponents components;

    public DecodingContext(NameTable nameResolver, DecodingComponents components) {
        this.nameResolver = nameResolver;
        this.components = components;
    }
}
