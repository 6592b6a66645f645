package elements;

/** Where an element view's element comes from. */
public interface ElementSource {
}
