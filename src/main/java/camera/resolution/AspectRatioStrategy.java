package camera.resolution;

/** An aspect-ratio strategy: the ratio (0 is 4:3) and the fallback rule (1 is auto). */
public final class AspectRatioStrategy {
    public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy(0, 1);
    public final int ratio;
    public final int fallbackRule;

    public AspectRatioStrategy(int ratio, int fallbackRule) {
        this.ratio = ratio;
        this.fallbackRule = fallbackRule;
    }
}
