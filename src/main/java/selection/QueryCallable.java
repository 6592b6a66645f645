/*
 * Builds an item list from a group's index, the group and a support array.
 */
package selection;

public interface QueryCallable {
    collect.ItemList create(int groupIndex, media.TrackGroup trackGroup, int[] supports);
}
