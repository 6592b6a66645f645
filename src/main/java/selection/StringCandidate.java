package selection;

import media.TrackGroup;

/** A text track that selection may pick, with the text it was selected for. */
public final class StringCandidate {
    public final int groupIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final SelectionParams params;
    public final int support;
    public final String text;

    public StringCandidate(int groupIndex, TrackGroup group, int trackIndex, SelectionParams params, int support, String text) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.text = text;
    }
}
