package codec;

/** Scores a codec: higher is preferred. */
public interface CodecScorer {
    int score(Object codecInfo);
}
