package encoder;

/** An encoder input fed through the codec's byte buffers (not a surface). */
public final class ByteBufferCodec {
}
