/*
 * Shared decoding services, each instance created with its own annotation loader.
 */
package serialization;

public final class DecodingComponents {
    public final AnnotationLoader annotationLoader = new AnnotationLoader();
}
