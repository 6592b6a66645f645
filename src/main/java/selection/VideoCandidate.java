/*
 * Records one video track for selection: where it sits (group index, group and track index), the
 * limits it is judged by, its own support and its group's support, and whether it fits the
 * viewport.
 */
package selection;

import media.TrackGroup;

/** A video track that selection may pick. */
public final class VideoCandidate {
    public final int groupIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final SelectionParams params;
    public final int support;
    public final int groupSupport;
    public final boolean withinViewport;

    public VideoCandidate(int groupIndex, TrackGroup group, int trackIndex, SelectionParams params, int support, int groupSupport, boolean withinViewport) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.groupSupport = groupSupport;
        this.withinViewport = withinViewport;
    }
}
