package core;

/** A point to meter at: x and y from 0 to 1 across the view, size a fraction of its width and height. */
public final class MeteringPoint {
    public final float x;
    public final float y;
    public final float size;

    public MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
