package player;

/** Has the timeline of what is playing. */
public interface TimerHost {
    Object getTimeline();
}
