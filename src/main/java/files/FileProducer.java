package files;

/** Produces the file a data store keeps its values in. */
public interface FileProducer extends functions.Thunk {
}
